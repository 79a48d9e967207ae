/*
 * Copies each observed edge into the results of the activity-scoped CoupletViewModel, so every
 * fragment of that activity sees the same last edge.
 */
package eu.talvafen.ui.guide

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.database.Edge
import guide.CoupletViewModel

/**
 * Hands the edge chosen last to the couplet's model, whose results the header shows.
 */
class EdgeObserver(private val fragment: CoupletFragment) : Observer<Edge> {
    override fun onChanged(edge: Edge?) {
        ViewModelProvider(fragment.requireActivity()).get(CoupletViewModel::class.java).results.value = edge
    }
}
