// Stand-in for the shrunk name of Room's StringUtil: hands on to the real one.
package b1;

import androidx.room.util.StringUtil;

public final class d_2 {
    /** appendPlaceholders */
    public static void e(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
