/*
 * Shows a contact screen through view binding. onCreateView inflates the binding, onViewCreated
 * fills the version label and wires the back button, and onDestroyView drops the binding, so the
 * binding is usable only between those calls.
 */
package eu.talvafen.ui.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import eu.talvafen.databinding.FragmentContactBinding

class ContactFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: ContactViewModel by createViewModelLazy(
        ContactViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { ContactViewModelImpl() })
    /**
     * Null outside the view's lifetime; the !! uses rely on onViewCreated running after
     * onCreateView.
     */
    private var binding: FragmentContactBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentContactBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.txtVersion.text = "v1.0.4 Build: 130"
        binding!!.btnGoBack.setOnClickListener { findNavController().navigateUp() }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view hierarchy while it waits
        // on the back stack.
        binding = null
    }

}
