/*
 * A factory that builds a fresh ContactViewModel whenever a ViewModelProvider asks for that class.
 */
package eu.talvafen.ui.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the contact screen's model.
 */
class ContactViewModelImpl : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for ContactViewModel and also for its supertypes, so a request for
        // ViewModel itself also gets a ContactViewModel; any other class throws.
        if (modelClass.isAssignableFrom(ContactViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ContactViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
