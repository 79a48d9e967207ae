/*
 * Lists keysets and opens the couplet screen for the one tapped. onCreateView inflates the layout,
 * checks that its views exist and builds the binding by hand. onViewCreated then attaches a
 * vertical list whose adapter navigates on click, and feeds it the view model's keysets converted
 * to LiveData. The view model is shared with the host activity, while the binding exists only
 * between onCreateView and onDestroyView.
 */
package eu.talvafen.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.taxonomy.ui.KeysetListAdapter
import databinding.KeysetListFragmentBinding
import eu.talvafen.TalvaFenApplication
import eu.talvafen.R
import guide.CoupletNodeObserver
import guide.KeysetViewModel
import guide.KeysetViewModelFactory

/**
 * Fragment to display the list of available keysets.
 */
class KeysetListFragment : Fragment() {
    companion object {
        const val DEFAULT_ID: Int = 0
    }

    /**
     * Scoped to the activity, so this factory runs only when the activity has no KeysetViewModel
     * yet; later instances of this fragment reuse the existing one.
     */
    private val viewModel: KeysetViewModel by activityViewModels {
        KeysetViewModelFactory(
            (this.activity?.application as TalvaFenApplication).database.keysetDao(),
            0
        )
    }

    private var _binding: KeysetListFragmentBinding? = null

    /**
     * This property is only valid between [onCreateView] and [onDestroyView].
     */
    private val binding get() = _binding!!

    private lateinit var recyclerView: androidx.recyclerview.widget.RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.keyset_list_fragment, container, false)

        // Builds the exception thrown when a view of the layout is missing.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // A missing id throws at once with the resource name in the message, so a layout mismatch
        // fails here and not later inside the adapter or observer.
        val recyclerView: androidx.recyclerview.widget.RecyclerView =
            view.findViewById<RecyclerView>(R.id.keyset_list_recycler_view)
                ?: throw missingView(R.id.keyset_list_recycler_view)
        val lbTitle : TextView =
            view.findViewById<TextView>(R.id.lblKeysetList)
                ?: throw missingView(R.id.lblKeysetList)
        // The layout root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val constraintLayout = view as ConstraintLayout

        _binding = KeysetListFragmentBinding(
            constraintLayout,
            recyclerView,
            lbTitle
        )

        return constraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy; the
        // binding getter throws from here until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Retrieves the RecyclerView.
        recyclerView = binding.keysetListRecyclerView

        // Creates adapter and attaches it to RecyclerView.
        val adapter = KeysetListAdapter {
            // Function executed when item is clicked.

            // Gets the item ID.
            val couplet = it.nodeId!!

            // Creates a bundle of arguments.
            val args = Bundle()
            // The destination receives the tapped item's node id and an empty actualEdgeId array;
            // an item whose nodeId is null throws at the !! above instead of navigating.
            args.putInt("nodeId", couplet)
            args.putIntArray("actualEdgeId", IntArray(0))

            // Sends the bundle as arguments to the destination fragment.
            findNavController().navigate(R.id.action_keysetListFragment_to_coupletFragment, args)
        }
        recyclerView.layoutManager =
            LinearLayoutManager(this@KeysetListFragment.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner ties the subscription to the view, so updates stop at
        // onDestroyView and a recreated view registers a fresh observer.
        viewModel.keysets.asLiveData().observe(
            this.viewLifecycleOwner,
            CoupletNodeObserver(
                adapter,
                1
            )
        )
    }
}
