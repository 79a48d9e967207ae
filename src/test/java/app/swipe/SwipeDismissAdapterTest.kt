/*
 * Tests SwipeDismissAdapter, whose perform(view, null) dismisses a view as its
 * SwipeDismissBehavior would and reports whether it did. A dismissed view ends fully transparent,
 * with its left edge moved one width towards the swipe direction, and the behaviour's listener
 * receives onDismiss with that view. Under RTL, start and end swap sides. A view the behaviour
 * refuses is left as it was.
 */
package app.swipe

import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.SwipeDismissBehavior.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwipeDismissAdapterTest {
    // The manifest does not declare supportsRtl, without which no view resolves to RTL.
    private val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        override fun getApplicationInfo() =
            ApplicationInfo(super.getApplicationInfo()).apply { flags = flags or ApplicationInfo.FLAG_SUPPORTS_RTL }
    }

    /** Performs the command on a 100 px wide view; returns whether it did and the view. */
    private fun perform(behavior: SwipeDismissBehavior<View>, rtl: Boolean = false): Pair<Boolean, View> {
        val view = View(context).apply { layout(0, 0, 100, 10) }
        if (rtl) view.layoutDirection = View.LAYOUT_DIRECTION_RTL
        // Checks the setup itself: without the RTL flag above, the direction would resolve to LTR,
        // and a failure here would point at the setup rather than the adapter.
        assertEquals(rtl, view.layoutDirection == View.LAYOUT_DIRECTION_RTL)
        return SwipeDismissAdapter(behavior).perform(view, null) to view
    }

    /** Where the dismissed, now transparent view's left edge ends up. */
    private fun dismiss(direction: Int, rtl: Boolean): Int {
        val dismissed = mutableListOf<View>()
        val (done, view) = perform(SwipeDismissBehavior<View>().apply {
            setSwipeDirection(direction)
            listener = object : OnDismissListener {
                override fun onDismiss(view: View) { dismissed.add(view) }
                override fun onDragStateChanged(state: Int) {}
            }
        }, rtl)
        assertTrue(done)
        assertEquals(0f, view.alpha)
        assertEquals(listOf(view), dismissed) // the owner hears of it and can remove the view
        return view.left
    }

    @Test
    fun slidesOneWidthTowardsTheSwipeDirection() {
        // The view spans 0 to 100, so sliding one width puts its left edge at 100 towards the end
        // or at -100 towards the start.
        assertEquals(100, dismiss(SWIPE_DIRECTION_START_TO_END, rtl = false))
        assertEquals(-100, dismiss(SWIPE_DIRECTION_END_TO_START, rtl = false))
        assertEquals(100, dismiss(SWIPE_DIRECTION_ANY, rtl = false))
    }

    @Test
    fun mirrorsUnderRtl() {
        assertEquals(-100, dismiss(SWIPE_DIRECTION_START_TO_END, rtl = true))
        assertEquals(100, dismiss(SWIPE_DIRECTION_END_TO_START, rtl = true))
        // SWIPE_DIRECTION_ANY slides right in both layout directions.
        assertEquals(100, dismiss(SWIPE_DIRECTION_ANY, rtl = true))
    }

    @Test
    fun leavesAViewItCannotDismiss() {
        val (done, view) = perform(object : SwipeDismissBehavior<View>() {
            // When canSwipeDismissView refuses, perform returns false and leaves both position and
            // alpha alone.
            override fun canSwipeDismissView(view: View) = false
        })
        assertFalse(done)
        assertEquals(0, view.left)
        assertEquals(1f, view.alpha)
    }
}
