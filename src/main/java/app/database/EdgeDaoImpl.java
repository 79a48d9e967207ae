/*
 * Edge queries for the database: observeEdgeDetail and observeChildEdges return edges together
 * with their target nodes, taxonomy entries and images, and observeEdge returns the bare edge row.
 * The two detail observers read the matching edges rows and call i on three d_2 collections with
 * each edge id. They then call fetchTargetNodes, fetchTargetTaxonomy and fetchImages, each of
 * which runs one IN query per batch of ids and adds rows to the list that e gives for each row's
 * edge_id. A second pass over the same cursor pairs every edge with what e returns for its id and
 * builds an EdgeDetail. The main query and the three fetches share one transaction, and each
 * LiveData runs its query again when one of its listed tables changes.
 */
package app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import o.d_2;
import z0.a0_2;

/**
 * Each query method builds its own statement and d_2 collections on every call, so the database
 * field is the only state the methods share.
 */
public final class EdgeDaoImpl implements EdgeDao {
    /**
     * Every query and transaction call in this class goes through this field, including the three
     * fetch helpers, which run inside the detail observers' transactions.
     */
    public final RoomDatabase database;

    /**
     * The constructor only stores the database; no statement is prepared until a query method is
     * called.
     */
    public EdgeDaoImpl(final RoomDatabase database) {
        this.database = database;
    }

    /**
     * Emits null when no edges row has the given id, and otherwise one EdgeDetail built from the
     * first matching row.
     */
    @Override
    public LiveData<EdgeDetail> observeEdgeDetail(int edge_id) {
        // The statement is built once per observeEdgeDetail call and reused by every re-run of the
        // callable below; the second argument, 1, matches the single ? in the SQL.
        final a0_2 _statement = a0_2.e("SELECT * FROM edges WHERE id=?", 1);
        int _argIndex = 1;
        // Position 1 is the first ?, because SQL parameter positions start at 1, not 0.
        _statement.l(_argIndex, edge_id);
        // The LiveData runs the query again when any of these five tables changes, which covers
        // every table read by the main query and the three fetches; if one were left out, that
        // relation would go stale. The true flag asks Room to run the callable in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"edges_target","nodes","taxonomy","edges_images","edges"}, true, new Callable<EdgeDetail>() {
            @Override
            public EdgeDetail call() throws Exception {
                // The endTransaction call in the outer finally runs on every exit, while the call just before
                // return runs only when the main query and all three fetches finished without
                // throwing.
                database.assertNotSuspendingTransaction();
                // One transaction spans the main query and all three fetches, so the edge rows and
                // their relations are read from the same database state.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        // Columns are looked up by name because SELECT * takes its column order
                        // from the table definition; the relation queries below use fixed
                        // positions instead, taken from their explicit column lists.
                        final int _cursorIndexOfId = b1.b_2.b(_cursor, "id");
                        final int _cursorIndexOfDescription = b1.b_2.b(_cursor, "description");
                        final int _cursorIndexOfParentNodeId = b1.b_2.b(_cursor, "parent_node_id");
                        final int _cursorIndexOfShortDescription = b1.b_2.b(_cursor, "short_description");
                        // There is one collection per relation, and every edge id from the first
                        // pass is given an entry in all three before any fetch runs.
                        final d_2<ArrayList<Node>> _collectionTargets = new d_2<ArrayList<Node>>(10);
                        final d_2<ArrayList<Taxon>> _collectionTaxonomy = new d_2<ArrayList<Taxon>>(10);
                        final d_2<ArrayList<EdgeImage>> _collectionImages = new d_2<ArrayList<EdgeImage>>(10);
                        // The first pass only gathers ids. A duplicate id is entered once, because
                        // i is called only while e still returns null for that id.
                        while (_cursor.moveToNext()) {
                            long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if (_collectionTargets.e(_tmpKey) == null) {
                                _collectionTargets.i(_tmpKey, new ArrayList<Node>());
                            }
                            // The same id column of the same row is read again, so all three
                            // collections receive the same key.
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if (_collectionTaxonomy.e(_tmpKey) == null) {
                                _collectionTaxonomy.i(_tmpKey, new ArrayList<Taxon>());
                            }
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if (_collectionImages.e(_tmpKey) == null) {
                                _collectionImages.i(_tmpKey, new ArrayList<EdgeImage>());
                            }
                        }
                        // Rewinds the cursor after the id pass; the result below is read with
                        // moveToFirst, which repositions the cursor on its own.
                        _cursor.moveToPosition(-1);
                        // The fetches have to run between the two passes: they add to what e
                        // returns for each id, and the build step reads e for those same ids
                        // afterwards.
                        fetchTargetNodes(_collectionTargets);
                        fetchTargetTaxonomy(_collectionTaxonomy);
                        fetchImages(_collectionImages);
                        final EdgeDetail _result;
                        // Only the first row becomes the result; when there is no row the result
                        // is null, not an EdgeDetail with empty lists.
                        if(_cursor.moveToFirst()) {
                            final Edge _tmpEdge;
                            // The Edge is null only when id, description, parent_node_id and
                            // short_description are all NULL; a row with even one non-null column,
                            // for example only a description, still builds an Edge.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfParentNodeId) && _cursor.isNull(_cursorIndexOfShortDescription))) {
                                final int _tmpId;
                                // The id is read as an int for the Edge, while the relation keys
                                // read the same column with getLong.
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                final int _tmpParentNodeId;
                                // parent_node_id is read with getInt and no NULL check, unlike the
                                // two text columns, which can come back as null.
                                _tmpParentNodeId = _cursor.getInt(_cursorIndexOfParentNodeId);
                                final String _tmpShortDescription;
                                if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                                    _tmpShortDescription = null;
                                } else {
                                    _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                                }
                                _tmpEdge = new Edge(_tmpId,_tmpDescription,_tmpParentNodeId,_tmpShortDescription);
                            }  else  {
                                _tmpEdge = null;
                            }
                            final ArrayList<Node> _tmpNodeList;
                            final long _tmpKey_1;
                            // The key is taken from the id column again, so the lookup uses the
                            // same value that the first pass entered.
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpNodeList = _collectionTargets.e(_tmpKey_1);
                            final ArrayList<Node> _tmpTargetNodes;
                            // When e gives no list for an id, a fresh empty list is used, so
                            // EdgeDetail never holds a null relation list; the same rule applies
                            // to taxonomy and images below.
                            if (_tmpNodeList != null) {
                                _tmpTargetNodes = _tmpNodeList;
                            } else {
                                _tmpTargetNodes = new ArrayList<Node>();
                            }
                            final ArrayList<Taxon> _tmpTaxonomyList;
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                            _tmpTaxonomyList = _collectionTaxonomy.e(_tmpKey_2);
                            final ArrayList<Taxon> _tmpTaxonomy;
                            if (_tmpTaxonomyList != null) {
                                _tmpTaxonomy = _tmpTaxonomyList;
                            } else {
                                _tmpTaxonomy = new ArrayList<Taxon>();
                            }
                            final ArrayList<EdgeImage> _tmpImagesList;
                            final long _tmpKey_3;
                            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                            _tmpImagesList = _collectionImages.e(_tmpKey_3);
                            final ArrayList<EdgeImage> _tmpImages;
                            if (_tmpImagesList != null) {
                                _tmpImages = _tmpImagesList;
                            } else {
                                _tmpImages = new ArrayList<EdgeImage>();
                            }
                            // The lists are passed to EdgeDetail as they are, so the observer
                            // receives the same list objects that e returned.
                            _result = new EdgeDetail(_tmpEdge,_tmpTargetNodes,_tmpTaxonomy,_tmpImages);
                        }  else  {
                            // No matching row: the LiveData emits null.
                            _result = null;
                        }
                        // Reached only after every read succeeded; an exception skips it but still
                        // closes the cursor and ends the transaction.
                        database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed before endTransaction runs, because this finally
                        // block is nested inside the transaction's try.
                        _cursor.close();
                    }
                } finally {
                    // endTransaction runs after the cursor is closed, whether or not the
                    // transaction was marked successful.
                    database.endTransaction();
                }
            }

            // Runs when the callable is garbage-collected. f() is called here rather than in
            // call() because the same _statement is run again on every re-query.
            @Override
            public void finalize() {
                _statement.f();
            }
        });
    }

    /**
     * Plain read of the edges table: no relation fetches, so no transaction calls and only edges in
     * the table list.
     */
    @Override
    public LiveData<Edge> observeEdge(int edge_id) {
        // The SQL is the same as in observeEdgeDetail, but the statement is a separate object held
        // by this LiveData's callable.
        final a0_2 _statement = a0_2.e("SELECT * FROM edges WHERE id=?", 1);
        int _argIndex = 1;
        _statement.l(_argIndex, edge_id);
        return this.database.getInvalidationTracker().createLiveData(new String[] {"edges"}, false, new Callable<Edge>() {
            @Override
            public Edge call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b1.b_2.b(_cursor, "id");
                    final int _cursorIndexOfDescription = b1.b_2.b(_cursor, "description");
                    final int _cursorIndexOfParentNodeId = b1.b_2.b(_cursor, "parent_node_id");
                    final int _cursorIndexOfShortDescription = b1.b_2.b(_cursor, "short_description");
                    final Edge _result;
                    // Unlike observeEdgeDetail, there is no all-NULL check here: whenever a row
                    // exists, an Edge is built.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final int _tmpParentNodeId;
                        _tmpParentNodeId = _cursor.getInt(_cursorIndexOfParentNodeId);
                        final String _tmpShortDescription;
                        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                            _tmpShortDescription = null;
                        } else {
                            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                        }
                        _result = new Edge(_tmpId,_tmpDescription,_tmpParentNodeId,_tmpShortDescription);
                    }  else  {
                        // When no row has the id, the LiveData emits null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // finalize calls f() for the same reason as in observeEdgeDetail: the statement is
            // reused each time the edges table changes.
            @Override
            public void finalize() {
                _statement.f();
            }
        });
    }

    /**
     * Emits every edge whose parent_node_id equals node_id, each as an EdgeDetail; when no row
     * matches it emits an empty list, not null.
     */
    @Override
    public LiveData<List<EdgeDetail>> observeChildEdges(int node_id) {
        // There is no ORDER BY, so the order of the list is whatever order SQLite returns the rows
        // in.
        final a0_2 _statement = a0_2.e("SELECT * FROM edges WHERE parent_node_id=?", 1);
        int _argIndex = 1;
        _statement.l(_argIndex, node_id);
        // Same five tables as observeEdgeDetail, because each item in the list is built from the
        // same three relation queries.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"edges_target","nodes","taxonomy","edges_images","edges"}, true, new Callable<List<EdgeDetail>>() {
            @Override
            public List<EdgeDetail> call() throws Exception {
                // The transaction is opened before the main query, so the child rows and all their
                // relations come from one database state.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = b1.b_2.b(_cursor, "id");
                        final int _cursorIndexOfDescription = b1.b_2.b(_cursor, "description");
                        final int _cursorIndexOfParentNodeId = b1.b_2.b(_cursor, "parent_node_id");
                        final int _cursorIndexOfShortDescription = b1.b_2.b(_cursor, "short_description");
                        // Ids from every child edge go into the same three collections, so each
                        // relation needs one query for all the children, or one per 999-id chunk,
                        // instead of one per edge. For example, 12 children cost 3 relation
                        // queries rather than 36.
                        final d_2<ArrayList<Node>> _collectionTargets = new d_2<ArrayList<Node>>(10);
                        final d_2<ArrayList<Taxon>> _collectionTaxonomy = new d_2<ArrayList<Taxon>>(10);
                        final d_2<ArrayList<EdgeImage>> _collectionImages = new d_2<ArrayList<EdgeImage>>(10);
                        // Example: children with ids 4, 7 and 9 give each collection three
                        // entries, and fetchTargetNodes then runs one query with IN (?,?,?).
                        while (_cursor.moveToNext()) {
                            long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if (_collectionTargets.e(_tmpKey) == null) {
                                _collectionTargets.i(_tmpKey, new ArrayList<Node>());
                            }
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if (_collectionTaxonomy.e(_tmpKey) == null) {
                                _collectionTaxonomy.i(_tmpKey, new ArrayList<Taxon>());
                            }
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if (_collectionImages.e(_tmpKey) == null) {
                                _collectionImages.i(_tmpKey, new ArrayList<EdgeImage>());
                            }
                        }
                        // This rewind is required here: the id pass left the cursor after the last
                        // row, and without it the build loop below would add nothing.
                        _cursor.moveToPosition(-1);
                        fetchTargetNodes(_collectionTargets);
                        fetchTargetTaxonomy(_collectionTaxonomy);
                        fetchImages(_collectionImages);
                        // The list is sized from the row count, and one EdgeDetail is added for
                        // each cursor row, so a duplicated id would appear twice.
                        final List<EdgeDetail> _result = new ArrayList<EdgeDetail>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final EdgeDetail _item;
                            final Edge _tmpEdge;
                            // The all-NULL rule is the same as in observeEdgeDetail: such a row
                            // gives an EdgeDetail whose Edge is null.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfParentNodeId) && _cursor.isNull(_cursorIndexOfShortDescription))) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                final int _tmpParentNodeId;
                                _tmpParentNodeId = _cursor.getInt(_cursorIndexOfParentNodeId);
                                final String _tmpShortDescription;
                                if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                                    _tmpShortDescription = null;
                                } else {
                                    _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                                }
                                _tmpEdge = new Edge(_tmpId,_tmpDescription,_tmpParentNodeId,_tmpShortDescription);
                            }  else  {
                                _tmpEdge = null;
                            }
                            final ArrayList<Node> _tmpNodeList;
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpNodeList = _collectionTargets.e(_tmpKey_1);
                            final ArrayList<Node> _tmpTargetNodes;
                            if (_tmpNodeList != null) {
                                _tmpTargetNodes = _tmpNodeList;
                            } else {
                                _tmpTargetNodes = new ArrayList<Node>();
                            }
                            final ArrayList<Taxon> _tmpTaxonomyList;
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                            _tmpTaxonomyList = _collectionTaxonomy.e(_tmpKey_2);
                            final ArrayList<Taxon> _tmpTaxonomy;
                            if (_tmpTaxonomyList != null) {
                                _tmpTaxonomy = _tmpTaxonomyList;
                            } else {
                                _tmpTaxonomy = new ArrayList<Taxon>();
                            }
                            final ArrayList<EdgeImage> _tmpImagesList;
                            final long _tmpKey_3;
                            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                            _tmpImagesList = _collectionImages.e(_tmpKey_3);
                            final ArrayList<EdgeImage> _tmpImages;
                            if (_tmpImagesList != null) {
                                _tmpImages = _tmpImagesList;
                            } else {
                                _tmpImages = new ArrayList<EdgeImage>();
                            }
                            // Every item is built from e for its own id, with an empty list as
                            // fallback, exactly as in observeEdgeDetail.
                            _item = new EdgeDetail(_tmpEdge,_tmpTargetNodes,_tmpTaxonomy,_tmpImages);
                            _result.add(_item);
                        }
                        database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // The statement is kept across re-runs, so f() is called only from finalize.
            @Override
            public void finalize() {
                _statement.f();
            }
        });
    }

    /**
     * Adds an EdgeImage for each edges_images row whose edge_id gives a non-null list from e, and
     * skips the other rows. It returns at once when _map.g() is true, and above 999 entries it
     * splits the work into recursive calls.
     */
    public final void fetchImages(final d_2<ArrayList<EdgeImage>> _map) {
        if (_map.g()) {
            return;
        }
        // too many keys for one query: fetch in chunks of 999
        if (_map.j() > 999) {
            d_2<ArrayList<EdgeImage>> _tmpInnerMap = new d_2<ArrayList<EdgeImage>>(999);
            // _tmpIndex counts the pairs in the current chunk and _mapIndex walks the whole of
            // _map; the two advance together, but only _tmpIndex is reset.
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.j();
            while (_mapIndex < _limit) {
                // Copies the pair at position _mapIndex, read through h and k, into the current
                // chunk.
                _tmpInnerMap.i(_map.h(_mapIndex), _map.k(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Chunking example: with j() = 2500, a recursive call is made after the 999th and
                // after the 1998th pair, and the trailing call handles the last 502.
                if (_tmpIndex == 999) {
                    fetchImages(_tmpInnerMap);
                    // A fresh chunk is started instead of reusing the old one, so the next batch
                    // begins with none of the previous pairs.
                    _tmpInnerMap = new d_2<ArrayList<EdgeImage>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial chunk. With exactly 1998 entries, _tmpIndex is 0 after the
            // loop, so no extra call is made.
            if (_tmpIndex > 0) {
                fetchImages(_tmpInnerMap);
            }
            // Returns here because every entry was handled by the recursive calls; the
            // single-query code below must not also run on the full set.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Only edge_id and image_path are selected, in that order, which is why the positions 0
        // and 1 below are fixed.
        _stringBuilder.append("SELECT `edge_id`,`image_path` FROM `edges_images` WHERE `edge_id` IN (");
        final int _inputSize = _map.j();
        // Adds one ? per entry; for example, j() = 3 gives IN (?,?,?). The chunking above keeps
        // this at 999 or fewer, SQLite's classic default cap on bound parameters.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the placeholder count; the 0 stands for the absence of any
        // parameter before the IN list.
        final int _argCount = 0 + _inputSize;
        final a0_2 _stmt = a0_2.e(_sql, _argCount);
        int _argIndex = 1;
        // Passes h(i) to l at position i + 1, so positions run from 1 to j(), one for each
        // placeholder.
        for (int i = 0; i < _map.j(); i++) {
            final long _item = _map.h(i);
            _stmt.l(_argIndex, _item);
            _argIndex++;
        }
        // No transaction is opened here; when called from the detail observers, the query runs
        // inside theirs.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // _itemKeyIndex == -1 means that "edge_id" was not part of the result.
            final int _itemKeyIndex = b1.b_2.a(_cursor, "edge_id");
            // When this happens nothing is added, so the lists in _map stay as they were passed
            // in.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions follow the SELECT order, whereas the key index above is looked up by
            // name.
            final int _cursorIndexOfEdgeId = 0;
            final int _cursorIndexOfImagePath = 1;
            // Each result row adds one EdgeImage, so an edge with three image rows ends up with
            // three entries, in cursor order.
            while(_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<EdgeImage> _tmpRelation = _map.e(_tmpKey);
                // Rows whose edge_id gives null from e are skipped instead of causing a failure.
                if (_tmpRelation != null) {
                    final EdgeImage _item_1;
                    final int _tmpEdgeId;
                    // The edge id is stored again in each EdgeImage, read as an int from column 0,
                    // while the lookup used getLong on the same column.
                    _tmpEdgeId = _cursor.getInt(_cursorIndexOfEdgeId);
                    final String _tmpImagePath;
                    if (_cursor.isNull(_cursorIndexOfImagePath)) {
                        _tmpImagePath = null;
                    } else {
                        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                    }
                    _item_1 = new EdgeImage(_tmpEdgeId,_tmpImagePath);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed on both the early return and the normal path.
            _cursor.close();
        }
    }

    /**
     * Adds a Node for every edges_target row that joins to a nodes row, for each edge id in _map.
     * It has the same early return on g() and the same 999-entry chunking as fetchImages.
     */
    public final void fetchTargetNodes(final d_2<ArrayList<Node>> _map) {
        if (_map.g()) {
            return;
        }
        // too many keys for one query: fetch in chunks of 999
        if (_map.j() > 999) {
            d_2<ArrayList<Node>> _tmpInnerMap = new d_2<ArrayList<Node>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.j();
            while (_mapIndex < _limit) {
                _tmpInnerMap.i(_map.h(_mapIndex), _map.k(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // The 999 boundary is the same as in fetchImages: 1000 ids give one chunk of 999
                // and a trailing call with 1.
                if (_tmpIndex == 999) {
                    fetchTargetNodes(_tmpInnerMap);
                    _tmpInnerMap = new d_2<ArrayList<Node>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fetchTargetNodes(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The INNER JOIN drops junction rows whose target_node_id matches no node, including rows
        // where it is NULL, so those rows add nothing here. The same junction table also feeds
        // fetchTargetTaxonomy, through target_taxonomy_name.
        _stringBuilder.append("SELECT `nodes`.`id` AS `id`,`nodes`.`ordinal_number` AS `ordinal_number`,`nodes`.`description` AS `description`,_junction.`edge_id` FROM `edges_target` AS _junction INNER JOIN `nodes` ON (_junction.`target_node_id` = `nodes`.`id`) WHERE _junction.`edge_id` IN (");
        final int _inputSize = _map.j();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final a0_2 _stmt = a0_2.e(_sql, _argCount);
        int _argIndex = 1;
        // Each edge id goes in the same index order as the placeholders, starting at position 1.
        for (int i = 0; i < _map.j(); i++) {
            final long _item = _map.h(i);
            _stmt.l(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // edge_id is the fourth selected column, so its index is 3, and the node columns sit
            // at 0 to 2 in SELECT order. Changing the column list means changing these constants.
            final int _itemKeyIndex = 3;
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfOrdinalNumber = 1;
            final int _cursorIndexOfDescription = 2;
            // A node linked twice to the same edge appears twice in that edge's list, once for
            // each junction row.
            while(_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // When e gives no list for the row's edge_id, the row is skipped.
                final ArrayList<Node> _tmpRelation = _map.e(_tmpKey);
                if (_tmpRelation != null) {
                    final Node _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final Integer _tmpOrdinalNumber;
                    // A NULL ordinal_number is kept as a null Integer rather than turned into 0.
                    if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
                        _tmpOrdinalNumber = null;
                    } else {
                        _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    // Each Node is built only from the nodes columns; the junction's edge_id is
                    // used just to choose the list.
                    _item_1 = new Node(_tmpId,_tmpOrdinalNumber,_tmpDescription);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adds a Taxon for each edges_target row whose target_taxonomy_name equals a taxonomy name,
     * for the edge ids in _map. Apart from that it mirrors fetchTargetNodes, including the early
     * return and the 999-entry chunking.
     */
    public final void fetchTargetTaxonomy(final d_2<ArrayList<Taxon>> _map) {
        if (_map.g()) {
            return;
        }
        // too many keys for one query: fetch in chunks of 999
        if (_map.j() > 999) {
            // For example, 3000 ids give three full chunks of 999 and a final chunk of 3.
            d_2<ArrayList<Taxon>> _tmpInnerMap = new d_2<ArrayList<Taxon>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.j();
            while (_mapIndex < _limit) {
                _tmpInnerMap.i(_map.h(_mapIndex), _map.k(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fetchTargetTaxonomy(_tmpInnerMap);
                    _tmpInnerMap = new d_2<ArrayList<Taxon>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fetchTargetTaxonomy(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The join is on the name column, not on id, so if several taxonomy rows share a name, one
        // junction row yields one Taxon for each of them.
        _stringBuilder.append("SELECT `taxonomy`.`id` AS `id`,`taxonomy`.`name` AS `name`,`taxonomy`.`type` AS `type`,`taxonomy`.`parent` AS `parent`,`taxonomy`.`publisher` AS `publisher`,`taxonomy`.`published_at` AS `published_at`,_junction.`edge_id` FROM `edges_target` AS _junction INNER JOIN `taxonomy` ON (_junction.`target_taxonomy_name` = `taxonomy`.`name`) WHERE _junction.`edge_id` IN (");
        final int _inputSize = _map.j();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The argument count matches the placeholders appended just above.
        final a0_2 _stmt = a0_2.e(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.j(); i++) {
            final long _item = _map.h(i);
            _stmt.l(_argIndex, _item);
            _argIndex++;
        }
        // Like the other fetches, this query opens no transaction of its own.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Seven columns are selected and edge_id is the last, at index 6; the six taxonomy
            // columns sit at 0 to 5 in SELECT order.
            final int _itemKeyIndex = 6;
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfParent = 3;
            final int _cursorIndexOfPublisher = 4;
            final int _cursorIndexOfPublishedAt = 5;
            while(_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<Taxon> _tmpRelation = _map.e(_tmpKey);
                // Rows whose edge_id gives null from e are skipped.
                if (_tmpRelation != null) {
                    final Taxon _item_1;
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
                    // Every text column may be NULL and is passed to Taxon as null; only the id is
                    // read without a NULL check.
                    _item_1 = new Taxon(_tmpId,_tmpName,_tmpType,_tmpParent,_tmpPublisher,_tmpPublishedAt);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
