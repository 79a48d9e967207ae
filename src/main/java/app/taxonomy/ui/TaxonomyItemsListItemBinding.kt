/*
 * Holds the three text views of one taxon row: its name, its localised name and its publishing
 * info. inflate creates the row unattached, optionally adds it to parent, and bind finds each view
 * by id.
 */
package app.taxonomy.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import eu.talvafen.R

/**
 * View binding of taxonomy_items_list_item.xml, written by hand in the shape of a generated one.
 */
class TaxonomyItemsListItemBinding private constructor(
    private val rootView: View,
    val localisedName: TextView,
    val publishingInfo: TextView,
    val taxonomyItemName: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TaxonomyItemsListItemBinding {
            val root = inflater.inflate(R.layout.taxonomy_items_list_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * bind also serves a view that was inflated elsewhere, since it only looks up ids under
         * rootView.
         */
        @JvmStatic
        fun bind(rootView: View) = TaxonomyItemsListItemBinding(rootView, rootView.findViewById(R.id.localisedName), rootView.findViewById(R.id.publishingInfo), rootView.findViewById(R.id.taxonomyItemName))
    }
}
