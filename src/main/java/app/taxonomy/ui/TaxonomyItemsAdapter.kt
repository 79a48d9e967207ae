/*
 * Shows Taxon rows with the scientific name as a clickable span, a localized name taken from
 * string resources, and an author-and-year line. The localized name is found by turning the
 * scientific name into a resource name; when no such string exists, the scientific name itself is
 * shown. Each holder keeps its parent's context for these lookups and for the span's toast.
 */
package app.taxonomy.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.database.Taxon

class TaxonomyItemsAdapter : ListAdapter<Taxon, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Keeps the context so that binding and UnavailableFeatureSpan can reach resources and show
     * toasts.
     */
    class TaxonomyViewHolder(val context: Context, var binding: TaxonomyItemsListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * Taxa match by scientific name, so two taxa with the same name count as one row when
         * diffing; contents match only for the same instance.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Taxon> = object : DiffUtil.ItemCallback<Taxon>() {
            override fun areItemsTheSame(oldItem: Taxon, newItem: Taxon): Boolean {
                return oldItem.scientificName == newItem.scientificName
            }

            override fun areContentsTheSame(oldItem: Taxon, newItem: Taxon): Boolean {
                return oldItem === newItem
            }
        }
    }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val taxonomyHolder = holder as TaxonomyViewHolder
            val currentItem = getItem(position)

            val binding = taxonomyHolder.binding

            val spannable = SpannableString(currentItem.scientificName)
            // The span covers the whole name. LinkMovementMethod is set below because a
            // ClickableSpan receives no clicks without it.
            spannable.setSpan(UnavailableFeatureSpan(taxonomyHolder), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.taxonomyItemName.setText(spannable)
            binding.taxonomyItemName.setMovementMethod(LinkMovementMethod.getInstance())
            var binomialName = ""
            try {
                // Spaces become underscores to form the resource name; for example, "Quercus
                // robur" looks up the string Quercus_robur. An unknown name makes getIdentifier
                // return 0, getString then throws, and the catch shows the scientific name
                // instead.
                binomialName =  taxonomyHolder.context.getString(taxonomyHolder.context.resources.getIdentifier(
                     currentItem.scientificName.replace(" ", "_")
                     , "string", taxonomyHolder.context.packageName))
            } catch (e: Exception){
               binomialName = currentItem.scientificName
            }

            binding.localisedName.setText(binomialName)
            // Formats the line as "(author, year)"; for example, author A and year 1900 give "(A,
            // 1900)".
            binding.publishingInfo.setText("(" + currentItem.publishingAuthor + ", " + currentItem.publishingYear + ")")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
            val taxonomyViewHolder = TaxonomyViewHolder(
                parent.context,
                TaxonomyItemsListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            return taxonomyViewHolder
        }
    }
