/*
 * Looks up a taxon by its scientific name as a flow that emits null when no taxon matches.
 */
package app.database

import kotlinx.coroutines.flow.Flow

interface DataSheetRepository {
    fun findTaxonomyByName(name: String): Flow<Taxon?>
}
