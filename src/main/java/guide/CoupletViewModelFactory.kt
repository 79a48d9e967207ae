/*
 * Builds the view model for either the couplet screen or the multiple-taxonomy result screen from
 * one set of inputs, with kind choosing which. Kind 0 gives CoupletViewModel, and any other value
 * gives MultipleTaxonomyResultViewModel.
 */
package guide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.database.EdgeDao

class CoupletViewModelFactory(private val nodeId: Int,private val edges: IntArray, private val edgeDao: EdgeDao, private val kind: Int) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create (modelClass: Class<T>): T {
        // The requested class must fit the branch that kind picks. For example, kind 0 asking for
        // MultipleTaxonomyResultViewModel throws.
        when (kind){
            0-> {
                if (modelClass.isAssignableFrom(CoupletViewModel::class.java)){
                    @Suppress("UNCHECKED_CAST")
                    return CoupletViewModel(nodeId, edges, edgeDao) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
            else -> {
                if (modelClass.isAssignableFrom(MultipleTaxonomyResultViewModel::class.java)){
                    @Suppress("UNCHECKED_CAST")
                    return MultipleTaxonomyResultViewModel(edges, nodeId, edgeDao) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }
}
