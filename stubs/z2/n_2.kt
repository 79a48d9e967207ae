// Sign-in service stand-in (not the service): its argument checks.
package z2

object n_2 {
    /** The string itself, when it is neither null nor empty. */
    fun d(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}
