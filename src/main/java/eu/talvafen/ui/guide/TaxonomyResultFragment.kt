/*
 * Shows a result screen for the edge named by the navigation arguments. onCreateView copies
 * lastEdge and the edges array into the activity-scoped view model, inflates the layout and wraps
 * the required views in a binding built by hand. onViewCreated sets up a vertical list with
 * spacing. It then observes the edge details from the DAO into the adapter and the edge itself
 * through a CoupletObserver, and wires the back and main-menu buttons. Both observations read
 * edgeIndex, so the assignment in onCreateView must come first, and the binding is valid only
 * until onDestroyView.
 */
package eu.talvafen.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.taxonomy.ui.TaxonomyItemsAdapter
import databinding.TaxonomyResultFragmentBinding
import decoration.SpacingItemDecoration
import eu.talvafen.TalvaFenApplication
import eu.talvafen.R
import guide.CoupletObserver
import guide.CoupletViewModelFactory
import guide.MultipleTaxonomyResultViewModel
import guide.TaxonomyResultFragmentArgs
import listener.BackClickListener
import listener.MainMenuClickListener
import observer.ItemsObserver

/**
 * Fragment to display an analysis result.
 */
class TaxonomyResultFragment : Fragment(){
    companion object {
        const val DEFAULT_ID: Int = 0
    }

    private val navigationArgs: TaxonomyResultFragmentArgs by navArgs()

    /**
     * Activity-scoped, so these factory arguments take effect only when the activity has no such
     * view model yet; otherwise the existing instance is returned unchanged.
     */
    private val viewModel: MultipleTaxonomyResultViewModel by activityViewModels {
        CoupletViewModelFactory (
            nodeId = navigationArgs.lastEdge,
            edges = navigationArgs.edges,
            edgeDao = (this.activity?.application as TalvaFenApplication).database.edgeDao(),
            1
        )
    }

    private var _binding: TaxonomyResultFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reassigned on every view creation because a reused view model may still hold the edges
        // of an earlier result; onViewCreated then queries the DAO with edgeIndex.
        viewModel.edgeIndexes = ArrayDeque(navigationArgs.edges.toList())
        viewModel.edgeIndex = navigationArgs.lastEdge
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.taxonomy_result_fragment, container, false)

        // Builds the exception thrown when a view of the layout is missing.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Each required view is looked up and checked here, so a layout lacking any of these ids
        // fails immediately with the resource name in the exception message.
        val btnGoBack : ImageButton = view.findViewById<ImageButton>(R.id.btnGoBack)
            ?: throw missingView(R.id.btnGoBack)
        val btnMainMenu : ImageButton = view.findViewById<ImageButton>(R.id.btnMainMenu)
            ?: throw missingView(R.id.btnMainMenu)
        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.edge_targets_list_recycler_view)
            ?: throw missingView(R.id.edge_targets_list_recycler_view)
        val guidelineNavPanelImageBottom: Guideline = view.findViewById<Guideline>(R.id.guidelineNavPanelImageBottom)
            ?: throw missingView(R.id.guidelineNavPanelImageBottom)
        val guidelineNavPanelImageTop: Guideline = view.findViewById<Guideline>(R.id.guidelineNavPanelImageTop)
            ?: throw missingView(R.id.guidelineNavPanelImageTop)
        val guidelineNavPanel: Guideline = view.findViewById<Guideline>(R.id.guidlineNavPanel)
            ?: throw missingView(R.id.guidlineNavPanel)
        val headerNavigationPanel: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.headerNavigationPanel)
            ?: throw missingView(R.id.headerNavigationPanel)
        val previousCoupletImage: ImageView = view.findViewById<ImageView>(R.id.imageView)
            ?: throw missingView(R.id.imageView)
        val navigationGroup : Group = view.findViewById<Group>(R.id.navigationGroup)
            ?: throw missingView(R.id.navigationGroup)
        val previousCoupletPanel: ScrollView = view.findViewById<ScrollView>(R.id.previousCouplet)
            ?: throw missingView(R.id.previousCouplet)
        val previousCoupletText : TextView = view.findViewById<TextView>(R.id.previousCoupletA)
            ?: throw missingView(R.id.previousCoupletA)
        // The layout root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val constraintLayout: ConstraintLayout = view as ConstraintLayout

        // Built by hand from the checked views; each argument maps one layout view to its binding
        // property.
        _binding = TaxonomyResultFragmentBinding (
            rootView = constraintLayout,
            btnGoBack=btnGoBack,
            btnMainMenu=btnMainMenu,
            edgeTargetsListRecyclerView=recyclerView,
            guidelineNavPanelImageBottom= guidelineNavPanelImageBottom,
            guidelineNavPanelImageTop= guidelineNavPanelImageTop,
            guidlineNavPanel= guidelineNavPanel,
            headerNavigationPanel = headerNavigationPanel,
            imageView = previousCoupletImage,
            navigationGroup = navigationGroup,
            previousCouplet = previousCoupletPanel,
            previousCoupletA = previousCoupletText
        )

        return constraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Retrieves and binds the RecyclerView.
        val adapter = TaxonomyItemsAdapter()

        // The binding is set at this point because onCreateView has run; the getter throws if it
        // is null.
        val recycler = binding.edgeTargetsListRecyclerView
        recycler.layoutManager = LinearLayoutManager(
            this@TaxonomyResultFragment.context, RecyclerView.VERTICAL, false
        )
        recycler.adapter = adapter

        // Adds spacing between items.
        val spacingDp = (this.context?.resources?.displayMetrics?.density?.toInt() ?: 1) * 50
        // RecyclerView.NO_ID converts to -1, and a negative index appends the decoration after any
        // already added.
        recycler.addItemDecoration(SpacingItemDecoration(
            topSpacing=0, bottomSpacing=spacingDp, leftSpacing=0, rightSpacing=spacingDp
        ), RecyclerView.NO_ID.toInt())

        // Retrieves and displays child items.
        viewModel.edgeDao.observeEdgeDetail(viewModel.edgeIndex).observe(
            viewLifecycleOwner,
            ItemsObserver(adapter, 2)
        )

        // Retrieves and displays couplet parent item.
        viewModel.edgeDao.observeEdge(viewModel.edgeIndex).observe(
            viewLifecycleOwner,
            CoupletObserver(this, 0)
        )

        // Sets the listeners of the navigation buttons.
        binding.btnGoBack.setOnClickListener(BackClickListener(this, 3))
        binding.btnMainMenu.setOnClickListener(MainMenuClickListener(this, 3))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws until the next onCreateView; the LiveData observers
        // registered with viewLifecycleOwner are removed as the view is destroyed.
        _binding = null
    }

    /**
     * The view binding, set in [onCreateView].
     *
     * @return The view binding for the [TaxonomyResultFragment].
     */
    private val binding get() = _binding!!
}
