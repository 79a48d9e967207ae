package app.data.model

/**
 * The signed-in user.
 */
data class TaxonomyItem(val userId: String, val displayName: String)
