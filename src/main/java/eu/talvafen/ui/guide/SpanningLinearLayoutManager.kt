/*
 * Lays out RecyclerView items so that together they fill the parent along the orientation. Every
 * layout params object the manager creates or converts passes through applySpanSize, which splits
 * the available width or height equally among itemCount items. The padding and the item decoration
 * insets are subtracted first. Vertical scrolling is switched off and auto-measure is on, so the
 * list is sized by its content.
 */
package eu.talvafen.ui.guide

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpanningLinearLayoutManager: LinearLayoutManager {
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    @Suppress("unused")
    constructor(context: Context?) : super(context, VERTICAL, false)
    /**
     * Any non-null params are accepted as they are, so RecyclerView keeps the sized params and
     * does not convert them again.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return lp != null
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val lp =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        applySpanSize(lp)
        return lp
    }

    override fun generateLayoutParams(context: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val lp: RecyclerView.LayoutParams = RecyclerView.LayoutParams(context, attrs)
        applySpanSize(lp)
        return lp
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val newLp = super.generateLayoutParams(lp)
        applySpanSize(newLp)
        return newLp
    }

    /**
     * Sizes the item so that all items share the available space along the orientation.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun applySpanSize(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // Decoration insets are read from the child at position 0 only and counted once per item;
        // if that child is not attached, the spacing is 0. Example: width 1000, padding 20 on each
        // side, 4 items, left and right insets 10: spacing is 80, so each item gets round((1000 -
        // 40 - 80) / 4) = 220 pixels.
        if (orientation == HORIZONTAL) {
            val insets = Rect()
            val itemSpacing: Int
            val anItemView = findViewByPosition(0)
            itemSpacing = if (anItemView == null) {
                0
            } else {
                calculateItemDecorationsForChild(anItemView, insets)
                insets.left * itemCount + insets.right * itemCount
            }
            lp.width =
                Math.round(((width - paddingLeft - paddingRight - itemSpacing).toDouble()) / itemCount).toInt()
        } else if (orientation == VERTICAL) {
            // Mirrors the horizontal branch, using top and bottom insets and setting the height
            // instead of the width.
            val insets = Rect()
            val itemSpacing: Int
            val anItemView = findViewByPosition(0)
            itemSpacing = if (anItemView == null) {
                0
            } else {
                calculateItemDecorationsForChild(anItemView, insets)
                insets.top * itemCount + insets.bottom * itemCount
            }
            lp.height =
                Math.round(((height - paddingTop - paddingBottom - itemSpacing).toDouble()) / itemCount).toInt()
        }
        return lp
    }
}
