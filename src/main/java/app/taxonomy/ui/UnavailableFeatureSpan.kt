/*
 * A clickable span that, when tapped, shows a long toast with a fixed message, using the context
 * of the holder it was created for.
 */
package app.taxonomy.ui

import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

class UnavailableFeatureSpan (private val viewHolder: TaxonomyItemsAdapter.TaxonomyViewHolder) : ClickableSpan() {


    override fun onClick(widget: View) {
        Toast.makeText(viewHolder.context, "Ez a funkció még nem elérhető", Toast.LENGTH_LONG).show()
    }

}
