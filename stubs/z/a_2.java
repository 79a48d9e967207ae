// Stand-in for the shrunk name of AndroidX core's ContextCompat: hands on to the real one.
package z;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static final class b_2 {
        /** getDrawable */
        public static Drawable b(Context context, int resId) {
            return ContextCompat.getDrawable(context, resId);
        }
    }
}
