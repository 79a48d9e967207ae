/*
 * Path state lives in the activity-scoped CoupletViewModel: edgeIndexes holds the edges walked so
 * far, and results holds the edge chosen last. The back click reads both, while a row click just
 * reports its node and edge ids to the holder's listener.
 */
package guide

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.database.Edge
import app.database.Node
import app.taxonomy.ui.EdgeTargetsAdapter
import eu.talvafen.ui.guide.CoupletFragment

/**
 * kind 0 is the couplet screen's back button: one step back along the path, and from the first
 * couplet back to the keyset list. Any other kind is a row's next button, which chooses the row's
 * edge as its panels do.
 */
class CoupletMenuClickListener private constructor(
    private val kind: Int,
    private val fragment: CoupletFragment?,
    private val adapter: EdgeTargetsAdapter?,
    private val holder: EdgeTargetsAdapter.NodeViewHolder?,
    private val node: Node?,
    private val edge: Edge?
) : View.OnClickListener {
    constructor(fragment: CoupletFragment, view: View, adapter: EdgeTargetsAdapter) :
        this(0, fragment, adapter, null, null, null)

    /**
     * kind must be non-zero here, since kind 0 takes the back path, which needs the fragment and
     * adapter that this constructor leaves null.
     */
    constructor(holder: EdgeTargetsAdapter.NodeViewHolder, node: Node, edge: Edge, kind: Int) :
        this(kind, null, null, holder, node, edge)

    override fun onClick(v: View) {
        if (kind != 0) {
            holder!!.listener.onEdgeSelected(node!!.id, edge!!.id)
            return
        }
        val viewModel = ViewModelProvider(fragment!!.requireActivity()).get(CoupletViewModel::class.java)
        if (viewModel.edgeIndexes.isEmpty()) {
            fragment.findNavController().navigateUp()
        } else {
            // The edge chosen last leaves the node it was chosen at, which is shown again.
            viewModel.edgeIndexes.removeLast()
            // Needs results to hold an edge when the path is not empty, since it is read with a
            // non-null assertion.
            fragment.observeNode(adapter!!, viewModel.results.value!!.node)
        }
    }
}
