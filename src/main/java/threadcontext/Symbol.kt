/*
 * Marker objects that are compared by identity; one named "X" prints as <X>.
 */
package threadcontext

/**
 * A unique marker value, told apart by identity and printed by its name.
 */
internal class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
