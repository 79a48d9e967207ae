/*
 * Shows a fixed placeholder screen from its layout, whose only wired control is a back button that
 * pops the navigation stack.
 */
package eu.talvafen.ui.comingsoon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import eu.talvafen.R

class ComingSoonFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_coming_soon, container, false)
        // The listener is set on the newly inflated view before it is returned, so navigateUp goes
        // back to whichever destination opened this screen.
        val backButton: ImageButton = view.findViewById(R.id.btnGoBack)
        backButton.setOnClickListener { findNavController().navigateUp() }
        return view
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
