/*
 * Rebuilds the data sheet screen's arguments from a navigation Bundle, in which the String
 * "targetTaxonomyName" is required and must not be null.
 */
package guide

import android.os.Bundle
import androidx.navigation.NavArgs

data class DataSheetFragmentArgs(
    val targetTaxonomyName: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DataSheetFragmentArgs {
      bundle.classLoader = DataSheetFragmentArgs::class.java.classLoader
      val __targetTaxonomyName : String?
      if (bundle.containsKey("targetTaxonomyName")) {
        // A key that is present but holds null yields null here, so presence alone is not enough
        // and the check below rejects that case.
        __targetTaxonomyName = bundle.getString("targetTaxonomyName")
        if (__targetTaxonomyName == null) {
          throw IllegalArgumentException("Argument \"targetTaxonomyName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetTaxonomyName\" is missing and does not have an android:defaultValue")
      }
      return DataSheetFragmentArgs(__targetTaxonomyName)
    }
  }
}
