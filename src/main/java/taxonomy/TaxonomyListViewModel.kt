package taxonomy

import androidx.lifecycle.ViewModel
import app.database.KeysetDao

/**
 * Built by KeysetViewModelFactory for any kind but 0; no screen reads anything of it yet.
 */
class TaxonomyListViewModel(val keysetDao: KeysetDao) : ViewModel()
