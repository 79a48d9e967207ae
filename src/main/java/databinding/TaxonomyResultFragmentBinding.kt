/*
 * Groups the result screen's views: the back and main-menu buttons, the recycler of edge targets,
 * the header panel with its guidelines, image, group and scroll view, and the text of the previous
 * couplet. It has no inflate or bind, so whoever builds it supplies every view already found.
 */
package databinding

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The views of taxonomy_result_fragment.xml, looked up by the fragment.
 */
class TaxonomyResultFragmentBinding(
    private val rootView: ConstraintLayout,
    val btnGoBack: ImageButton,
    val btnMainMenu: ImageButton,
    val edgeTargetsListRecyclerView: RecyclerView,
    val guidelineNavPanelImageBottom: Guideline,
    val guidelineNavPanelImageTop: Guideline,
    val guidlineNavPanel: Guideline,
    val headerNavigationPanel: ConstraintLayout,
    val imageView: ImageView,
    val navigationGroup: Group,
    val previousCouplet: ScrollView,
    val previousCoupletA: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
