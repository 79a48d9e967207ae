/*
 * Coroutine-based Room queries on the keysets table: two one-shot suspend reads, one for the
 * keyset with the lowest id and one for the number of keysets, plus a Flow of all keysets ordered
 * by title. Each query maps cursor columns by name into Keyset objects whose text fields and start
 * node may be null. The one-shot reads call f() on their statement in the finally block after a
 * single run. The Flow keeps its statement for re-runs and calls f() only from finalize.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import z0.a0_2;

public final class KeysetDaoImpl implements KeysetDao {
    public final RoomDatabase database;

    public KeysetDaoImpl(final RoomDatabase database) {
        this.database = database;
    }

    /**
     * Suspends until the keyset with the lowest id has been read; the continuation receives null
     * when the table is empty.
     */
    @Override
    public Object getFirstKeyset(Continuation<? super Keyset> continuation) {
        // ORDER BY id ASC LIMIT 1 yields at most one row, the one with the smallest id; the 0
        // reflects that the SQL has no ? placeholders.
        final a0_2 _statement = a0_2.e("SELECT * from keysets ORDER BY id ASC LIMIT 1 ", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Keyset>() {
            @Override
            public Keyset call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b1.b_2.b(_cursor, "id");
                    final int _cursorIndexOfTitle = b1.b_2.b(_cursor, "title");
                    final int _cursorIndexOfDescription = b1.b_2.b(_cursor, "description");
                    final int _cursorIndexOfStartNodeId = b1.b_2.b(_cursor, "start_node_id");
                    final Keyset _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // start_node_id may be NULL, so it is read into an Integer, and a NULL
                        // column stays null instead of becoming a number.
                        final Integer _tmpStartNodeId;
                        if (_cursor.isNull(_cursorIndexOfStartNodeId)) {
                            _tmpStartNodeId = null;
                        } else {
                            _tmpStartNodeId = _cursor.getInt(_cursorIndexOfStartNodeId);
                        }
                        _result = new Keyset(_tmpId,_tmpTitle,_tmpDescription,_tmpStartNodeId);
                    }  else  {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // f() runs right after the single read, in the same finally block as the
                    // cursor close, so the statement is not used again.
                    _statement.f();
                }
            }
        }, continuation);
    }

    /**
     * Suspends until the number of keysets has been read.
     */
    @Override
    public Object countKeysets(Continuation<? super Integer> continuation) {
        // COUNT(*) without GROUP BY always returns exactly one row, so the ORDER BY has no effect
        // on the result and moveToFirst finds that row.
        final a0_2 _statement = a0_2.e("SELECT COUNT(*) FROM keysets ORDER BY title ASC", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // COUNT(*) is never NULL, so in practice the getInt branch is taken; for
                        // example, three keysets give 3.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    }  else  {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.f();
                }
            }
        }, continuation);
    }

    /**
     * Emits the full list ordered by title and emits it again whenever the keysets table changes;
     * an empty table gives an empty list.
     */
    @Override
    public Flow<List<Keyset>> observeKeysets() {
        final a0_2 _statement = a0_2.e("SELECT * from keysets ORDER BY title ASC", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"keysets"}, new Callable<List<Keyset>>() {
            @Override
            public List<Keyset> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b1.b_2.b(_cursor, "id");
                    final int _cursorIndexOfTitle = b1.b_2.b(_cursor, "title");
                    final int _cursorIndexOfDescription = b1.b_2.b(_cursor, "description");
                    final int _cursorIndexOfStartNodeId = b1.b_2.b(_cursor, "start_node_id");
                    // The list is sized from the row count, with one Keyset added per row in title
                    // order.
                    final List<Keyset> _result = new ArrayList<Keyset>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Keyset _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final Integer _tmpStartNodeId;
                        if (_cursor.isNull(_cursorIndexOfStartNodeId)) {
                            _tmpStartNodeId = null;
                        } else {
                            _tmpStartNodeId = _cursor.getInt(_cursorIndexOfStartNodeId);
                        }
                        _item = new Keyset(_tmpId,_tmpTitle,_tmpDescription,_tmpStartNodeId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // f() is left to finalize because createFlow runs call() again on every change.
            @Override
            public void finalize() {
                _statement.f();
            }
        });
    }
}
