/*
 * Describes one navigation move from the couplet screen to the multiple-taxonomy result screen,
 * carrying an edge id and an array of edges. The navigation controller reads the action id and the
 * Bundle, and the receiving screen must read the same keys "lastEdge" and "edges".
 */
package guide

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.talvafen.R

class ActionCoupletFragmentToMultipleTaxonomyResultFragment(
  public val lastEdge: Int,
  public val edges: IntArray
) : NavDirections {
  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putInt("lastEdge", this.lastEdge)
    result.putIntArray("edges", this.edges)
    return result
  }

  override fun getActionId(): Int = R.id.action_coupletFragment_to_multipleTaxonomyResultFragment

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionCoupletFragmentToMultipleTaxonomyResultFragment) return false

    if (lastEdge != other.lastEdge) return false
    // Arrays compare by content, so two actions holding separate arrays with equal elements are
    // equal.
    if (!edges.contentEquals(other.edges)) return false

    return true
  }

  public override fun hashCode(): Int {
    // Example: lastEdge 2 and edges [5] give 62 plus 36, the content hash of [5], so 98.
    var result = 31 * lastEdge
    result += edges.contentHashCode()

    return result
  }

  public override fun toString(): String {
    return "ActionCoupletFragmentToMultipleTaxonomyResultFragment(lastEdge=${lastEdge}, edges=${edges.contentToString()})"
  }
}
