package app.database

/**
 * A row of edges_images; [fileName] names a drawable.
 */
data class EdgeImage(val edgeId: Int, val fileName: String)
