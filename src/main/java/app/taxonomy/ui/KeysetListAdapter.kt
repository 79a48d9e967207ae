/*
 * Lists Keyset objects as rows showing their name and description, and passes the tapped Keyset to
 * the click function given to the constructor. Submitted lists are diffed by id, and each bind
 * attaches a fresh click handler for the item at that position.
 */
package app.taxonomy.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.database.Keyset
import kotlin.Unit

class KeysetListAdapter(
    private val itemClickListener: (Keyset) -> Unit
) :ListAdapter<Keyset, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    class KeysetViewHolder(var binding: KeysetListItemBinding) : RecyclerView.ViewHolder(binding.root)


    companion object {
        /**
         * Keysets match by id; contents count as equal only for the same instance, so replacing
         * the objects rebinds their rows.
         */
        private val DIFF_CALLBACK:  DiffUtil.ItemCallback<Keyset> = object : DiffUtil.ItemCallback<Keyset>() {
            override fun areItemsTheSame(oldItem: Keyset, newItem: Keyset): Boolean {
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame (oldItem: Keyset, newItem: Keyset): Boolean {
                return oldItem === newItem
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val genericViewHolder = holder as KeysetViewHolder
        val current = getItem(position)

        // The lambda captures the item bound now, so a recycled row reports its current Keyset
        // rather than the one it showed before.
        genericViewHolder.itemView.setOnClickListener {
            itemClickListener(current)
        }
        genericViewHolder.binding.name.text = current.name
        genericViewHolder.binding.description.text = current.description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same holder type, so viewType is not consulted.
        var holder = KeysetViewHolder(
            KeysetListItemBinding.inflate(
                LayoutInflater.from(parent.context), null, false
            )
        )
        return holder
    }
}
