/*
 * Rebuilds the couplet screen's arguments from a navigation Bundle. It requires an int "nodeId"
 * and a non-null int array "actualEdgeId", and throws IllegalArgumentException when either is
 * missing or the array is null, with no fallback to a default.
 */
package guide

import android.os.Bundle
import androidx.navigation.NavArgs

data class CoupletFragmentArgs(
    val nodeId: Int,
    val actualEdgeId: IntArray
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CoupletFragmentArgs {
      bundle.classLoader = CoupletFragmentArgs::class.java.classLoader
      val __nodeId : Int
      // containsKey is checked first because getInt returns 0 for an absent key, which could not
      // be told apart from a real node id 0.
      if (bundle.containsKey("nodeId")) {
        __nodeId = bundle.getInt("nodeId")
      } else {
        throw IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue")
      }
      val __actualEdgeId : IntArray?
      if (bundle.containsKey("actualEdgeId")) {
        __actualEdgeId = bundle.getIntArray("actualEdgeId")
        if (__actualEdgeId == null) {
          throw IllegalArgumentException("Argument \"actualEdgeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actualEdgeId\" is missing and does not have an android:defaultValue")
      }
      return CoupletFragmentArgs(__nodeId, __actualEdgeId)
    }
  }
}
