/*
 * An empty model of the contact screen that holds no state.
 */
package eu.talvafen.ui.contact

import androidx.lifecycle.ViewModel

class ContactViewModel : ViewModel()
