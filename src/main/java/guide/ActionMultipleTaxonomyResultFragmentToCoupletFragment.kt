/*
 * Describes the navigation move from the multiple-taxonomy result screen back to the couplet
 * screen, carrying a node id and an array of edge ids. The Bundle keys "nodeId" and "actualEdgeId"
 * are the ones CoupletFragmentArgs.fromBundle requires, so renaming a key on only one side makes
 * that read throw.
 */
package guide

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.talvafen.R

class ActionMultipleTaxonomyResultFragmentToCoupletFragment(
  public val nodeId: Int,
  public val actualEdgeId: IntArray
) : NavDirections {
  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putInt("nodeId", this.nodeId)
    result.putIntArray("actualEdgeId", this.actualEdgeId)
    return result
  }

  override fun getActionId(): Int = R.id.action_multipleTaxonomyResultFragment_to_coupletFragment

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionMultipleTaxonomyResultFragmentToCoupletFragment) return false

    if (nodeId != other.nodeId) return false
    // The array is compared by its elements, not by reference, which keeps equals consistent with
    // hashCode below.
    if (!actualEdgeId.contentEquals(other.actualEdgeId)) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = 31 * nodeId
    result += actualEdgeId.contentHashCode()

    return result
  }

  public override fun toString(): String {
    return "ActionMultipleTaxonomyResultFragmentToCoupletFragment(nodeId=${nodeId}, actualEdgeId=${actualEdgeId.contentToString()})"
  }
}
