/*
 * Walks a tree of couplets: the current node's child edges are listed, choosing one moves to its
 * target node, and a result edge opens the multiple-result screen. The position lives in an
 * activity-scoped view model, with edgeIndex as the current node and edgeIndexes as the path of
 * edges taken, so it outlives this view. observeNode moves to a node; it runs when the view is
 * built and on every edge choice, and it feeds NodeEdgesObserver, EdgeObserver and the results
 * LiveData watched by CoupletNodeObserver.
 */
package eu.talvafen.ui.guide

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import eu.talvafen.TalvaFenApplication
import eu.talvafen.R
import decoration.SpacingItemDecoration
import eu.talvafen.databinding.CoupletFragmentBinding
import app.taxonomy.ui.EdgeTargetsAdapter
import guide.CoupletFragmentArgs
import guide.CoupletMenuClickListener
import guide.CoupletNodeObserver
import guide.CoupletViewModel
import guide.CoupletViewModelFactory
import guide.OnEdgeSelectedListener

/**
 * A fragment representing a list of Items.
 */
class CoupletFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val navArgs: CoupletFragmentArgs by navArgs<CoupletFragmentArgs>()

    /**
     * Kept in the activity's store, so every instance of this fragment shares one model. The
     * factory, and the nav args it captures, is used only when no model exists there yet.
     */
    private val viewModel: CoupletViewModel by createViewModelLazy(
        CoupletViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = {
            CoupletViewModelFactory(
                navArgs.nodeId,
                navArgs.actualEdgeId,
                (activity?.application as TalvaFenApplication).database.edgeDao(), 0
            )
        })
    private var binding: CoupletFragmentBinding? = null
    /**
     * Belongs to the fragment instance, not its view. A view rebuilt from the back stack skips the
     * reset, while a new instance starts as false.
     */
    private var navArgsApplied = false
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is reset from nav args on this fragment's first view because a reused
        // activity-scoped model may still hold a previous path. A view made anew (back from the
        // result screen, or after a rotation) keeps the path taken.
        if (savedInstanceState == null && !navArgsApplied) {
            viewModel.edgeIndex = navArgs.nodeId
            viewModel.edgeIndexes = ArrayDeque(navArgs.actualEdgeId.toList())
        }
        navArgsApplied = true
        binding = CoupletFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = binding!!.edgesListRecyclerView
        val adapter = EdgeTargetsAdapter()
        binding!!.btnGoBack.setOnClickListener(CoupletMenuClickListener(this, view, adapter))
        binding!!.btnMainMenu.setOnClickListener {
            findNavController().navigate(R.id.action_CoupletFragment_to_MainMenuFragment)
        }

        viewModel.results.observe(viewLifecycleOwner, CoupletNodeObserver(this))

        val itemDecoration = SpacingItemDecoration(0, 0, 0, 50)
        // A negative index appends the decoration after any already added.
        recyclerView.addItemDecoration(itemDecoration, -1)
        adapter.listNavigationButtonListener = object : OnEdgeSelectedListener {
            override fun onEdgeSelected(nodeId: Int, edgeId: Int) {
                // The edge is pushed before moving on so that observeNode's last() sees it. For
                // example, with path [3], choosing edge 7 to node 12 gives path [3, 7] and current
                // node 12.
                viewModel.edgeIndexes.addLast(edgeId)
                observeNode(adapter, nodeId)
            }
        }
        adapter.onShowTaxonomyResult = object : OnEdgeSelectedListener {
            override fun onEdgeSelected(nodeId: Int, edgeId: Int) {

                // The path is copied into an array, so the result screen gets a snapshot rather
                // than the live deque.
                findNavController().navigate(
                    CoupletFragmentDirections.actionCoupletFragmentToMultipleTaxonomyResultFragment(
                        edgeId,
                        viewModel.edgeIndexes.toIntArray()
                    )
                )
            }
        }
        // Set the adapter
        recyclerView.layoutManager = SpanningLinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Start from the node given in nav args, or the one reached before the view was made anew.
        observeNode(adapter, viewModel.edgeIndex)
    }

    /**
     * Each call registers fresh observers on the view lifecycle for the node's child edges. When
     * the path has any edge, it also observes the last edge; with an empty path, as at the root,
     * results is cleared to null instead.
     */
    fun observeNode(adapter: EdgeTargetsAdapter, nodeIndex: Int) {
        Log.d("TAG", "nodeId: $nodeIndex, edgesPath: ${viewModel.edgeIndexes}")
        viewModel.edgeIndex = nodeIndex
        viewModel.edgeDao.observeChildEdges(nodeIndex)
            .observe(viewLifecycleOwner, NodeEdgesObserver(this, nodeIndex, adapter))

        if (!viewModel.edgeIndexes.isEmpty()) {
            viewModel.edgeDao.observeEdge(viewModel.edgeIndexes.last())
                .observe(viewLifecycleOwner, EdgeObserver(this))
        } else {
            viewModel.results.value = null
        }
    }
}
