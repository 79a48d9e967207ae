/*
 * Lifecycle-aware reads of one edge, of one edge with its relations, or of all edges leaving a
 * node.
 */
package app.database

import androidx.lifecycle.LiveData

interface EdgeDao {
    fun observeEdgeDetail(edge_id: Int): LiveData<EdgeDetail>
    fun observeEdge(edge_id: Int): LiveData<Edge>
    fun observeChildEdges(node_id: Int): LiveData<List<EdgeDetail>>
}
