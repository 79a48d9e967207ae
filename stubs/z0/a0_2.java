// Stand-in for the shrunk name of Room's RoomSQLiteQuery: hands on to the real (final) class.
package z0;

import androidx.room.RoomSQLiteQuery;

public final class a0_2 {
    public final RoomSQLiteQuery query;

    private a0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire */
    public static a0_2 e(String sql, int argumentCount) {
        return new a0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindString */
    public void k(int index, String value) {
        query.bindString(index, value);
    }

    /** bindLong */
    public void l(int index, long value) {
        query.bindLong(index, value);
    }

    /** release */
    public void f() {
        query.release();
    }
}
