// Stand-in for the shrunk name of AndroidX core's ViewCompat: hands on to the real one.
package j0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class w_2 {
    /** offsetLeftAndRight */
    public static void n(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }

    public static final class e_2 {
        /** getLayoutDirection */
        public static int d(View view) {
            return ViewCompat.getLayoutDirection(view);
        }
    }
}
