/*
 * Room implementation of GoodDao. Every list read goes through __queryGoods, which runs a prepared
 * RoomSQLiteQuery and maps each row with the cursor converter; id lookups take the first row, and
 * the Flowable queries wrap that same read in RxRoom. Writes use one insertion adapter with twelve
 * bound columns, and searchCursor alone hands back a raw cursor.
 */
package com.draravio.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.draravio.vo.Good;
import io.reactivex.Flowable;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Good table. The Flowable queries run again whenever the Good table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodDao_Impl implements GoodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGood;

  public GoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery fixes the 1-based indices bind uses below, so the two must
    // change together.
    this.__insertionAdapterOfGood = new EntityInsertionAdapter<Good>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Good`(`id`,`name`,`summary`,`price`,`photo`,`detailPhoto`,`tip`,`rom`,`favorite`,`createdDate`,`updatedDate`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Good value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary());
        }
        stmt.bindDouble(4, value.getPrice());
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoto());
        }
        if (value.getDetailPhoto() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetailPhoto());
        }
        stmt.bindLong(7, value.getTip());
        if (value.getRom() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRom());
        }
        final int _tmp;
        // SQLite has no boolean type, so favorite is stored as 1 or 0; loadFavoriteGoods filters
        // on favorite = 1 and the converter reads any nonzero as true.
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getCreatedDate() == null) {
          stmt.bindNull(10);
        } else {
          // createdDate is a nullable Long here, bound as NULL or its long value; the converter
          // checks isNull to keep the null on read.
          stmt.bindLong(10, value.getCreatedDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUpdatedDate());
        }
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
      }
    };
  }

  @Override
  public void insert(final Good good) {
    // A single good is written in its own transaction, replacing any row with the same id.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGood.insert(good);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Good getGood(final long id) {
    return __querySingle(id);
  }

  @Override
  public Good load(final long id) {
    return __querySingle(id);
  }

  @Override
  public Flowable<List<Good>> loadGoods() {
    return __createFlowable("SELECT * FROM Good ORDER BY id");
  }

  @Override
  public Flowable<List<Good>> loadFavoriteGoods() {
    return __createFlowable("SELECT * FROM Good WHERE favorite = 1 ORDER BY id");
  }

  @Override
  public List<Good> searchGoods(final String query) {
    final String _sql = "SELECT * FROM Good WHERE name LIKE '%' || ? || '%' ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL, and LIKE against NULL matches no row, so the result is empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The statement is released even if the read throws; __queryGoods closes only the cursor.
    try {
      return __queryGoods(_statement);
    } finally {
      _statement.release();
    }
  }

  /**
   * getGood and load share this query: "SELECT * FROM Good WHERE id = ?".
   */
  private Good __querySingle(final long id) {
    final String _sql = "SELECT * FROM Good WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    try {
      final List<Good> _result = __queryGoods(_statement);
      // An unknown id gives an empty list, so null is returned; if several rows matched, only the
      // first would be.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  /**
   * The Flowable runs the query again whenever the Good table changes.
   */
  private Flowable<List<Good>> __createFlowable(final String _sql) {
    // One statement is acquired per Flowable and reused on every re-query, so it is released only
    // in finalize, when the callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"Good"}, new Callable<List<Good>>() {
      @Override
      public List<Good> call() throws Exception {
        return __queryGoods(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<Good> __queryGoods(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Presized to the row count; no rows give an empty list.
      final List<Good> _result = new ArrayList<Good>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The converter looks up column indices by name for every row, rather than once before the
        // loop as BannerDao_Impl does.
        _result.add(__entityCursorConverter_comDraravioVoGood(_cursor));
      }
      return _result;
    } finally {
      // Only the cursor is closed here; each caller owns and releases its statement, which lets
      // the Flowable reuse one statement across runs.
      _cursor.close();
    }
  }

  private Good __entityCursorConverter_comDraravioVoGood(Cursor cursor) {
    final long _tmpId = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
    final String _tmpName = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name"));
    final String _tmpSummary = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "summary"));
    final double _tmpPrice = cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "price"));
    final String _tmpPhoto = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "photo"));
    final String _tmpDetailPhoto = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "detailPhoto"));
    final int _tmpTip = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "tip"));
    final String _tmpRom = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "rom"));
    final boolean _tmpFavorite = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "favorite")) != 0;
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
    // Checked with isNull first because getLong cannot report NULL, which would lose the
    // difference between no date and a real value.
    final Long _tmpCreatedDate = cursor.isNull(_cursorIndexOfCreatedDate) ? null : cursor.getLong(_cursorIndexOfCreatedDate);
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "updatedDate");
    final Long _tmpUpdatedDate = cursor.isNull(_cursorIndexOfUpdatedDate) ? null : cursor.getLong(_cursorIndexOfUpdatedDate);
    final String _tmpType = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "type"));
    return new Good(_tmpId,_tmpName,_tmpSummary,_tmpPrice,_tmpPhoto,_tmpDetailPhoto,_tmpTip,_tmpRom,_tmpFavorite,_tmpCreatedDate,_tmpUpdatedDate,_tmpType);
  }

  /**
   * The cursor goes to the caller, who closes it, so the statement is not released here.
   */
  @Override
  public Cursor searchCursor(final String query) {
    // Columns are aliased to _id, suggest_text_1 and suggest_intent_data_id, the names
    // SearchManager suggestion cursors use; id fills both _id and the intent data id.
    final String _sql = "SELECT id AS _id, name AS suggest_text_1, id AS suggest_intent_data_id FROM Good WHERE name LIKE '%' || ? || '%' ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Unlike the list queries, rows are not mapped into objects; the caller iterates and closes
    // the cursor.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }
}
