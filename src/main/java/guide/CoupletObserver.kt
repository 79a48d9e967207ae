/*
 * Puts the observed edge's text into the result screen's previousCoupletA view, found by id each
 * time; a null edge clears the text.
 */
package guide

import android.widget.TextView
import androidx.lifecycle.Observer
import app.database.Edge
import eu.talvafen.R
import eu.talvafen.ui.guide.TaxonomyResultFragment

/**
 * Shows the text of the result's edge in the result screen's header.
 */
class CoupletObserver(private val fragment: TaxonomyResultFragment, private val kind: Int) : Observer<Edge> {
    override fun onChanged(edge: Edge?) {
        fragment.requireView().findViewById<TextView>(R.id.previousCoupletA).text = edge?.text
    }
}
