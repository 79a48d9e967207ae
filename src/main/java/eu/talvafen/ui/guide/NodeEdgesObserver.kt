/*
 * Logs the node index and the edge count, then hands the observed edge details of one node to the
 * adapter for display.
 */
package eu.talvafen.ui.guide

import android.util.Log
import androidx.lifecycle.Observer
import app.database.EdgeDetail
import app.taxonomy.ui.EdgeTargetsAdapter

/**
 * Shows the edges of node [nodeIndex] as the couplet's rows.
 */
class NodeEdgesObserver(fragment: CoupletFragment, private val nodeIndex: Int, private val adapter: EdgeTargetsAdapter) :
    Observer<List<EdgeDetail>> {
    override fun onChanged(edges: List<EdgeDetail>?) {
        Log.d("TAG", "nodeId: $nodeIndex, edges: ${edges?.size}")
        adapter.submitList(edges)
    }
}
