/*
 * Room database implementation for six tables: nodes, keysets, edges, edge targets, a taxonomy and
 * edge images. createOpenHelper wires a RoomOpenHelper whose delegate creates the tables and
 * indices, writes the identity hash into room_master_table, and compares each table against an
 * expected TableInfo. createInvalidationTracker names the same six tables for change
 * notifications. Each DAO accessor builds its implementation lazily, passing this database to it.
 */
package eu.talvafen.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import database.AdditionalDao;
import app.database.KeysetDao;
import app.database.KeysetDaoImpl;
import app.database.DataSheetRepository;
import app.database.TaxonomyDaoImpl;
import app.database.EdgeDao;
import app.database.EdgeDaoImpl;

public final class TalvaFenRoomDatabase_Impl extends TalvaFenRoomDatabase {
  /**
   * The field name differs from the type it holds: taxonomyDao holds a DataSheetRepository.
   */
  public volatile KeysetDao keysetDao;

  /**
   * Set by edgeDao(). It is volatile so the unlocked read in the double-checked pattern sees a
   * fully built instance.
   */
  public volatile EdgeDao edgeDao;

  /**
   * Set by getDataSheetRepository() to a TaxonomyDaoImpl.
   */
  public volatile DataSheetRepository taxonomyDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names below. A table left out here would not notify
    // observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "nodes","keysets","edges","edges_target","taxonomy","edges_images");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The first string after the delegate equals the hash
    // written into room_master_table, and RoomOpenHelper compares the stored value with it when
    // opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except id is nullable. IF NOT EXISTS lets each statement run against a file
        // that already holds the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nodes` (`id` INTEGER NOT NULL, `ordinal_number` INTEGER, `description` TEXT, PRIMARY KEY(`id`))");
        // start_node_id may be NULL, leaving a keyset with no start node. RESTRICT blocks deleting
        // or renumbering a node that a keyset still points at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `keysets` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `start_node_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`start_node_id`) REFERENCES `nodes`(`id`) ON UPDATE RESTRICT ON DELETE RESTRICT )");
        // Indexes the foreign-key column, so RESTRICT checks on nodes and lookups by start node
        // avoid scanning keysets.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `fk_keysets_start_node` ON `keysets` (`start_node_id`)");
        // Each edge belongs to exactly one parent node, and short_description is its only optional
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `edges` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `parent_node_id` INTEGER NOT NULL, `short_description` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parent_node_id`) REFERENCES `nodes`(`id`) ON UPDATE RESTRICT ON DELETE RESTRICT )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `fk_edges_nodes_2` ON `edges` (`parent_node_id`)");
        // Both target columns are nullable, so a row may point at a node, at a taxonomy entry by
        // name, at both, or at neither. taxonomy is created further down; SQLite allows a foreign
        // key to name a table that does not exist yet and checks only when rows change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `edges_target` (`id` INTEGER NOT NULL, `edge_id` INTEGER NOT NULL, `target_node_id` INTEGER, `target_taxonomy_name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`edge_id`) REFERENCES `edges`(`id`) ON UPDATE RESTRICT ON DELETE RESTRICT , FOREIGN KEY(`target_node_id`) REFERENCES `nodes`(`id`) ON UPDATE RESTRICT ON DELETE RESTRICT , FOREIGN KEY(`target_taxonomy_name`) REFERENCES `taxonomy`(`name`) ON UPDATE RESTRICT ON DELETE RESTRICT )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `fk_edge_target_source_edge_1` ON `edges_target` (`edge_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `fk_edges_target_nodes_1` ON `edges_target` (`target_node_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `fk_edges_target_taxonomy_1` ON `edges_target` (`target_taxonomy_name`)");
        // SQLite treats NULLs as distinct in unique indexes. For example, (5, NULL, 'x') can be
        // inserted twice, so uniqueness holds only when all three columns are non-null.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `edge_target_1` ON `edges_target` (`edge_id`, `target_node_id`, `target_taxonomy_name`)");
        // parent refers to another row's name, not its id, which forms a tree inside this table.
        // published_at is stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `taxonomy` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `parent` TEXT, `publisher` TEXT NOT NULL, `published_at` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parent`) REFERENCES `taxonomy`(`name`) ON UPDATE RESTRICT ON DELETE RESTRICT )");
        // The unique index on name is what lets parent and edges_target.target_taxonomy_name use
        // name as a foreign-key parent.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_unique_name` ON `taxonomy` (`name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `fk_taxonomy_taxonomy_parent` ON `taxonomy` (`parent`)");
        // The composite primary key lets an edge have many images while listing each path only
        // once per edge.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `edges_images` (`edge_id` INTEGER NOT NULL, `image_path` TEXT NOT NULL, PRIMARY KEY(`edge_id`, `image_path`), FOREIGN KEY(`edge_id`) REFERENCES `edges`(`id`) ON UPDATE RESTRICT ON DELETE RESTRICT )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `fk_edges_images_edges_1` ON `edges_images` (`edge_id`)");
        // Room's bookkeeping table. The single row with id 42 holds the schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the table at one row if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f65904960785a6f441238a249a4a6c2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The database has no statements for dropping its tables.
      }

      // No seed data is inserted when the file is first created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database and starts the invalidation tracker on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      // Runs six checks in a fixed order and returns at the first mismatch. A failure report
      // therefore names only one table, even when several differ.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Column arguments are the name, SQL type, NOT NULL flag, position in the primary key (0
        // when not part of it), default value and a final origin flag.
        final HashMap<String, TableInfo.Column> _columnsNodes = new HashMap<String, TableInfo.Column>(3);
        _columnsNodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNodes.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", false, 0, null, 1));
        _columnsNodes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        // nodes is expected with no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNodes = new TableInfo("nodes", _columnsNodes, _foreignKeysNodes, _indicesNodes);
        // Reads the live table's columns, foreign keys and indices, for comparison with the
        // expected description.
        final TableInfo _existingNodes = TableInfo.read(_db, "nodes");
        if(!_infoNodes.equals(_existingNodes)) {
          // The message pairs the entity class name with the expected and found descriptions.
          return new RoomOpenHelper.ValidationResult(false, "nodes(eu.talvafen.data.Node).\n"
                  + " Expected:\n" + _infoNodes + "\n"
                  + " Found:\n" + _existingNodes);
        }
        final HashMap<String, TableInfo.Column> _columnsKeysets = new HashMap<String, TableInfo.Column>(4);
        _columnsKeysets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsKeysets.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsKeysets.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        // Nullable, matching the keysets DDL. Changing either this line or the DDL alone makes
        // validation fail.
        _columnsKeysets.put("start_node_id", new TableInfo.Column("start_node_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeysets = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the on-delete and on-update actions, and then
        // the local and referenced column lists, paired by position.
        _foreignKeysKeysets.add(new TableInfo.ForeignKey("nodes", "RESTRICT", "RESTRICT", Arrays.asList("start_node_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesKeysets = new HashSet<TableInfo.Index>(1);
        // The arguments are the index name, the unique flag, the columns, and one sort order per
        // column.
        _indicesKeysets.add(new TableInfo.Index("fk_keysets_start_node", false, Arrays.asList("start_node_id"), Arrays.asList("ASC")));
        final TableInfo _infoKeysets = new TableInfo("keysets", _columnsKeysets, _foreignKeysKeysets, _indicesKeysets);
        final TableInfo _existingKeysets = TableInfo.read(_db, "keysets");
        if(!_infoKeysets.equals(_existingKeysets)) {
          return new RoomOpenHelper.ValidationResult(false, "keysets(eu.talvafen.data.Keyset).\n"
                  + " Expected:\n" + _infoKeysets + "\n"
                  + " Found:\n" + _existingKeysets);
        }
        final HashMap<String, TableInfo.Column> _columnsEdges = new HashMap<String, TableInfo.Column>(4);
        _columnsEdges.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEdges.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsEdges.put("parent_node_id", new TableInfo.Column("parent_node_id", "INTEGER", true, 0, null, 1));
        _columnsEdges.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEdges = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEdges.add(new TableInfo.ForeignKey("nodes", "RESTRICT", "RESTRICT", Arrays.asList("parent_node_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEdges = new HashSet<TableInfo.Index>(1);
        _indicesEdges.add(new TableInfo.Index("fk_edges_nodes_2", false, Arrays.asList("parent_node_id"), Arrays.asList("ASC")));
        final TableInfo _infoEdges = new TableInfo("edges", _columnsEdges, _foreignKeysEdges, _indicesEdges);
        final TableInfo _existingEdges = TableInfo.read(_db, "edges");
        if(!_infoEdges.equals(_existingEdges)) {
          return new RoomOpenHelper.ValidationResult(false, "edges(eu.talvafen.data.Edge).\n"
                  + " Expected:\n" + _infoEdges + "\n"
                  + " Found:\n" + _existingEdges);
        }
        final HashMap<String, TableInfo.Column> _columnsEdgesTarget = new HashMap<String, TableInfo.Column>(4);
        _columnsEdgesTarget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEdgesTarget.put("edge_id", new TableInfo.Column("edge_id", "INTEGER", true, 0, null, 1));
        _columnsEdgesTarget.put("target_node_id", new TableInfo.Column("target_node_id", "INTEGER", false, 0, null, 1));
        _columnsEdgesTarget.put("target_taxonomy_name", new TableInfo.Column("target_taxonomy_name", "TEXT", false, 0, null, 1));
        // Three foreign keys: the owning edge, an optional target node and an optional taxonomy
        // entry by name.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEdgesTarget = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysEdgesTarget.add(new TableInfo.ForeignKey("edges", "RESTRICT", "RESTRICT", Arrays.asList("edge_id"), Arrays.asList("id")));
        _foreignKeysEdgesTarget.add(new TableInfo.ForeignKey("nodes", "RESTRICT", "RESTRICT", Arrays.asList("target_node_id"), Arrays.asList("id")));
        _foreignKeysEdgesTarget.add(new TableInfo.ForeignKey("taxonomy", "RESTRICT", "RESTRICT", Arrays.asList("target_taxonomy_name"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesEdgesTarget = new HashSet<TableInfo.Index>(4);
        _indicesEdgesTarget.add(new TableInfo.Index("fk_edge_target_source_edge_1", false, Arrays.asList("edge_id"), Arrays.asList("ASC")));
        _indicesEdgesTarget.add(new TableInfo.Index("fk_edges_target_nodes_1", false, Arrays.asList("target_node_id"), Arrays.asList("ASC")));
        _indicesEdgesTarget.add(new TableInfo.Index("fk_edges_target_taxonomy_1", false, Arrays.asList("target_taxonomy_name"), Arrays.asList("ASC")));
        // The only unique index here. Its three columns must appear in the same order as in the
        // CREATE UNIQUE INDEX statement.
        _indicesEdgesTarget.add(new TableInfo.Index("edge_target_1", true, Arrays.asList("edge_id", "target_node_id", "target_taxonomy_name"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoEdgesTarget = new TableInfo("edges_target", _columnsEdgesTarget, _foreignKeysEdgesTarget, _indicesEdgesTarget);
        final TableInfo _existingEdgesTarget = TableInfo.read(_db, "edges_target");
        if(!_infoEdgesTarget.equals(_existingEdgesTarget)) {
          return new RoomOpenHelper.ValidationResult(false, "edges_target(eu.talvafen.data.EdgeTarget).\n"
                  + " Expected:\n" + _infoEdgesTarget + "\n"
                  + " Found:\n" + _existingEdgesTarget);
        }
        final HashMap<String, TableInfo.Column> _columnsTaxonomy = new HashMap<String, TableInfo.Column>(6);
        _columnsTaxonomy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTaxonomy.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTaxonomy.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsTaxonomy.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, 1));
        _columnsTaxonomy.put("publisher", new TableInfo.Column("publisher", "TEXT", true, 0, null, 1));
        _columnsTaxonomy.put("published_at", new TableInfo.Column("published_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxonomy = new HashSet<TableInfo.ForeignKey>(1);
        // Self-reference: a non-null parent must match an existing name in this same table.
        _foreignKeysTaxonomy.add(new TableInfo.ForeignKey("taxonomy", "RESTRICT", "RESTRICT", Arrays.asList("parent"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesTaxonomy = new HashSet<TableInfo.Index>(2);
        _indicesTaxonomy.add(new TableInfo.Index("index_unique_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesTaxonomy.add(new TableInfo.Index("fk_taxonomy_taxonomy_parent", false, Arrays.asList("parent"), Arrays.asList("ASC")));
        final TableInfo _infoTaxonomy = new TableInfo("taxonomy", _columnsTaxonomy, _foreignKeysTaxonomy, _indicesTaxonomy);
        final TableInfo _existingTaxonomy = TableInfo.read(_db, "taxonomy");
        if(!_infoTaxonomy.equals(_existingTaxonomy)) {
          return new RoomOpenHelper.ValidationResult(false, "taxonomy(eu.talvafen.data.TaxonomyItem).\n"
                  + " Expected:\n" + _infoTaxonomy + "\n"
                  + " Found:\n" + _existingTaxonomy);
        }
        final HashMap<String, TableInfo.Column> _columnsEdgesImages = new HashMap<String, TableInfo.Column>(2);
        // Primary-key positions 1 and 2 record the composite key order edge_id, image_path.
        // Swapping them would fail validation against the DDL.
        _columnsEdgesImages.put("edge_id", new TableInfo.Column("edge_id", "INTEGER", true, 1, null, 1));
        _columnsEdgesImages.put("image_path", new TableInfo.Column("image_path", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEdgesImages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEdgesImages.add(new TableInfo.ForeignKey("edges", "RESTRICT", "RESTRICT", Arrays.asList("edge_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEdgesImages = new HashSet<TableInfo.Index>(1);
        _indicesEdgesImages.add(new TableInfo.Index("fk_edges_images_edges_1", false, Arrays.asList("edge_id"), Arrays.asList("ASC")));
        final TableInfo _infoEdgesImages = new TableInfo("edges_images", _columnsEdgesImages, _foreignKeysEdgesImages, _indicesEdgesImages);
        final TableInfo _existingEdgesImages = TableInfo.read(_db, "edges_images");
        if(!_infoEdgesImages.equals(_existingEdgesImages)) {
          return new RoomOpenHelper.ValidationResult(false, "edges_images(eu.talvafen.data.EdgeImage).\n"
                  + " Expected:\n" + _infoEdgesImages + "\n"
                  + " Found:\n" + _existingEdgesImages);
        }
        // Every table matched, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7f65904960785a6f441238a249a4a6c2", "c8f4afcd97fddba093cccf05ca697cd6");
    final Context context = configuration.context;
    final String name = configuration.name;
    // Checked after the callback is built, so a null context fails here before any factory call.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configuration's factory builds the actual helper. name selects the database file, and a
    // null name gives an in-memory database.
    return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false));
  }

  @Override
  public void clearAllTables() {
    // The database lists no tables to clear and nothing calls this.
    throw new UnsupportedOperationException("clearAllTables");
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the map of specs is not consulted.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto-migration needs a spec instance.
    final HashSet<Class<? extends AutoMigrationSpec>> __migrationsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return __migrationsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each of the four DAO types maps to an empty list, meaning none of them needs a type
    // converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdditionalDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(KeysetDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EdgeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DataSheetRepository.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public EdgeDao edgeDao() {
    // Double-checked locking: once the DAO exists, the volatile read skips the lock. The second
    // check inside the lock stops two racing threads from each building one.
    if (edgeDao!= null) {
      return edgeDao;
    } else {
      synchronized(this) {
        if (edgeDao == null) {
          // Through this method, at most one instance is built per database object.
          edgeDao = new EdgeDaoImpl(this);
        }
        return edgeDao;
      }
    }
  }

  @Override
  public KeysetDao keysetDao() {
    // Same lazy pattern as edgeDao(), locking on this database.
    if (keysetDao!= null) {
      return keysetDao;
    } else {
      synchronized(this) {
        if (keysetDao == null) {
          keysetDao = new KeysetDaoImpl(this);
        }
        return keysetDao;
      }
    }
  }

  @Override
  public DataSheetRepository getDataSheetRepository() {
    // Same lazy pattern. The instance built is a TaxonomyDaoImpl, returned as a
    // DataSheetRepository.
    if (taxonomyDao!= null) {
      return taxonomyDao;
    } else {
      synchronized(this) {
        if (taxonomyDao == null) {
          taxonomyDao = new TaxonomyDaoImpl(this);
        }
        return taxonomyDao;
      }
    }
  }
}
