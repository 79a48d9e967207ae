/*
 * A click listener that navigates from the result screen to the main menu along its nav graph
 * action, so that action must exist from the current destination.
 */
package listener

import android.view.View
import androidx.navigation.fragment.findNavController
import eu.talvafen.R
import eu.talvafen.ui.guide.TaxonomyResultFragment

/**
 * From the result screen to the main menu.
 */
class MainMenuClickListener(private val fragment: TaxonomyResultFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().navigate(R.id.action_multipleTaxonomyResultFragment_to_MainMenuFragment)
    }
}
