/*
 * Stores and reads leaderboard rows in a Room database, one row per LeaderBoardList with an
 * integer id and eight list fields (host and gifter daily, weekly, monthly, lifetime) kept as text
 * columns through HostWeeklyConverter. The constructor builds the insert, delete and update
 * adapters and one shared delete-all statement. The write methods run one of these inside a
 * transaction of their own, which commits only if the work returns without throwing. The read
 * methods build a query, read the cursor and turn text columns back into lists. Each read and
 * write method first asserts it is not inside a suspending transaction.
 */
package com.live.poco.apiV2.models.leaderBoard;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LeaderBoardListDao_Impl implements LeaderBoardListDao {
  // Every statement runs against this database, and every write method opens and closes its
  // transaction here.
  private final RoomDatabase db;

  // The insert uses INSERT OR REPLACE, so a row whose id already exists is overwritten rather than
  // rejected.
  private final EntityInsertionAdapter<LeaderBoardList> insertionAdapterOfLeaderBoardList;

  // The delete matches on id alone; the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<LeaderBoardList> deletionAdapterOfLeaderBoardList;

  // The update uses UPDATE OR ABORT, so a constraint violation aborts the statement instead of
  // replacing another row.
  private final EntityDeletionOrUpdateAdapter<LeaderBoardList> updateAdapterOfLeaderBoardList;

  // The delete-all statement is built once and reused; every acquire must be paired with a
  // release.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public LeaderBoardListDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfLeaderBoardList = new EntityInsertionAdapter<LeaderBoardList>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 9 below; reordering one without the other
        // would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `LeaderBoardList` (`id`,`hostDaily`,`hostWeekly`,`hostMonthly`,`hostLifetime`,`gifterDaily`,`gifterWeekly`,`gifterMonthly`,`gifterLifetime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeaderBoardList value) {
        // A null id is bound as SQL NULL; otherwise the Integer widens to long for bindLong.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        String _tmp;
        // Each list is turned into text by HostWeeklyConverter. A null result is bound with
        // bindNull, because bindString does not accept null.
        _tmp = HostWeeklyConverter.listToString(value.getHostDaily());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        String _tmp_1;
        _tmp_1 = HostWeeklyConverter.listToString(value.getHostWeekly());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = HostWeeklyConverter.listToString(value.getHostMonthly());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        String _tmp_3;
        _tmp_3 = HostWeeklyConverter.listToString(value.getHostLifetime());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        String _tmp_4;
        _tmp_4 = HostWeeklyConverter.listToString(value.getGifterDaily());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        String _tmp_5;
        _tmp_5 = HostWeeklyConverter.listToString(value.getGifterWeekly());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        String _tmp_6;
        _tmp_6 = HostWeeklyConverter.listToString(value.getGifterMonthly());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        String _tmp_7;
        _tmp_7 = HostWeeklyConverter.listToString(value.getGifterLifetime());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
      }
    };
    this.deletionAdapterOfLeaderBoardList = new EntityDeletionOrUpdateAdapter<LeaderBoardList>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so any entity carrying the right id deletes that row.
        return "DELETE FROM `LeaderBoardList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeaderBoardList value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.updateAdapterOfLeaderBoardList = new EntityDeletionOrUpdateAdapter<LeaderBoardList>(__db) {
      @Override
      public String createQuery() {
        // There are ten placeholders: 1 to 9 set every column including id, and 10 is the WHERE
        // key.
        return "UPDATE OR ABORT `LeaderBoardList` SET `id` = ?,`hostDaily` = ?,`hostWeekly` = ?,`hostMonthly` = ?,`hostLifetime` = ?,`gifterDaily` = ?,`gifterWeekly` = ?,`gifterMonthly` = ?,`gifterLifetime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeaderBoardList value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        String _tmp;
        _tmp = HostWeeklyConverter.listToString(value.getHostDaily());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        String _tmp_1;
        _tmp_1 = HostWeeklyConverter.listToString(value.getHostWeekly());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = HostWeeklyConverter.listToString(value.getHostMonthly());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        String _tmp_3;
        _tmp_3 = HostWeeklyConverter.listToString(value.getHostLifetime());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        String _tmp_4;
        _tmp_4 = HostWeeklyConverter.listToString(value.getGifterDaily());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        String _tmp_5;
        _tmp_5 = HostWeeklyConverter.listToString(value.getGifterWeekly());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        String _tmp_6;
        _tmp_6 = HostWeeklyConverter.listToString(value.getGifterMonthly());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        String _tmp_7;
        _tmp_7 = HostWeeklyConverter.listToString(value.getGifterLifetime());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
        // Parameter 10 takes the same id as parameter 1, so an update never changes a row's key.
        // With a null id the WHERE clause `id = NULL` matches nothing.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.id);
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table.
        final String _query = "Delete from LeaderBoardList";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LeaderBoardList leaderBoardList) {
    // setTransactionSuccessful is reached only if the insert does not throw. The finally block
    // always ends the transaction, which rolls back on failure.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfLeaderBoardList.insert(leaderBoardList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final LeaderBoardList leaderBoardList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle deletes whatever row matches the id; an entity with no matching row changes
      // nothing.
      deletionAdapterOfLeaderBoardList.handle(leaderBoardList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final LeaderBoardList leaderBoardList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Matches by id, so an entity whose row was never inserted updates nothing rather than
      // creating one.
      updateAdapterOfLeaderBoardList.handle(leaderBoardList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and released in the finally block after
    // it ends, so it goes back to the shared pool even when execution throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int count() {
    // The count takes no arguments, so the query is acquired with 0 bind slots.
    final String _sql = "SELECT COUNT(*) FROM LeaderBoardList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row; the fallback of 0 only covers a cursor that returns no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAllData(final List<LeaderBoardList> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row fails none is kept. An empty
      // list commits with nothing written.
      insertionAdapterOfLeaderBoardList.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<LeaderBoardList> getAllData() {
    final String _sql = "SELECT * FROM LeaderBoardList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the column order of SELECT * does not
      // matter; a missing column throws at this point.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHostDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "hostDaily");
      final int _cursorIndexOfHostWeekly = CursorUtil.getColumnIndexOrThrow(_cursor, "hostWeekly");
      final int _cursorIndexOfHostMonthly = CursorUtil.getColumnIndexOrThrow(_cursor, "hostMonthly");
      final int _cursorIndexOfHostLifetime = CursorUtil.getColumnIndexOrThrow(_cursor, "hostLifetime");
      final int _cursorIndexOfGifterDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "gifterDaily");
      final int _cursorIndexOfGifterWeekly = CursorUtil.getColumnIndexOrThrow(_cursor, "gifterWeekly");
      final int _cursorIndexOfGifterMonthly = CursorUtil.getColumnIndexOrThrow(_cursor, "gifterMonthly");
      final int _cursorIndexOfGifterLifetime = CursorUtil.getColumnIndexOrThrow(_cursor, "gifterLifetime");
      // The list is presized to the cursor's row count, so an empty table returns an empty list,
      // never null.
      final List<LeaderBoardList> _result = new ArrayList<LeaderBoardList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LeaderBoardList _item;
        _item = new LeaderBoardList();
        final Integer _tmpId;
        // A NULL id stays null instead of becoming the 0 that getInt would give.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final String _tmp;
        // A NULL column passes null into fromString; what comes back for null is up to the
        // converter.
        if (_cursor.isNull(_cursorIndexOfHostDaily)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHostDaily);
        }
        _item.setHostDaily(HostWeeklyConverter.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHostWeekly)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHostWeekly);
        }
        _item.setHostWeekly(HostWeeklyConverter.fromString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHostMonthly)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHostMonthly);
        }
        _item.setHostMonthly(HostWeeklyConverter.fromString(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHostLifetime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfHostLifetime);
        }
        _item.setHostLifetime(HostWeeklyConverter.fromString(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfGifterDaily)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfGifterDaily);
        }
        _item.setGifterDaily(HostWeeklyConverter.fromString(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGifterWeekly)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGifterWeekly);
        }
        _item.setGifterWeekly(HostWeeklyConverter.fromString(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfGifterMonthly)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfGifterMonthly);
        }
        _item.setGifterMonthly(HostWeeklyConverter.fromString(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfGifterLifetime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfGifterLifetime);
        }
        _item.setGifterLifetime(HostWeeklyConverter.fromString(_tmp_7));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no converter classes are declared, and HostWeeklyConverter is called
  // directly as static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
