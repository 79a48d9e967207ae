// Stand-in for the shrunk name of Room's RoomSQLiteQuery: hands on to the real (final) class, and is the
// SupportSQLiteQuery that Room's DBUtil.query reads.
package z0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private a0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire */
    public static a0_2 e(String sql, int argumentCount) {
        // A new wrapper each call; only the wrapped query is pooled, whereas Room's acquire
        // returns the pooled one.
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

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
