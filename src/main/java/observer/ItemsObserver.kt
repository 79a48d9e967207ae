/*
 * Hands the taxa of the observed edge detail to the adapter; a null detail submits null.
 */
package observer

import androidx.lifecycle.Observer
import app.database.EdgeDetail
import app.taxonomy.ui.TaxonomyItemsAdapter

/**
 * Lists the taxa the edge leads to.
 */
class ItemsObserver(private val adapter: TaxonomyItemsAdapter, private val kind: Int) : Observer<EdgeDetail> {
    override fun onChanged(detail: EdgeDetail?) {
        adapter.submitList(detail?.taxonomyItems)
    }
}
