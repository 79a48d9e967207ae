/*
 * Holds the couplet screen's state: the current node id, a deque copied from the edge array, and
 * LiveData carrying an Edge.
 */
package guide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.database.Edge
import app.database.EdgeDao

class CoupletViewModel(nodeId: Int, edges: IntArray, val edgeDao: EdgeDao): ViewModel() {

    var edgeIndex: Int = nodeId

    var edgeIndexes = ArrayDeque(edges.toList())

    var results = MutableLiveData<Edge>()
}
