/*
 * Shows each EdgeDetail in a RecyclerView using one of two layouts, chosen by whether the edge has
 * target nodes. getItemViewType maps each row to type 0 or 1. onCreateViewHolder builds the
 * matching holder and gives it one of the two lateinit listeners. onBindViewHolder fills in the
 * text, the image carousel and the click handlers, which report node and edge ids back through
 * that listener. Both listener properties must be assigned before the first row is created.
 */
package app.taxonomy.ui

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.database.EdgeDetail
import app.database.Taxon
import guide.CoupletMenuClickListener
import guide.OnEdgeSelectedListener
import androidx.viewbinding.ViewBinding
import guide.CarouselImage

/**
 * ListAdapter diffs each submitted list with DIFF_CALLBACK and exposes the result as currentList,
 * which every bind reads by position.
 */
class EdgeTargetsAdapter: ListAdapter<EdgeDetail, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Common base class, so onBindViewHolder can cast any holder from onCreateViewHolder once and
     * then branch on its concrete type.
     */
    abstract class BaseViewHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NodeViewHolder(var listener: OnEdgeSelectedListener, var binding: EdgeTargetsNodeBinding) : BaseViewHolder(binding) {
      companion object {
            /**
             * getItemViewType returns this for edges with at least one target node; the other view
             * type is the literal 1.
             */
            const val VIEW_TYPE_NODE = 0
        }
    }


    class TaxonomyItemViewHolder(
        var listener: OnEdgeSelectedListener,
        var binding: EdgeTargetsTaxonomyItemBinding
    ) :
        BaseViewHolder(binding)

    companion object {


        /**
         * Rows match by edge id, but contents count as equal only for the very same instance, so a
         * list with new EdgeDetail objects rebinds every matching row.
         */
        private val DIFF_CALLBACK:  DiffUtil.ItemCallback<EdgeDetail> = object : DiffUtil.ItemCallback<EdgeDetail>() {
            override fun areItemsTheSame(oldItem: EdgeDetail, newItem: EdgeDetail): Boolean {
                return oldItem.edge.id == newItem.edge.id
            }
            override fun areContentsTheSame (oldItem: EdgeDetail, newItem: EdgeDetail): Boolean {
                return oldItem === newItem
            }
        }

    }

    /**
     * Given to NodeViewHolder rows; if it is unassigned when the first node row is created,
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var listNavigationButtonListener : OnEdgeSelectedListener
    /**
     * Given to TaxonomyItemViewHolder rows, the layout chosen when an edge has no target nodes.
     */
    lateinit var onShowTaxonomyResult : OnEdgeSelectedListener

    // Edges without target nodes lead to a list of taxonomy results
    override fun getItemViewType(position: Int): Int {
        // For example, an edge with nodes = [] yields 1, and an edge with two nodes yields 0.
        return if(currentList[position].nodes.isEmpty()) 1
        else {
            NodeViewHolder.VIEW_TYPE_NODE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val genericViewHolder = holder as BaseViewHolder

        if (genericViewHolder is TaxonomyItemViewHolder ){
             val currentItem = currentList[position]
            val edge = currentItem.edge
            val edgeImages = currentItem.edgeImages
            val taxonomyItemList = currentItem.taxonomyItems

            Log.d("TAG", "TargetTaxonomyItemViewHolder.bind, edgeImages: $edgeImages")

            // Stops the parent from intercepting the gesture so the text can scroll inside the
            // list; returning false lets the text view still handle the event itself.
            genericViewHolder.binding.text.setOnTouchListener { v, event ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    return@setOnTouchListener false
            }
            val context: Context = genericViewHolder.binding.root.context
            // Visibility is set in both branches because holders are recycled and would otherwise
            // keep the previous row's carousel; INVISIBLE keeps the carousel's space in the
            // layout.
            if (edgeImages != null && edgeImages.isNotEmpty()) {
                val l = ArrayList<CarouselImage>()
                edgeImages.forEach {
                    // Each image file name is looked up as a drawable resource in this app's
                    // package; getIdentifier yields 0 for a name with no such resource.
                    l.add(CarouselImage(context.resources.getIdentifier(it.fileName, "drawable", context.packageName)))
                    genericViewHolder.binding.carousel.setData(l)
                    genericViewHolder.binding.carousel.visibility = View.VISIBLE
                    Log.d("TAG", "EdgeImages: " + edgeImages.toString() + ". Node: " + edge.node + ", EdgeId: " + edge.id)
                }
            } else {
                Log.d("TAG", "Nincs image. Node: " + edge.node + ", EdgeId: " + edge.id)
                genericViewHolder.binding.carousel.visibility = View.INVISIBLE
            }

            // The scrolling movement method is what makes the touch listener above useful, since
            // it lets long edge text scroll.
            genericViewHolder.binding.text.movementMethod = ScrollingMovementMethod.getInstance()
            genericViewHolder.binding.text.setText(edge.text)

            val speciesList = mutableListOf<Taxon>()
            // Counts only taxa whose rank is "species", ignoring case; for example, ranks Species,
            // genus and SPECIES give 2, so the button reads "2 faj".
            for(taxon in taxonomyItemList){
                if(taxon.rank.equals("species", ignoreCase = true)){
                    speciesList.add(taxon)
                }
            }
            val peciesListSize = speciesList.size
            val numResultsStr = "$peciesListSize faj"

            // This click reports edge.node together with the edge id, while node rows report the
            // target node's id instead.
            genericViewHolder.binding.button.setOnClickListener {
                (genericViewHolder as TaxonomyItemViewHolder).listener.onEdgeSelected(edge.node, edge.id)
            }
            genericViewHolder.binding.button.text = "$numResultsStr"

        }

        if (genericViewHolder is NodeViewHolder ){
           val currentItem = currentList[position]

            val edge = currentItem.edge
            val edgeImages = currentItem.edgeImages
            // Only the first target node is used; nodes is non-empty here because getItemViewType
            // picks type 0 only for such edges.
            val TargetNode = currentItem.nodes[0]

            Log.d("TAG", "TargetNodeViewHolder.bind, edgeImages: " + edgeImages.toString())
            genericViewHolder.binding.text.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                return@setOnTouchListener false
            }

            val context: Context = genericViewHolder.binding.root.context
            if (edgeImages != null && edgeImages.isNotEmpty()) {
                val l = ArrayList<CarouselImage>()
                edgeImages.forEach {
                    val ciImage = CarouselImage(context.resources.getIdentifier(it.fileName, "drawable", context.packageName))
                    l.add(ciImage)
                    genericViewHolder.binding.carousel.setData(l)
                    genericViewHolder.binding.carousel.visibility = View.VISIBLE
                    Log.d("TAG", "EdgeImages: " + edgeImages.toString() + ". Node: " + edge.node + ", EdgeId: " + edge.id)
                }
            } else {
                Log.d("TAG", "Nincs image. Node: " + edge.node + ", EdgeId: " + edge.id)
                genericViewHolder.binding.carousel.visibility = View.INVISIBLE
            }

            // Tapping the data panel or the navigation panel reports the first target node's id
            // and the edge id to the listener the holder was created with.
            genericViewHolder.binding.panelData.setOnClickListener {
                (genericViewHolder as NodeViewHolder).listener.onEdgeSelected(TargetNode.id, edge.id)
            }

            genericViewHolder.binding.text.movementMethod = ScrollingMovementMethod.getInstance()
            genericViewHolder.binding.text.setText(edge.text)

            // The next button gets its own CoupletMenuClickListener, built from this holder, the
            // target node and the edge.
            genericViewHolder.binding.btnNext.setOnClickListener(CoupletMenuClickListener(genericViewHolder, TargetNode, edge, 1))
            genericViewHolder.binding.panelNavigation.setOnClickListener {
                (genericViewHolder as NodeViewHolder).listener.onEdgeSelected(TargetNode.id, edge.id)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var listener: OnEdgeSelectedListener
        lateinit var holder: RecyclerView.ViewHolder

        // Only view types 0 and 1 from getItemViewType are valid; any other value throws
        // IllegalStateException.
        when (viewType) {
            NodeViewHolder.VIEW_TYPE_NODE -> {
                // The property is read when the holder is created, so a later reassignment reaches
                // only holders created after it.
                listener = listNavigationButtonListener
                holder = NodeViewHolder(
                    listener,
                    EdgeTargetsNodeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            1 -> {
                listener = onShowTaxonomyResult
                holder = TaxonomyItemViewHolder(
                    listener,
                    EdgeTargetsTaxonomyItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> throw IllegalStateException("Illegal view type")
        }
        return holder
    }
}
