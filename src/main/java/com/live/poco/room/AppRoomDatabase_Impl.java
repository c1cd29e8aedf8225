/*
 * Builds the SQLite helper behind AppRoomDatabase through Room's RoomOpenHelper. A delegate for
 * schema version 1 creates or drops the single LeaderBoardList table. The same delegate passes
 * create, open and destructive-migration events on to the registered callbacks, and compares the
 * table on disk with the expected columns when the file is opened. The invalidation tracker
 * watches that one table, clearAllTables empties it inside a transaction, and leaderBoardListDao
 * lazily builds one DAO that every caller shares.
 */
package com.live.poco.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.live.poco.apiV2.models.leaderBoard.LeaderBoardListDao;
import com.live.poco.apiV2.models.leaderBoard.LeaderBoardListDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppRoomDatabase, found by Room under this name: it creates, opens and
 * checks the LeaderBoardList table and hands out its DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  // RoomOpenHelper stores it in room_master_table; a file written with another schema fails its
  // identity check.
  private static final String IDENTITY_HASH = "6a1f3d2c8b5e4f70a9c1d2e3f4a5b6c7";

  // Written once, under the lock in leaderBoardListDao; volatile so a thread that skips the lock
  // still sees a fully built DAO.
  private volatile LeaderBoardListDao _leaderBoardListDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the Delegate is the schema version RoomOpenHelper compares with the file's;
    // the identity hash is passed twice, as the current and the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names and order follow the INSERT of LeaderBoardListDao_Impl; each list column
        // holds the JSON text HostWeeklyConverter writes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LeaderBoardList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `hostDaily` TEXT, `hostWeekly` TEXT, `hostMonthly` TEXT, `hostLifetime` TEXT, `gifterDaily` TEXT, `gifterWeekly` TEXT, `gifterMonthly` TEXT, `gifterLifetime` TEXT)");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when RoomOpenHelper falls back to a destructive upgrade: the table is dropped
        // first, each callback then gets onDestructiveMigration, and RoomOpenHelper calls
        // createAllTables afterwards to rebuild it empty.
        db.execSQL("DROP TABLE IF EXISTS `LeaderBoardList`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Called only for a new file, after createAllTables, so callbacks here see an empty table.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // The tracker's own table is set up on each open, before the callbacks run.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The table read back from the file must match the entity column for column.
        final HashMap<String, TableInfo.Column> _columnsLeaderBoardList = new HashMap<String, TableInfo.Column>(9);
        // id is primary-key column 1 and is not declared NOT NULL; each TEXT column below has key
        // position 0, meaning it is outside the key.
        _columnsLeaderBoardList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _name : new String[]{"hostDaily", "hostWeekly", "hostMonthly", "hostLifetime",
                "gifterDaily", "gifterWeekly", "gifterMonthly", "gifterLifetime"}) {
          _columnsLeaderBoardList.put(_name, new TableInfo.Column(_name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final TableInfo _infoLeaderBoardList = new TableInfo("LeaderBoardList", _columnsLeaderBoardList,
                new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingLeaderBoardList = TableInfo.read(db, "LeaderBoardList");
        // TableInfo.equals compares columns, foreign keys and indices, so a missing, renamed or
        // retyped column fails the check and RoomOpenHelper rejects the file with both
        // descriptions.
        if (!_infoLeaderBoardList.equals(_existingLeaderBoardList)) {
          return new RoomOpenHelper.ValidationResult(false, "LeaderBoardList(com.live.poco.apiV2.models.leaderBoard.LeaderBoardList).\n"
                  + " Expected:\n" + _infoLeaderBoardList + "\n"
                  + " Found:\n" + _existingLeaderBoardList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The open callback is attached here, so every open of the file passes through the create,
    // upgrade and validate steps above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so the tracker observes LeaderBoardList
    // alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LeaderBoardList");
  }

  @Override
  public void clearAllTables() {
    // The DELETE and VACUUM block the caller, so this refuses the main thread unless the
    // configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LeaderBoardList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Outside the transaction the freed pages are handed back to the file system.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while the caller still
      // holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room uses this map to pair the DAO with the converter classes its queries need; the list
    // comes from the DAO class itself.
    _typeConvertersMap.put(LeaderBoardListDao.class, LeaderBoardListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are both empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public LeaderBoardListDao leaderBoardListDao() {
    // Double-checked: the fast path reads the volatile field without locking, and the second check
    // under the lock keeps two threads from each building a DAO.
    if (_leaderBoardListDao != null) {
      return _leaderBoardListDao;
    } else {
      synchronized(this) {
        if(_leaderBoardListDao == null) {
          _leaderBoardListDao = new LeaderBoardListDao_Impl(this);
        }
        return _leaderBoardListDao;
      }
    }
  }
}
