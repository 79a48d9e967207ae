/*
 * Shows the data sheet of the taxonomy named in the nav args and also resolves the logged-in user.
 * The taxonomy is read from the activity-scoped model's DAO as a flow turned into LiveData. The
 * user comes from the model's login manager, which is filled from its supplier when empty, or is
 * otherwise loaded in the background; in both cases it reaches loggedInUser. onViewCreated also
 * starts a sign-in task on the host activity and passes its outcome to listeners bound to that
 * activity.
 */
package eu.talvafen.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import eu.talvafen.TalvaFenApplication
import eu.talvafen.MainActivity
import eu.talvafen.databinding.DataSheetFragmentBinding
import guide.DataSheetFragmentArgs
import guide.DataSheetViewModel
import guide.DataSheetViewModelFactory
import guide.LoggedInUserLoader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 */
class DataSheetFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val navArgs: DataSheetFragmentArgs by navArgs<DataSheetFragmentArgs>()

    /**
     * Requires the host to be MainActivity inside TalvaFenApplication; any other host fails the
     * casts when the model is first created.
     */
    private val viewModel: DataSheetViewModel by createViewModelLazy(
        DataSheetViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { DataSheetViewModelFactory(
            (activity?.application as TalvaFenApplication).database.getDataSheetRepository(),
            (activity as MainActivity).apiClient
        ) })

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var binding: DataSheetFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataSheetFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val taxonomyItemName = navArgs.targetTaxonomyName
        // Observed with the view lifecycle, so updates stop when this view is destroyed and a
        // rebuilt view subscribes again.
        val taxonomyItemLiveData = viewModel.taxonomyItemDao.findTaxonomyByName(taxonomyItemName).asLiveData()
        taxonomyItemLiveData.observe(viewLifecycleOwner, DataSheetObserver(this))

        // Lazily fill the cached value from its supplier
        if (viewModel.loginManager.value == null) {
            viewModel.loginManager.value = viewModel.loginManager.supplier.get()
        }

        // If the supplier also yields null, the user is loaded in the background. The result
        // reaches the UI through the loggedInUser observer below.
        if (viewModel.loginManager.value != null) {
            viewModel.loggedInUser.value = viewModel.loginManager.value!!

        } else {
            GlobalScope.launch {
                LoggedInUserLoader(viewModel)()
            }
        }

        // Registered after the value may already have been set; LiveData still delivers the latest
        // value to a newly active observer.
        viewModel.loggedInUser.observe(viewLifecycleOwner, TaxonomyItemObserver(this))

        binding!!.dummyButton.setOnClickListener { findNavController().navigateUp() }

        val mainActivity = activity as MainActivity
        val signInClient = mainActivity.signInClient
        val task = signInClient.b(mainActivity.signInOptions)
        // Passing the activity scopes both listeners to it, so they are removed when it stops.
        task.addOnSuccessListener(mainActivity, SignInSuccessListener(mainActivity))
        task.addOnFailureListener(mainActivity, SignInFailureListener(mainActivity))
    }
}
