package app.database

/**
 * A row of nodes: one couplet of the key.
 */
data class Node(val id: Int, val ordinalNumber: Int?, val description: String?)
