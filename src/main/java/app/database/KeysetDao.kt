package app.database

interface KeysetDao {
    /** Answers through [continuation], or returns the keyset with the lowest id at once. */
    fun getFirstKeyset(continuation: e5.d_2<in Keyset?>): Any?
    /** Answers through [continuation], or returns the number of keysets at once. */
    fun countKeysets(continuation: e5.d_2<in Int?>): Any?
    fun observeKeysets(): v5.b_2<List<Keyset>>
}
