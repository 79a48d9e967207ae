/*
 * Accessibility command that dismisses a view the way a swipe would: when the behavior allows it,
 * the view is shifted by its width toward one side, made fully transparent and reported to the
 * behavior's listener.
 */
package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDirection;
import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public class SwipeDismissAdapter implements AccessibilityViewCommand {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissAdapter(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // Returning false reports the action as not performed and leaves the view untouched.
        if (!behavior.canSwipeDismissView(view)) return false;

        boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        // Start side means START_TO_END under RTL or END_TO_START under LTR; any other direction
        // slides the view by a positive width.
        boolean isStart = SwipeDirection.of(behavior) == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl || SwipeDirection.of(behavior) == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl;

        // hide, faking a swipe
        ViewCompat.offsetLeftAndRight(view, isStart ? -view.getWidth() : view.getWidth());
        // For example, a 300 px view moves by -300 on the start side or +300 otherwise, and alpha
        // 0 then hides it.
        view.setAlpha(0.0F);
        if (behavior.getListener() != null) {
            behavior.getListener().onDismiss(view);
        }

        return true;
    }
}
