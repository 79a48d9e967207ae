/*
 * Navigation directions from the couplet screen: the one action carries the last edge id and the
 * path's edge ids to the multiple-result screen.
 */
package eu.talvafen.ui.guide

import androidx.navigation.NavDirections
import guide.ActionCoupletFragmentToMultipleTaxonomyResultFragment

class CoupletFragmentDirections private constructor() {
  companion object {
    fun actionCoupletFragmentToMultipleTaxonomyResultFragment(lastEdge: Int, edges: IntArray): NavDirections =
        ActionCoupletFragmentToMultipleTaxonomyResultFragment(lastEdge, edges)
  }
}
