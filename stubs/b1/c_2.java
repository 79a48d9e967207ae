// Stand-in for the shrunk name of Room's DBUtil: hands on to the real one.
package b1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;

import z0.a0_2;

public final class c_2 {
    /** query */
    public static Cursor a(RoomDatabase db, a0_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.query, maybeCopy, signal);
    }
}
