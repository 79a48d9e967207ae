/*
 * Flow lookup of one taxonomy row by name. The query runs again whenever the taxonomy table
 * changes and maps the first matching row to a Taxon, or emits null when no row matches.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import z0.a0_2;

/**
 * Implements DataSheetRepository directly over the database, and the name lookup is its only
 * query.
 */
public final class TaxonomyDaoImpl implements DataSheetRepository {
    public final RoomDatabase database;

    public TaxonomyDaoImpl(final RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Flow<Taxon> findTaxonomyByName(String name) {
        // The name is compared with =, so only an exact match under the column's collation counts;
        // if several rows share the name, only the first one read is used.
        final a0_2 _statement = a0_2.e("SELECT * from taxonomy WHERE name = ?", 1);
        int _argIndex = 1;
        // The argument goes through k, not the l used with int ids elsewhere, because here it is a
        // String.
        _statement.k(_argIndex, name);
        return CoroutinesRoom.createFlow(database, false, new String[]{"taxonomy"}, new Callable<Taxon>() {
            @Override
            public Taxon call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b1.b_2.b(_cursor, "id");
                    final int _cursorIndexOfName = b1.b_2.b(_cursor, "name");
                    final int _cursorIndexOfType = b1.b_2.b(_cursor, "type");
                    final int _cursorIndexOfParent = b1.b_2.b(_cursor, "parent");
                    final int _cursorIndexOfPublisher = b1.b_2.b(_cursor, "publisher");
                    final int _cursorIndexOfPublishedAt = b1.b_2.b(_cursor, "published_at");
                    final Taxon _result;
                    // All five text columns may be NULL; only id is read without a NULL check.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpParent;
                        if (_cursor.isNull(_cursorIndexOfParent)) {
                            _tmpParent = null;
                        } else {
                            _tmpParent = _cursor.getString(_cursorIndexOfParent);
                        }
                        final String _tmpPublisher;
                        if (_cursor.isNull(_cursorIndexOfPublisher)) {
                            _tmpPublisher = null;
                        } else {
                            _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
                        }
                        final String _tmpPublishedAt;
                        if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
                            _tmpPublishedAt = null;
                        } else {
                            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
                        }
                        _result = new Taxon(_tmpId,_tmpName,_tmpType,_tmpParent,_tmpPublisher,_tmpPublishedAt);
                    }  else  {
                        // When no row has the name, the Flow emits null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // f() is called from finalize because the statement runs again on each change to
            // taxonomy.
            @Override
            public void finalize() {
                _statement.f();
            }
        });
    }
}
