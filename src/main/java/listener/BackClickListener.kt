/*
 * On click, looks up the result's edge by the edgeIndex of the activity-scoped model. Once the
 * edge arrives, it navigates to the couplet at the edge's node, carrying the edge ids walked so
 * far.
 */
package listener

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import eu.talvafen.ui.guide.TaxonomyResultFragment
import guide.ActionMultipleTaxonomyResultFragmentToCoupletFragment
import guide.MultipleTaxonomyResultViewModel

/**
 * Back from the result screen to the couplet its edge leaves, with the path walked so far.
 */
class BackClickListener(private val fragment: TaxonomyResultFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = ViewModelProvider(fragment.requireActivity()).get(MultipleTaxonomyResultViewModel::class.java)
        // The edge is observed with the view's lifecycle, so navigation waits for the edge query
        // and is dropped if the view goes away first.
        viewModel.edgeDao.observeEdge(viewModel.edgeIndex).observe(fragment.viewLifecycleOwner) { edge ->
            fragment.findNavController().navigate(
                ActionMultipleTaxonomyResultFragmentToCoupletFragment(edge.node, viewModel.edgeIndexes.toIntArray())
            )
        }
    }
}
