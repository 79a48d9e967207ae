/*
 * Holds the contact screen's version text and back button. inflate creates fragment_contact,
 * attaches it to parent only when asked, and bind looks both views up by id.
 */
package eu.talvafen.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import eu.talvafen.R

/**
 * View binding of fragment_contact.xml, written by hand in the shape of a generated one.
 */
class FragmentContactBinding private constructor(
    private val rootView: View,
    val txtVersion: TextView,
    val btnGoBack: ImageButton
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentContactBinding {
            val root = inflater.inflate(R.layout.fragment_contact, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View) = FragmentContactBinding(rootView, rootView.findViewById(R.id.txtVersion), rootView.findViewById(R.id.btnGoBack))
    }
}
