/*
 * Holds the name and description text views of one keyset list row. inflate builds the row, and
 * bind looks both views up by id.
 */
package app.taxonomy.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import eu.talvafen.R

/**
 * View binding of keyset_list_item.xml, written by hand in the shape of a generated one.
 */
class KeysetListItemBinding private constructor(
    private val rootView: View,
    val description: TextView,
    val name: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): KeysetListItemBinding {
            val root = inflater.inflate(R.layout.keyset_list_item, parent, false)
            // The row is attached only on request, so a list adapter can pass false and let the
            // list place the row itself.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View) = KeysetListItemBinding(rootView, rootView.findViewById(R.id.description), rootView.findViewById(R.id.name))
    }
}
