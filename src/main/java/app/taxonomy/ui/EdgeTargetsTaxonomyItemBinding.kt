/*
 * Holds the views of one edge row that leads to taxa: a button, an image carousel and a text.
 * inflate creates the layout and passes it to bind, which finds each view by its id under the
 * given root.
 */
package app.taxonomy.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import carousel.ImageCarousel
import eu.talvafen.R

/**
 * View binding of edge_targets_taxonomy_item.xml, written by hand in the shape of a generated one.
 */
class EdgeTargetsTaxonomyItemBinding private constructor(
    private val rootView: View,
    val button: Button,
    val carousel: ImageCarousel,
    val text: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EdgeTargetsTaxonomyItemBinding {
            val root = inflater.inflate(R.layout.edge_targets_taxonomy_item, parent, false)
            // With a null parent and attachToParent set, nothing is added, and the unattached view
            // is still returned.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View) = EdgeTargetsTaxonomyItemBinding(rootView, rootView.findViewById(R.id.button), rootView.findViewById(R.id.carousel), rootView.findViewById(R.id.text))
    }
}
