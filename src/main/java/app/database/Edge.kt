package app.database

/**
 * A row of edges: one way out of the node [node], described by [text].
 */
data class Edge(val id: Int, val text: String?, val node: Int, val shortDescription: String?)
