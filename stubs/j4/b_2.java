// Stand-in for the shrunk name of Material's MaterialAttributes (material 1.4.0): hands on to the real one.
package j4;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class b_2 {
    /** resolveBoolean */
    public static boolean b(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
