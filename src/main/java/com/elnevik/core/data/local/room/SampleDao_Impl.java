/*
 * Implements SampleDao over Room for the sample table, mapping its id, field1 and field2 columns
 * to SampleEntitiy. The constructor prepares an insert adapter, an update adapter and a reusable
 * delete statement, all tied to one database. Each write is a suspend call through
 * CoroutinesRoom.execute and wraps its statement in begin, mark-successful and end, so an
 * exception skips the success mark and the work is rolled back. Each read binds its query once and
 * maps NULL columns to null fields.
 */
package com.elnevik.core.data.local.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every operation goes through the one RoomDatabase: writes run inside a transaction, and reads
 * return flows that re-query whenever sample changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SampleDao_Impl implements SampleDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SampleEntitiy> insertionAdapterOfSampleEntitiy;

  private final EntityDeletionOrUpdateAdapter<SampleEntitiy> updateAdapterOfSampleEntitiy;

  // Compiled once and reused: acquire hands the statement out and release must give it back, which
  // removeAllItem does in its finally block.
  private final SharedSQLiteStatement preparedStmtOfRemoveAllItem;

  public SampleDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfSampleEntitiy = new EntityInsertionAdapter<SampleEntitiy>(__db) {
      @Override
      public String createQuery() {
        // A row whose id already exists is skipped rather than replaced.
        return "INSERT OR IGNORE INTO `sample` (`id`,`field1`,`field2`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SampleEntitiy value) {
        // Binding order matches the placeholders: id at 1, field1 at 2, field2 at 3. bindLong
        // takes a primitive long, so unboxing a null id would throw; the check binds SQL NULL
        // instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getField1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getField1());
        }
        if (value.getField2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getField2());
        }
      }
    };
    this.updateAdapterOfSampleEntitiy = new EntityDeletionOrUpdateAdapter<SampleEntitiy>(__db) {
      @Override
      public String createQuery() {
        // SET id and WHERE id both take getId, so an update never moves a row to another id; it
        // only rewrites field1 and field2 of the row with that id.
        return "UPDATE OR ABORT `sample` SET `id` = ?,`field1` = ?,`field2` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SampleEntitiy value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getField1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getField1());
        }
        if (value.getField2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getField2());
        }
        // Slot 4 is the WHERE key; with a null id, id = NULL is never true in SQL, so no row is
        // updated.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.preparedStmtOfRemoveAllItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sample";
        return _query;
      }
    };
  }

  @Override
  public Object insertMultipleSampleData(final List<SampleEntitiy> listEntity,
      Continuation<? super Unit> $completion) {
    // The second argument marks the work as a transaction, so Room runs the callable on its
    // transaction executor instead of the caller's thread.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All rows share one transaction: if any insert throws, the success mark is skipped and
          // every row inserted so far is rolled back. An empty list commits nothing.
          insertionAdapterOfSampleEntitiy.insert(listEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSampleData(final SampleEntitiy sampleEntitiy,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Affects only the row whose id equals this entity's id; when none matches, nothing
          // changes and no error is raised.
          updateAdapterOfSampleEntitiy.handle(sampleEntitiy);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeAllItem(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfRemoveAllItem.acquire();
        db.beginTransaction();
        try {
          // Removes every row of sample; on an empty table it succeeds and changes nothing.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfRemoveAllItem.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SampleEntitiy>> getAllSampleData() {
    final String _sql = "SELECT * FROM sample ORDER BY id DESC";
    // No bind arguments. The query object is kept by the flow's callable and released only in its
    // finalize, because each re-run needs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query each time sample is invalidated; an empty table emits an empty list.
    return CoroutinesRoom.createFlow(db, false, new String[]{"sample"}, new Callable<List<SampleEntitiy>>() {
      @Override
      public List<SampleEntitiy> call() throws Exception {
        // The cursor is closed in finally, even when a column lookup throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are found by name once per run, so a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
          final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
          // Sized to the row count. Rows keep the query's order, so ids 3, 1, 2 come out as 3, 2,
          // 1.
          final List<SampleEntitiy> _result = new ArrayList<SampleEntitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SampleEntitiy _item;
            final Integer _tmpId;
            // getInt cannot report NULL, so a NULL id is kept as a null Integer rather than turned
            // into a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpField1;
            if (_cursor.isNull(_cursorIndexOfField1)) {
              _tmpField1 = null;
            } else {
              _tmpField1 = _cursor.getString(_cursorIndexOfField1);
            }
            final String _tmpField2;
            if (_cursor.isNull(_cursorIndexOfField2)) {
              _tmpField2 = null;
            } else {
              _tmpField2 = _cursor.getString(_cursorIndexOfField2);
            }
            _item = new SampleEntitiy(_tmpId,_tmpField1,_tmpField2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this callable is garbage-collected, not after
      // each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<SampleEntitiy> getDataById(final int id) {
    final String _sql = "SELECT * FROM sample WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once when the flow is built, and every re-query reuses that value.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(db, false, new String[]{"sample"}, new Callable<SampleEntitiy>() {
      @Override
      public SampleEntitiy call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
          final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
          final SampleEntitiy _result;
          // Only the first row is read; when no row has this id, that run of the flow emits null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpField1;
            if (_cursor.isNull(_cursorIndexOfField1)) {
              _tmpField1 = null;
            } else {
              _tmpField1 = _cursor.getString(_cursorIndexOfField1);
            }
            final String _tmpField2;
            if (_cursor.isNull(_cursorIndexOfField2)) {
              _tmpField2 = null;
            } else {
              _tmpField2 = _cursor.getString(_cursorIndexOfField2);
            }
            _result = new SampleEntitiy(_tmpId,_tmpField1,_tmpField2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same as the list query: the bound statement lives as long as the callable, since every
      // re-run of the flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty list: none of the columns here need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
