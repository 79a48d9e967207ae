/*
 * Groups the keyset list screen's root layout, its recycler view and its label. It has no inflate
 * or bind, so the caller passes in views it has already found.
 */
package databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The views of keyset_list_fragment.xml, looked up by the fragment.
 */
class KeysetListFragmentBinding(
    private val rootView: ConstraintLayout,
    val keysetListRecyclerView: RecyclerView,
    val lblKeysetList: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
