package app.database

/**
 * An edge with what it leads to: its target nodes, its taxa and its images.
 */
data class EdgeDetail(
    val edge: Edge,
    val nodes: List<Node>,
    val taxonomyItems: List<Taxon>,
    val edgeImages: List<EdgeImage>
)
