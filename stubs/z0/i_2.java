// Stand-in for the shrunk name of Room's DatabaseConfiguration: the fields the generated code reads.
package z0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class i_2 {
    /** sqliteOpenHelperFactory */
    public final c1.b_2.c_3 a;
    /** context */
    public final Context b;
    /** name */
    public final String c;
    final y_2 database;
    final DatabaseConfiguration configuration;

    i_2(y_2 database, DatabaseConfiguration configuration) {
        this.database = database;
        this.configuration = configuration;
        a = new c1.b_2.c_3(configuration.sqliteOpenHelperFactory);
        b = configuration.context;
        c = configuration.name;
    }
}
