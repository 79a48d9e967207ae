/*
 * Rebuilds the taxonomy result screen's arguments from a navigation Bundle. The int "lastEdge" and
 * the non-null int array "edges" must both be present, or IllegalArgumentException is thrown.
 * These are the same keys that ActionCoupletFragmentToMultipleTaxonomyResultFragment writes.
 */
package guide

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaxonomyResultFragmentArgs(
    val lastEdge: Int,
    val edges: IntArray
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaxonomyResultFragmentArgs {
      bundle.classLoader = TaxonomyResultFragmentArgs::class.java.classLoader
      val __lastEdge : Int
      if (bundle.containsKey("lastEdge")) {
        __lastEdge = bundle.getInt("lastEdge")
      } else {
        throw IllegalArgumentException("Required argument \"lastEdge\" is missing and does not have an android:defaultValue")
      }
      val __edges : IntArray?
      if (bundle.containsKey("edges")) {
        __edges = bundle.getIntArray("edges")
        // A key that is present but holds null yields null here, which the non-null field cannot
        // take, so it is rejected rather than passed on.
        if (__edges == null) {
          throw IllegalArgumentException("Argument \"edges\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"edges\" is missing and does not have an android:defaultValue")
      }
      return TaxonomyResultFragmentArgs(__lastEdge, __edges)
    }
  }
}
