package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDirection;
import com.google.android.material.behavior.SwipeDismissBehavior;

import j0.w_2;

import k0.d_2;

/**
 * Dismisses by sliding the view one full width sideways and making it transparent.
 */
public class SwipeDismissAdapter implements d_2 {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissAdapter(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean a(View view, d_2.a_2 dismisser) {
        if (!behavior.canSwipeDismissView(view)) return false;

        boolean isRtl = w_2.e_2.d(view) == View.LAYOUT_DIRECTION_RTL;
        // Start side means c is 0 under RTL or 1 under LTR; any other c slides the view by a
        // positive width.
        boolean isStart = SwipeDirection.of(behavior) == 0 && isRtl || SwipeDirection.of(behavior) == 1 && !isRtl;

        // hide, faking a swipe
        w_2.n(view, isStart ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0F);
        if (behavior.getListener() != null) {
            behavior.getListener().onDismiss(view);
        }

        return true;
    }
}
