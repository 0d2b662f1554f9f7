/*
 * Runs the HealthHistory operations on the HealthHistoryEntity table of the RoomDatabase passed
 * in. The constructor prepares an insert, a delete by id, an update and a delete by uid. The write
 * methods run these inside a transaction. Both list queries bind their arguments and hand the
 * statement to readList, which turns the rows into entities. queryByCleanTime and save pass this
 * object to the interface's default bodies.
 */
package com.elletor.hooroodance.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elletor.hooroodance.room.bean.HealthHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * HealthHistory in the shape of TargetGoals_Impl; the queries are the DAO's, with each :name turned
 * into a bound ?.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthHistory_Impl implements HealthHistory {
  // Shared with every adapter and statement built in the constructor, which run on its connection
  // and transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HealthHistoryEntity> __insertionAdapterOfHealthHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<HealthHistoryEntity> __deletionAdapterOfHealthHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<HealthHistoryEntity> __updateAdapterOfHealthHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public HealthHistory_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealthHistoryEntity = new EntityInsertionAdapter<HealthHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so that SQLite assigns the next id. For example, an
        // entity with id 0 gets a fresh id, while id 7 replaces row 7 if it exists, because OR
        // REPLACE deletes the clashing row first.
        return "INSERT OR REPLACE INTO `HealthHistoryEntity` (`uid`,`duration`,`activityCal`,`allCal`,`createTime`,`title`,`gid`,`heartRate`,`gameType`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthHistoryEntity value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        // Parameter numbers follow the column list of the query, from 1 for uid to 10 for id.
        stmt.bindLong(2, value.getDuration());
        stmt.bindLong(3, value.getActivityCal());
        stmt.bindLong(4, value.getAllCal());
        stmt.bindLong(5, value.getCreateTime());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        stmt.bindLong(7, value.getGid());
        stmt.bindLong(8, value.getHeartRate());
        stmt.bindLong(9, value.getGameType());
        stmt.bindLong(10, value.getId());
      }
    };
    // Deletes by primary key only, so the other fields of the passed entity play no part.
    this.__deletionAdapterOfHealthHistoryEntity = new EntityDeletionOrUpdateAdapter<HealthHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HealthHistoryEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthHistoryEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHealthHistoryEntity = new EntityDeletionOrUpdateAdapter<HealthHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches the row by id. A missing row changes nothing, and a constraint failure aborts
        // the statement.
        return "UPDATE OR ABORT `HealthHistoryEntity` SET `uid` = ?,`duration` = ?,`activityCal` = ?,`allCal` = ?,`createTime` = ?,`title` = ?,`gid` = ?,`heartRate` = ?,`gameType` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthHistoryEntity value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getDuration());
        stmt.bindLong(3, value.getActivityCal());
        stmt.bindLong(4, value.getAllCal());
        stmt.bindLong(5, value.getCreateTime());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        stmt.bindLong(7, value.getGid());
        stmt.bindLong(8, value.getHeartRate());
        stmt.bindLong(9, value.getGameType());
        // The id is bound twice, as the new value (10) and in the WHERE (11), so an update never
        // moves a row to another id.
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getId());
      }
    };
    // Compiled once and reused by delete(uid). Every acquire must be paired with a release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HealthHistoryEntity WHERE uid= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HealthHistoryEntity... data) {
    // Throws when the call comes from a coroutine context that inherited a suspending transaction
    // without holding its connection.
    __db.assertNotSuspendingTransaction();
    // One transaction covers every passed entity, so a failing insert discards the ones before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHealthHistoryEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HealthHistoryEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this single entity. When no row has its id, nothing happens.
      __deletionAdapterOfHealthHistoryEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HealthHistoryEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity in turn inside the same transaction.
      __updateAdapterOfHealthHistoryEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String uid) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released in finally, so the next
    // delete(uid) can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      // Removes every record with that uid. A null uid matches no row, because = never holds for
      // NULL.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<HealthHistoryEntity> queryByTime(final long time, final long endTime, final String uid) {
    // The range is inclusive: endTime binds the first ? and time the second. For example, time
    // 1000 and endTime 2000 keep rows with createTime 1000, 1500 and 2000, newest first. When time
    // is greater than endTime, the list is empty.
    final String _sql = "SELECT * FROM HealthHistoryEntity WHERE createTime<=? AND createTime>=? AND uid= ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return readList(_statement);
  }

  @Override
  public List<HealthHistoryEntity> listAll(final String uid) {
    // Every record of the user, newest first.
    final String _sql = "SELECT * FROM HealthHistoryEntity WHERE uid= ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return readList(_statement);
  }

  // Shared by both list queries. It releases the statement it is given, so a caller must not use
  // that statement afterwards.
  private List<HealthHistoryEntity> readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // With false the cursor is read directly instead of first being copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is found by name once, so the loop does not depend on the column order of
      // SELECT *. A missing column throws.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfActivityCal = CursorUtil.getColumnIndexOrThrow(_cursor, "activityCal");
      final int _cursorIndexOfAllCal = CursorUtil.getColumnIndexOrThrow(_cursor, "allCal");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized by row count. No rows give an empty list, never null.
      final List<HealthHistoryEntity> _result = new ArrayList<HealthHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HealthHistoryEntity _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final int _tmpDuration;
        // The numeric columns are NOT NULL in the table, so they are read without a null check.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpActivityCal;
        _tmpActivityCal = _cursor.getInt(_cursorIndexOfActivityCal);
        final int _tmpAllCal;
        _tmpAllCal = _cursor.getInt(_cursorIndexOfAllCal);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpGid;
        _tmpGid = _cursor.getInt(_cursorIndexOfGid);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        final int _tmpGameType;
        _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Arguments follow the HealthHistoryEntity constructor, with uid first and id last.
        _item = new HealthHistoryEntity(_tmpUid,_tmpDuration,_tmpActivityCal,_tmpAllCal,_tmpCreateTime,_tmpTitle,_tmpGid,_tmpHeartRate,_tmpGameType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to RoomSQLiteQuery's shared pool once the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<HealthHistoryEntity> queryByCleanTime(final long time, final String uid) {
    // Kotlin keeps the interface's default method bodies in HealthHistory.DefaultImpls, and this
    // object is passed to them as the receiver.
    return HealthHistory.DefaultImpls.queryByCleanTime(this, time, uid);
  }

  @Override
  public void save(final int activityCal, final int duration, final int heartRate, final String title,
      final int gid, final long createTime, final int gameType) {
    HealthHistory.DefaultImpls.save(this, activityCal, duration, heartRate, title, gid, createTime, gameType);
  }

  // Empty because this DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
