/*
 * Keyset queries: one-shot suspending reads of the first keyset and of the count, plus a flow of
 * the whole list.
 */
package app.database

import kotlinx.coroutines.flow.Flow

interface KeysetDao {
    /** The keyset with the lowest id. */
    suspend fun getFirstKeyset(): Keyset?
    /** The number of keysets. */
    suspend fun countKeysets(): Int?
    fun observeKeysets(): Flow<List<Keyset>>
}
