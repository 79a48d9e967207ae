package app.database

/**
 * A row of keysets; [nodeId] is the couplet the key starts at.
 */
data class Keyset(val id: Int, val name: String, val description: String, val nodeId: Int?)
