package taxonomy

import androidx.lifecycle.ViewModel
import app.database.KeysetDao

/**
 * Built by KeysetViewModelFactory for any kind but 0; the first commit reads nothing of it.
 */
class TaxonomyListViewModel(val keysetDao: KeysetDao) : ViewModel()
