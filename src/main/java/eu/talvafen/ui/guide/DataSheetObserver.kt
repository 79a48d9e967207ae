/*
 * Writes the observed taxon into the data sheet's taxon name text, binding the fragment's current
 * view anew on each change.
 */
package eu.talvafen.ui.guide

import androidx.lifecycle.Observer
import app.database.Taxon
import eu.talvafen.databinding.DataSheetFragmentBinding

/**
 * Shows the taxon of the data sheet, or nothing when the database has no taxon of that name.
 */
class DataSheetObserver(private val fragment: DataSheetFragment) : Observer<Taxon?> {
    override fun onChanged(taxon: Taxon?) {
        // For Formica rufa by Linnaeus, 1761, the text reads "Formica rufa (Linnaeus, 1761)"; a
        // null taxon clears the text.
        DataSheetFragmentBinding.bind(fragment.requireView()).taxonomyName.text =
            taxon?.let { "${it.scientificName} (${it.publishingAuthor}, ${it.publishingYear})" }
    }
}
