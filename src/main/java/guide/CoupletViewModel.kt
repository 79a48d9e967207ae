package guide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.database.Edge
import app.database.EdgeDao

class CoupletViewModel(nodeId: Int, edges: IntArray, private val edgeDao: EdgeDao): ViewModel() {

    var edgeId: Int = nodeId

    /**
     * edges is copied into a deque, so changes here leave the passed array untouched.
     */
    var edgeIds = ArrayDeque(edges.toList())

    var result = MutableLiveData<Edge>()
}
