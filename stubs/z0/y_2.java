// Stand-in for the shrunk name of Room's RoomDatabase (androidx.room 2.6.1): hands on to the real class.
package z0;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class y_2 extends RoomDatabase {
    /** The invalidation tracker. */
    public final n_2 e;
    /** The open helper, set once Room asks for it. */
    public c1.b_2 d;

    protected y_2() {
        e = (n_2) getInvalidationTracker();
    }

    /** createInvalidationTracker */
    public abstract n_2 b();

    /** createOpenHelper */
    public abstract c1.b_2 c(i_2 configuration);

    /** getAutoMigrations */
    public abstract List<a1.b_2> d(Map<Class<? extends a1.a_2>, a1.a_2> autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs */
    public abstract Set<Class<? extends a1.a_2>> e();

    /** getRequiredTypeConverters */
    public abstract Map<Class<?>, List<Class<?>>> f();

    /** assertNotSuspendingTransaction */
    public void a() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction */
    public void h() {
        beginTransaction();
    }

    /** endTransaction */
    public void i() {
        endTransaction();
    }

    /** What Room's generated onOpen does: keeps the database and starts the invalidation tracker. */
    void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return b();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        d = c(new i_2(this, configuration));
        return d.helper;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return (List) d((Map) autoMigrationSpecs);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return (Set) e();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return f();
    }

    @Override
    public void clearAllTables() {
        // The first commit's database lists no tables to clear and nothing calls this.
        throw new UnsupportedOperationException("clearAllTables");
    }
}
