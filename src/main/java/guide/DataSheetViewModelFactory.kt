/*
 * Creates DataSheetViewModel from the repository and item cache given here. It throws
 * IllegalArgumentException for any requested class that is neither DataSheetViewModel nor one of
 * its supertypes.
 */
package guide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.ItemCache
import app.database.DataSheetRepository

class DataSheetViewModelFactory(
    private val taxonomyItemDao: DataSheetRepository,
    private val loginManager: ItemCache) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DataSheetViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DataSheetViewModel(taxonomyItemDao, loginManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
