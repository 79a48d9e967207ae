/*
 * Builds either KeysetViewModel or TaxonomyListViewModel from the same KeysetDao, with kind
 * choosing which. Kind 0 gives KeysetViewModel, and any other value gives TaxonomyListViewModel.
 */
package guide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.database.KeysetDao
import taxonomy.TaxonomyListViewModel

class KeysetViewModelFactory(private val keysetDao: KeysetDao, private val kind: Int) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create (modelClass: Class<T>): T {
        // The requested class must match the branch that kind selects, or creation throws, so the
        // caller has to pass the kind that fits the view model it asks for.
        when (kind){
            0-> {
                if (modelClass.isAssignableFrom(KeysetViewModel::class.java)){
                    @Suppress("UNCHECKED_CAST")
                    return KeysetViewModel(keysetDao) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
            else -> {
                if (modelClass.isAssignableFrom(TaxonomyListViewModel::class.java)){
                    @Suppress("UNCHECKED_CAST")
                    return TaxonomyListViewModel(keysetDao) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }
}
