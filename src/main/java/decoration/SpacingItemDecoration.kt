/*
 * Gives every item in a RecyclerView the same fixed margins, in pixels, through its item offsets.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the given space, in pixels, around every item.
 */
class SpacingItemDecoration(
    private val topSpacing: Int,
    private val bottomSpacing: Int,
    private val leftSpacing: Int,
    private val rightSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rect.set takes left, top, right, bottom, which is not the constructor's order. With top
        // 8 and bottom 8, neighbouring items end up 16 px apart vertically.
        outRect.set(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
    }
}
