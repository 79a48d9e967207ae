/*
 * Holds the data sheet's views: a button, the taxon name text and the user name text. inflate
 * creates data_sheet_fragment and passes it to bind, which the sheet's observers also call on the
 * fragment's view to reach the text views.
 */
package eu.talvafen.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import eu.talvafen.R

/**
 * View binding of data_sheet_fragment.xml, written by hand in the shape of a generated one.
 */
class DataSheetFragmentBinding private constructor(
    private val rootView: View,
    val dummyButton: Button,
    val taxonomyName: TextView,
    val userName: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DataSheetFragmentBinding {
            // parent only lends layout params here; attaching happens on the next line.
            val root = inflater.inflate(R.layout.data_sheet_fragment, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View) = DataSheetFragmentBinding(rootView, rootView.findViewById(R.id.dummyButton), rootView.findViewById(R.id.taxonomyName), rootView.findViewById(R.id.userName))
    }
}
