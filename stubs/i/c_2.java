// Stand-in for the shrunk name of AppCompat's ContextThemeWrapper: hands on to the real class.
package i;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public c_2(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
