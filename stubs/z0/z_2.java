// Stand-in for the shrunk name of Room's RoomOpenHelper, its Delegate and ValidationResult: hands on to the real classes.
package z0;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class z_2 extends RoomOpenHelper {
    public z_2(i_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
        delegate.database = configuration.database;
    }

    /** RoomOpenHelper.Delegate: a creates the tables, b validates the schema. */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        y_2 database;

        public a_2(int version) {
            super(version);
        }

        public abstract void a(c1.a_2 db);

        public abstract b_2 b(c1.a_2 db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(new c1.a_2(db));
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return b(new c1.a_2(db));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // The first commit's database has no statements for dropping its tables.
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            database.opened(db);
        }
    }

    /** RoomOpenHelper.ValidationResult */
    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
