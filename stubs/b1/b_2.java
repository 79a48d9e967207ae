// Stand-in for the shrunk name of Room's CursorUtil: hands on to the real one.
package b1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    /** getColumnIndex */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** getColumnIndexOrThrow */
    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
