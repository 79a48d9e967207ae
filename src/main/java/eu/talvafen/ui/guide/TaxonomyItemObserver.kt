/*
 * Puts the observed user's display name into the data sheet's user name text, binding the
 * fragment's view anew each time; a null user clears the text.
 */
package eu.talvafen.ui.guide

import androidx.lifecycle.Observer
import app.data.model.TaxonomyItem
import eu.talvafen.databinding.DataSheetFragmentBinding

/**
 * Shows the signed-in user's name on the data sheet.
 */
class TaxonomyItemObserver(private val fragment: DataSheetFragment) : Observer<TaxonomyItem> {
    override fun onChanged(user: TaxonomyItem?) {
        DataSheetFragmentBinding.bind(fragment.requireView()).userName.text = user?.displayName
    }
}
