package app.database

/**
 * A row of taxonomy; [rank] is the type column, such as genus or species.
 */
data class Taxon(
    val id: Int,
    val scientificName: String,
    val rank: String,
    val parent: String?,
    val publishingAuthor: String,
    val publishingYear: String
)
