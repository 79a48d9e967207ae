// Stand-in for the shrunk name of Material's MaterialColors: hands on to the real one.
package f3;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public final class a_2 {
    /** getColor */
    public static int k(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }
}
