/*
 * Exposes the keyset Flow from keysetDao, obtained once when the view model is built.
 */
package guide

import androidx.lifecycle.ViewModel
import app.database.Keyset
import app.database.KeysetDao
import kotlinx.coroutines.flow.Flow

class KeysetViewModel(keysetDao: KeysetDao) : ViewModel() {

    val keysets: Flow<List<Keyset>> = keysetDao.observeKeysets()
}
