/*
 * Supplies the SQLite-backed implementation of MallDb through Room, covering two tables, Banner
 * and Good, at schema version 10. createOpenHelper wires a RoomOpenHelper delegate into the
 * platform open helper. That delegate creates or drops the tables, checks their shape after a
 * migration, and on open stores the database handle and starts the invalidation tracker.
 * createInvalidationTracker lets queries observe changes to both tables, clearAllTables empties
 * them, and each DAO accessor lazily builds one shared instance bound to this database.
 */
package com.draravio.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MallDb_Impl extends MallDb {
  // Cached DAO; volatile so the unlocked null check in goodDao sees an instance fully published by
  // another thread.
  private volatile GoodDao _goodDao;

  private volatile BannerDao _bannerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room uses version 10 and the two hash strings to decide whether to create, migrate or reject
    // the stored schema. The first hash is the same value that createAllTables writes into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types, NOT NULL flags and keys here must stay identical to the TableInfo built in
        // validateMigration, or validation after a migration throws IllegalStateException.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Banner` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `summary` TEXT, `photo` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Good` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `summary` TEXT NOT NULL, `price` REAL NOT NULL, `photo` TEXT, `detailPhoto` TEXT, `tip` INTEGER NOT NULL, `rom` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `createdDate` INTEGER, `updatedDate` INTEGER, `type` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps the schema hash in row id 42; INSERT OR REPLACE keeps that a
        // single row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"516d5f9861c87a7d0337930b14ad63ed\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped here; room_master_table is not touched.
        _db.execSQL("DROP TABLE IF EXISTS `Banner`");
        _db.execSQL("DROP TABLE IF EXISTS `Good`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is checked for null before use; callbacks then run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker and callbacks run, so both already see the open
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The last Column argument is the column's position in the primary key: 1 for id, 0 for
        // columns outside the key. The expected TableInfo is compared with TableInfo.read of the
        // real table, and any difference in columns, types, nullability, keys, foreign keys or
        // indices throws with both descriptions.
        final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(4);
        _columnsBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBanner.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsBanner.put("summary", new TableInfo.Column("summary", "TEXT", false, 0));
        _columnsBanner.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanner = new TableInfo("Banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        final TableInfo _existingBanner = TableInfo.read(_db, "Banner");
        if (! _infoBanner.equals(_existingBanner)) {
          throw new IllegalStateException("Migration didn't properly handle Banner(com.draravio.vo.Banner).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        // Good has 12 columns, so the map is sized 12. As with Banner, only id is part of the key.
        final HashMap<String, TableInfo.Column> _columnsGood = new HashMap<String, TableInfo.Column>(12);
        _columnsGood.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGood.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsGood.put("summary", new TableInfo.Column("summary", "TEXT", true, 0));
        _columnsGood.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsGood.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsGood.put("detailPhoto", new TableInfo.Column("detailPhoto", "TEXT", false, 0));
        _columnsGood.put("tip", new TableInfo.Column("tip", "INTEGER", true, 0));
        _columnsGood.put("rom", new TableInfo.Column("rom", "TEXT", true, 0));
        _columnsGood.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        _columnsGood.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        _columnsGood.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", false, 0));
        _columnsGood.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGood = new TableInfo("Good", _columnsGood, _foreignKeysGood, _indicesGood);
        final TableInfo _existingGood = TableInfo.read(_db, "Good");
        if (! _infoGood.equals(_existingGood)) {
          throw new IllegalStateException("Migration didn't properly handle Good(com.draravio.vo.Good).\n"
                  + " Expected:\n" + _infoGood + "\n"
                  + " Found:\n" + _existingGood);
        }
      }
    }, "516d5f9861c87a7d0337930b14ad63ed", "52ba0f1b9443c3de02b24f95d513815c");
    // The open helper is built for the file named in configuration.name, with the RoomOpenHelper
    // callback driving create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only Banner and Good
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Banner","Good");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Banner`");
      _db.execSQL("DELETE FROM `Good`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so committed deletes move from the
      // write-ahead log into the main file. VACUUM is skipped while a transaction is still open,
      // because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GoodDao goodDao() {
    // Double-checked locking. The fast path returns without a lock, and the second check inside
    // the lock stops two threads that both saw null from each creating a GoodDao_Impl.
    if (_goodDao != null) {
      return _goodDao;
    } else {
      synchronized(this) {
        if(_goodDao == null) {
          _goodDao = new GoodDao_Impl(this);
        }
        return _goodDao;
      }
    }
  }

  @Override
  public BannerDao bannerDao() {
    // Same pattern as goodDao, with its own cached field.
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }
}
