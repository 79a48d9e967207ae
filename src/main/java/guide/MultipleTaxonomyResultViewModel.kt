/*
 * Holds the result screen's current node id and a deque copied from the edge array.
 */
package guide

import androidx.lifecycle.ViewModel
import app.database.EdgeDao

class MultipleTaxonomyResultViewModel(edges: IntArray, nodeId: Int, val edgeDao: EdgeDao) : ViewModel() {

    var edgeIndex: Int = nodeId

    var edgeIndexes = ArrayDeque(edges.toList())
}
