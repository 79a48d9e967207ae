/*
 * Holds the couplet screen's views: the back and main-menu buttons, the list of edges and the
 * previous couplet's text. inflate builds couplet_fragment unattached, adds it to parent only on
 * request, then has bind look every view up by id.
 */
package eu.talvafen.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import eu.talvafen.R

/**
 * View binding of couplet_fragment.xml, written by hand in the shape of a generated one.
 */
class CoupletFragmentBinding private constructor(
    private val rootView: View,
    val btnGoBack: ImageButton,
    val btnMainMenu: ImageButton,
    val edgesListRecyclerView: RecyclerView,
    val previousCoupletA: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CoupletFragmentBinding {
            val root = inflater.inflate(R.layout.couplet_fragment, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The edges list is found under the id edges_list_recycler_view, the one snake-case id
         * here, so a rename in the layout must be matched here.
         */
        @JvmStatic
        fun bind(rootView: View) = CoupletFragmentBinding(rootView, rootView.findViewById(R.id.btnGoBack), rootView.findViewById(R.id.btnMainMenu), rootView.findViewById(R.id.edges_list_recycler_view), rootView.findViewById(R.id.previousCoupletA))
    }
}
