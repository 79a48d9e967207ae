/*
 * A generic observer whose T must match its mode: Edge? for the couplet constructor and
 * List<Keyset> for the adapter one. The casts inside are unchecked.
 */
package guide

import androidx.lifecycle.Observer
import app.database.Edge
import app.database.Keyset
import app.taxonomy.ui.KeysetListAdapter
import eu.talvafen.databinding.CoupletFragmentBinding
import eu.talvafen.ui.guide.CoupletFragment

/**
 * kind 0 shows the text of the edge chosen last in the couplet's header, and none before the first
 * step; any other kind hands the keysets to the keyset list.
 */
class CoupletNodeObserver<T> private constructor(
    private val fragment: CoupletFragment?,
    private val adapter: KeysetListAdapter?,
    private val kind: Int
) : Observer<T> {
    constructor(fragment: CoupletFragment) : this(fragment, null, 0)
    /**
     * Passing kind 0 here would take the header path with a null fragment, so callers must use
     * another value.
     */
    constructor(adapter: KeysetListAdapter, kind: Int) : this(null, adapter, kind)

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        if (kind == 0) {
            // requireView is called on every change, so this observer must only run while the
            // fragment's view exists.
            CoupletFragmentBinding.bind(fragment!!.requireView()).previousCoupletA.text = (value as Edge?)?.text
        } else {
            adapter!!.submitList(value as List<Keyset>)
        }
    }
}
