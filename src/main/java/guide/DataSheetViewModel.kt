/*
 * Holds the data sheet's repository and item cache, plus LiveData into which LoggedInUserLoader
 * posts the loaded TaxonomyItem.
 */
package guide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.ItemCache
import app.data.model.TaxonomyItem
import app.database.DataSheetRepository

class DataSheetViewModel(val taxonomyItemDao: DataSheetRepository,val loginManager: ItemCache): ViewModel() {
    val loggedInUser = MutableLiveData<TaxonomyItem>()
}
