/*
 * Opens the app's SQLite database through Room and hands out the two DAOs over it.
 * createOpenHelper gives Room a delegate that creates, drops and validates the HealthHistoryEntity
 * and TargetGoalsEntity tables, then builds the platform open helper from the configuration.
 * createInvalidationTracker names the same two tables so that observers learn of writes to them.
 * healthHistory() and targetGoals() each create their DAO once and share this database with it,
 * and clearAllTables empties both tables in one transaction. A change to a table must be made
 * alike in createAllTables, onValidateSchema and the DAO queries.
 */
package com.elletor.hooroodance.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elletor.hooroodance.room.dao.HealthHistory;
import com.elletor.hooroodance.room.dao.HealthHistory_Impl;
import com.elletor.hooroodance.room.dao.TargetGoals;
import com.elletor.hooroodance.room.dao.TargetGoals_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Version 2 schema of AppDataBase, written in the shape Room's processor gives; the table names are
 * the ones MIGRATION_1_2 and TargetGoals_Impl use. The identity hash is the MD5 of the two table
 * definitions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Set once by healthHistory() under the lock. It is volatile so that another thread's unlocked
  // first read sees the finished instance.
  private volatile HealthHistory _healthHistory;

  // Same pattern as _healthHistory, used by targetGoals().
  private volatile TargetGoals _targetGoals;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper drives this delegate with schema version 2. On a new file it calls
    // createAllTables and then onCreate. On a version change it runs onPreMigrate, the migrations,
    // onValidateSchema and onPostMigrate, or, where destructive migration is allowed,
    // dropAllTables and createAllTables. On every open it compares the hash stored in
    // room_master_table with the two strings passed after this delegate before calling onOpen.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run over a file that already holds the table. Column names,
        // types and NOT NULL flags must agree with the TableInfo built in onValidateSchema, or the
        // check after a migration fails. AUTOINCREMENT keeps SQLite from reusing the id of a
        // deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HealthHistoryEntity` (`uid` TEXT NOT NULL, `duration` INTEGER NOT NULL, `activityCal` INTEGER NOT NULL, `allCal` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `title` TEXT NOT NULL, `gid` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, `gameType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // This index is listed again in onValidateSchema. The DAO queries all filter on uid.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_HealthHistoryEntity_uid` ON `HealthHistoryEntity` (`uid`)");
        // TargetGoalsEntity has no index, which matches the empty index set that onValidateSchema
        // expects for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TargetGoalsEntity` (`uid` TEXT NOT NULL, `realTime` INTEGER NOT NULL, `realCal` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `targetTime` INTEGER NOT NULL, `targetCal` INTEGER NOT NULL, `gameType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads the hash back from this single row on each open. INSERT OR REPLACE overwrites
        // it whenever the tables are recreated, and it must stay equal to the strings given to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '614258ee073b37e3fc2fd96cf6519e83')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped. room_master_table stays, and its row is
        // overwritten when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `HealthHistoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TargetGoalsEntity`");
        // mCallbacks holds the callbacks given when the database was built, and it is null when
        // none were given.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored in the base class before the invalidation tracker is set
        // up on it and before the app's onOpen callbacks run.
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
        // Clears Room's sync triggers for full-text tables before migrations run. This schema
        // declares no full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what is in the file. The
        // first mismatch stops the check with both shapes in the message, and RoomOpenHelper
        // reports that as a migration that left the schema wrong.
        final HashMap<String, TableInfo.Column> _columnsHealthHistoryEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsHealthHistoryEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthHistoryEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthHistoryEntity.put("activityCal", new TableInfo.Column("activityCal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthHistoryEntity.put("allCal", new TableInfo.Column("allCal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthHistoryEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthHistoryEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthHistoryEntity.put("gid", new TableInfo.Column("gid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthHistoryEntity.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthHistoryEntity.put("gameType", new TableInfo.Column("gameType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The fourth argument is the position in the primary key: 1 makes id the only key column,
        // and 0 on the other columns keeps them out of the key.
        _columnsHealthHistoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthHistoryEntity = new HashSet<TableInfo.Index>(1);
        // Must match the CREATE INDEX statement: not unique, on the single column uid, ascending.
        _indicesHealthHistoryEntity.add(new TableInfo.Index("index_HealthHistoryEntity_uid", false, Arrays.asList("uid"), Arrays.asList("ASC")));
        final TableInfo _infoHealthHistoryEntity = new TableInfo("HealthHistoryEntity", _columnsHealthHistoryEntity, _foreignKeysHealthHistoryEntity, _indicesHealthHistoryEntity);
        // TableInfo.read reads the table as it stands in the file, so a migrated table is checked
        // as the migration left it.
        final TableInfo _existingHealthHistoryEntity = TableInfo.read(_db, "HealthHistoryEntity");
        if (! _infoHealthHistoryEntity.equals(_existingHealthHistoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HealthHistoryEntity(com.elletor.hooroodance.room.bean.HealthHistoryEntity).\n"
                  + " Expected:\n" + _infoHealthHistoryEntity + "\n"
                  + " Found:\n" + _existingHealthHistoryEntity);
        }
        // Same check for TargetGoalsEntity, with eight columns and no indexes.
        final HashMap<String, TableInfo.Column> _columnsTargetGoalsEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsTargetGoalsEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetGoalsEntity.put("realTime", new TableInfo.Column("realTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetGoalsEntity.put("realCal", new TableInfo.Column("realCal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetGoalsEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetGoalsEntity.put("targetTime", new TableInfo.Column("targetTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetGoalsEntity.put("targetCal", new TableInfo.Column("targetCal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetGoalsEntity.put("gameType", new TableInfo.Column("gameType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetGoalsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTargetGoalsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTargetGoalsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTargetGoalsEntity = new TableInfo("TargetGoalsEntity", _columnsTargetGoalsEntity, _foreignKeysTargetGoalsEntity, _indicesTargetGoalsEntity);
        final TableInfo _existingTargetGoalsEntity = TableInfo.read(_db, "TargetGoalsEntity");
        if (! _infoTargetGoalsEntity.equals(_existingTargetGoalsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TargetGoalsEntity(com.elletor.hooroodance.room.bean.TargetGoalsEntity).\n"
                  + " Expected:\n" + _infoTargetGoalsEntity + "\n"
                  + " Found:\n" + _existingTargetGoalsEntity);
        }
        // Both tables match, so opening or migrating goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "614258ee073b37e3fc2fd96cf6519e83", "614258ee073b37e3fc2fd96cf6519e83");
    // The helper takes the name and factory from configuration, so the same code serves a file or,
    // with no name, an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views, so only the
    // two named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HealthHistoryEntity","TargetGoalsEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes and
    // VACUUM below can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HealthHistoryEntity`");
      _db.execSQL("DELETE FROM `TargetGoalsEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and a VACUUM shrink the file. VACUUM is
      // skipped while an outer transaction is still open, because SQLite refuses to vacuum inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface. HealthHistory_Impl reports an empty list here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HealthHistory.class, HealthHistory_Impl.getRequiredConverters());
    _typeConvertersMap.put(TargetGoals.class, TargetGoals_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty because no automatic migrations are declared, so Room needs no spec instances.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public HealthHistory healthHistory() {
    // Double-checked locking: the unlocked read serves every later call, and the locked recheck
    // keeps two threads from each building a DAO.
    if (_healthHistory != null) {
      return _healthHistory;
    } else {
      synchronized(this) {
        if(_healthHistory == null) {
          _healthHistory = new HealthHistory_Impl(this);
        }
        return _healthHistory;
      }
    }
  }

  @Override
  public TargetGoals targetGoals() {
    // Same as healthHistory(), building TargetGoals_Impl only once.
    if (_targetGoals != null) {
      return _targetGoals;
    } else {
      synchronized(this) {
        if(_targetGoals == null) {
          _targetGoals = new TargetGoals_Impl(this);
        }
        return _targetGoals;
      }
    }
  }
}
