/*
 * Implements the TargetGoals data-access interface on a Room database, storing and reading
 * TargetGoalsEntity rows in the targetgoalsentity table. The constructor builds reusable
 * statements for insert, delete, update and delete-by-uid on the one shared database. Write
 * methods run those statements inside a transaction. Query methods bind their arguments, run SQL
 * through DBUtil.query and turn each cursor row into a new entity by column index. Four methods
 * pass this DAO to TargetGoals.DefaultImpls, so that logic can call back into the queries and
 * writes here.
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

import com.elletor.hooroodance.room.bean.TargetGoalsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TargetGoals_Impl implements TargetGoals {
  // Database that every adapter, statement and transaction in this class runs against. The
  // adapters get it in the constructor, so they need no other reference.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TargetGoalsEntity> __insertionAdapterOfTargetGoalsEntity;

  private final EntityDeletionOrUpdateAdapter<TargetGoalsEntity> __deletionAdapterOfTargetGoalsEntity;

  private final EntityDeletionOrUpdateAdapter<TargetGoalsEntity> __updateAdapterOfTargetGoalsEntity;

  // One statement object reused by every delete(String) call. Each call must acquire it and then
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TargetGoals_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTargetGoalsEntity = new EntityInsertionAdapter<TargetGoalsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 is inserted with a NULL
        // id rather than 0. OR ABORT makes a constraint conflict fail the statement with an
        // exception.
        return "INSERT OR ABORT INTO `TargetGoalsEntity` (`uid`,`realTime`,`realCal`,`timestamp`,`targetTime`,`targetCal`,`gameType`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TargetGoalsEntity value) {
        // uid is the only text column. A null uid is bound as SQL NULL; every other field is bound
        // as a long.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        // Positions 2 to 8 must follow the column order written in createQuery. Reordering either
        // side silently stores values in the wrong columns.
        stmt.bindLong(2, value.getRealTime());
        stmt.bindLong(3, value.getRealCal());
        stmt.bindLong(4, value.getTimestamp());
        stmt.bindLong(5, value.getTargetTime());
        stmt.bindLong(6, value.getTargetCal());
        stmt.bindLong(7, value.getGameType());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfTargetGoalsEntity = new EntityDeletionOrUpdateAdapter<TargetGoalsEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed entity play no part in
        // the delete.
        return "DELETE FROM `TargetGoalsEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TargetGoalsEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTargetGoalsEntity = new EntityDeletionOrUpdateAdapter<TargetGoalsEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, id included, on the row whose id equals the last parameter.
        return "UPDATE OR ABORT `TargetGoalsEntity` SET `uid` = ?,`realTime` = ?,`realCal` = ?,`timestamp` = ?,`targetTime` = ?,`targetCal` = ?,`gameType` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TargetGoalsEntity value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getRealTime());
        stmt.bindLong(3, value.getRealCal());
        stmt.bindLong(4, value.getTimestamp());
        stmt.bindLong(5, value.getTargetTime());
        stmt.bindLong(6, value.getTargetCal());
        stmt.bindLong(7, value.getGameType());
        stmt.bindLong(8, value.getId());
        // Parameter 9 feeds the WHERE clause. It is bound to the same id as parameter 8, so the
        // row keeps its id.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one uid. In SQL, uid == NULL is never true, so a null uid deletes
        // nothing.
        final String _query = "DELETE FROM targetgoalsentity WHERE uid == (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TargetGoalsEntity... data) {
    // Fails at once if called from inside a suspending transaction, before any database work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any entity in the batch fails, for example under OR ABORT, the exception skips
      // setTransactionSuccessful. endTransaction then rolls back the whole batch.
      __insertionAdapterOfTargetGoalsEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TargetGoalsEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns a count of affected rows, which is dropped here. Deleting an entity
      // whose id is not stored changes nothing and raises no error.
      __deletionAdapterOfTargetGoalsEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TargetGoalsEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id within this single transaction, so either all of the
      // updates commit or none do.
      __updateAdapterOfTargetGoalsEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String uid) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens. The release in the finally block returns
    // the statement for reuse even when executing it throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<TargetGoalsEntity> listAll() {
    // No ORDER BY clause, so SQLite defines no row order for the returned list.
    final String _sql = "SELECT * FROM targetgoalsentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than while rows are being read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime");
      final int _cursorIndexOfRealCal = CursorUtil.getColumnIndexOrThrow(_cursor, "realCal");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTargetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetTime");
      final int _cursorIndexOfTargetCal = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCal");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<TargetGoalsEntity> _result = new ArrayList<TargetGoalsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TargetGoalsEntity _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final int _tmpRealTime;
        _tmpRealTime = _cursor.getInt(_cursorIndexOfRealTime);
        final int _tmpRealCal;
        _tmpRealCal = _cursor.getInt(_cursorIndexOfRealCal);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpTargetTime;
        _tmpTargetTime = _cursor.getInt(_cursorIndexOfTargetTime);
        final int _tmpTargetCal;
        _tmpTargetCal = _cursor.getInt(_cursorIndexOfTargetCal);
        final int _tmpGameType;
        _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Arguments must follow the entity constructor's parameter order. Swapping two int fields
        // would compile and then mix up their values.
        _item = new TargetGoalsEntity(_tmpUid,_tmpRealTime,_tmpRealCal,_tmpTimestamp,_tmpTargetTime,_tmpTargetCal,_tmpGameType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception. It closes the cursor and gives the pooled query object
      // back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TargetGoalsEntity queryByTime(final long time, final String uid) {
    // The timestamp must equal the argument exactly, so every matching row has the same timestamp.
    // The ordering therefore cannot tell the rows apart, and LIMIT 1 simply caps the result at one
    // row.
    final String _sql = "SELECT * FROM targetgoalsentity WHERE  timestamp == (?) AND uid == (?) ORDER BY timestamp DESC LIMIT 1";
    // The 2 is the number of ? placeholders that will be bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime");
      final int _cursorIndexOfRealCal = CursorUtil.getColumnIndexOrThrow(_cursor, "realCal");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTargetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetTime");
      final int _cursorIndexOfTargetCal = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCal");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TargetGoalsEntity _result;
      // With no match, for example time 1000 and a uid that has no row at that time, moveToFirst
      // is false and the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final int _tmpRealTime;
        _tmpRealTime = _cursor.getInt(_cursorIndexOfRealTime);
        final int _tmpRealCal;
        _tmpRealCal = _cursor.getInt(_cursorIndexOfRealCal);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpTargetTime;
        _tmpTargetTime = _cursor.getInt(_cursorIndexOfTargetTime);
        final int _tmpTargetCal;
        _tmpTargetCal = _cursor.getInt(_cursorIndexOfTargetCal);
        final int _tmpGameType;
        _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new TargetGoalsEntity(_tmpUid,_tmpRealTime,_tmpRealCal,_tmpTimestamp,_tmpTargetTime,_tmpTargetCal,_tmpGameType,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TargetGoalsEntity> queryByAll(final String uid) {
    // Returns every row stored for the uid. Because uid == NULL never matches, a null uid yields
    // an empty list.
    final String _sql = "SELECT * FROM targetgoalsentity WHERE  uid == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime");
      final int _cursorIndexOfRealCal = CursorUtil.getColumnIndexOrThrow(_cursor, "realCal");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTargetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "targetTime");
      final int _cursorIndexOfTargetCal = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCal");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<TargetGoalsEntity> _result = new ArrayList<TargetGoalsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TargetGoalsEntity _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final int _tmpRealTime;
        _tmpRealTime = _cursor.getInt(_cursorIndexOfRealTime);
        final int _tmpRealCal;
        _tmpRealCal = _cursor.getInt(_cursorIndexOfRealCal);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpTargetTime;
        _tmpTargetTime = _cursor.getInt(_cursorIndexOfTargetTime);
        final int _tmpTargetCal;
        _tmpTargetCal = _cursor.getInt(_cursorIndexOfTargetCal);
        final int _tmpGameType;
        _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new TargetGoalsEntity(_tmpUid,_tmpRealTime,_tmpRealCal,_tmpTimestamp,_tmpTargetTime,_tmpTargetCal,_tmpGameType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TargetGoalsEntity queryByCleanTime(final long time, final String uid) {
    // The logic lives in the interface's DefaultImpls. Passing this lets that code reach the
    // queries above.
    return TargetGoals.DefaultImpls.queryByCleanTime(this, time, uid);
  }

  @Override
  public TargetGoalsEntity queryByAllAdd(final String uid) {
    // Delegates with this DAO as the receiver, the same way as queryByCleanTime.
    return TargetGoals.DefaultImpls.queryByAllAdd(this, uid);
  }

  @Override
  public void save(final int cal, final int time, final int gameType) {
    // Delegates to DefaultImpls. No uid is passed, so save takes none from its caller.
    TargetGoals.DefaultImpls.save(this, cal, time, gameType);
  }

  @Override
  public void insertFromWatch(final int cal, final int time, final String uid) {
    // Delegates to DefaultImpls with the caller's uid. Any insert that path makes goes through the
    // transactional methods above.
    TargetGoals.DefaultImpls.insertFromWatch(this, cal, time, uid);
  }

  // Returns an empty list because no type converters are needed: each column maps straight to a
  // String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
