// Stand-in for the shrunk name of SupportSQLiteDatabase (androidx.sqlite 2.4.0): hands on to the real database.
package c1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    public final SupportSQLiteDatabase db;

    public a_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL */
    public void j(String sql) {
        db.execSQL(sql);
    }

    /** setTransactionSuccessful */
    public void o() {
        db.setTransactionSuccessful();
    }
}
