/*
 * Holds the views of one edge row that leads to a further couplet: the next button, the image
 * carousel, the data and navigation panels and the text. inflate builds the layout and hands it to
 * bind, which looks each view up by id under the root.
 */
package app.taxonomy.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import carousel.ImageCarousel
import eu.talvafen.R

/**
 * View binding of edge_targets_node.xml, written by hand in the shape of a generated one.
 */
class EdgeTargetsNodeBinding private constructor(
    private val rootView: View,
    val btnNext: ImageButton,
    val carousel: ImageCarousel,
    val panelData: View,
    val panelNavigation: View,
    val text: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EdgeTargetsNodeBinding {
            // The layout is inflated unattached so that its layout params still come from parent;
            // the view is added by hand only when attachToParent is set.
            val root = inflater.inflate(R.layout.edge_targets_node, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View) = EdgeTargetsNodeBinding(rootView, rootView.findViewById(R.id.btnNext), rootView.findViewById(R.id.carousel), rootView.findViewById(R.id.panelData), rootView.findViewById(R.id.panelNavigation), rootView.findViewById(R.id.text))
    }
}
