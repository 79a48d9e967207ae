/*
 * Main menu screen: it inflates its layout and wires three buttons to navigate to the keyset list,
 * the contact screen and the coming-soon screen.
 */
package eu.talvafen.ui.mainmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import eu.talvafen.R

class MainMenuFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated unattached because the fragment system adds the returned view to
        // container itself.
        val view = inflater.inflate(R.layout.main_menu_fragment, container, false)
        // Each click navigates by destination id rather than by an action, so the nav graph must
        // hold these destinations.
        view.findViewById<Button>(R.id.btnKeysets).setOnClickListener { findNavController().navigate(R.id.keysetListFragment) }
        view.findViewById<Button>(R.id.btnContact).setOnClickListener { findNavController().navigate(R.id.contactFragment) }
        view.findViewById<Button>(R.id.btnComingSoon).setOnClickListener { findNavController().navigate(R.id.comingSoonFragment) }
        return view
    }
}
