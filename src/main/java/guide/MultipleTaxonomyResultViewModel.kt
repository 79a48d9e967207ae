package guide

import androidx.lifecycle.ViewModel
import app.database.EdgeDao

class MultipleTaxonomyResultViewModel(edges: IntArray, nodeId: Int, private val edgeDao: EdgeDao) : ViewModel() {

    /**
     * Starts at nodeId, and edgeIds holds a mutable copy of edges.
     */
    var edgeId: Int = nodeId

    var edgeIds = ArrayDeque(edges.toList())
}
