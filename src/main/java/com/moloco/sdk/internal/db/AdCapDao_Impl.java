/*
 * Implements AdCapDao on a Room database with three operations: an upsert of one AdCap row, a
 * lookup of one row by placementId, and an increment that runs the interface's default logic
 * inside a transaction. Every method hands its work to CoroutinesRoom or RoomDatabaseKt and
 * returns through the given Continuation, so callers suspend instead of blocking. The insertion
 * adapter is built once in the constructor against the same database, and insertOrUpdate reuses
 * its prepared INSERT.
 */
package com.moloco.sdk.internal.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdCapDao_Impl implements AdCapDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding; under SQLite's REPLACE rule, a row that
   * conflicts on a unique key is deleted and rewritten, which is what makes insertOrUpdate an
   * upsert rather than a failing insert.
   */
  private final EntityInsertionAdapter<AdCap> __insertionAdapterOfAdCap;

  public AdCapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdCap = new EntityInsertionAdapter<AdCap>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AdCap` (`placementId`,`dayAdsShown`,`dayStartUtcMillis`,`hourAdsShown`,`hourStartUtcMillis`) VALUES (?,?,?,?,?)";
      }

      // Slots 1 to 5 follow the column list in createQuery, so reordering columns means changing
      // both; placementId and the two start times bind SQL NULL when null, while the two
      // shown-counts are bound directly with no null check.
      @Override
      public void bind(SupportSQLiteStatement statement, AdCap value) {
        if (value.getPlacementId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPlacementId());
        }
        statement.bindLong(2, value.getDayAdsShown());
        if (value.getDayStartUtcMillis() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getDayStartUtcMillis());
        }
        statement.bindLong(4, value.getHourAdsShown());
        if (value.getHourStartUtcMillis() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getHourStartUtcMillis());
        }
      }
    };
  }

  /**
   * Empty because every column reads and writes as a String, int or Long without conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertOrUpdate(final AdCap adCap, final Continuation<? super Unit> $completion) {
    // The true flag marks the call as a transaction; the begin, setTransactionSuccessful, end
    // sequence then commits only if insert returns normally, because endTransaction without the
    // success mark rolls the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAdCap.insert(adCap);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String placementId, final Continuation<? super AdCap> $completion) {
    // LIMIT 1 together with moveToFirst means at most one row becomes an AdCap, and no match gives
    // null; a null placementId binds NULL, and since == against NULL is never true in SQL, that
    // also gives null.
    final String _sql = "SELECT * FROM adcap WHERE placementId == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (placementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placementId);
    }
    // Lets coroutine cancellation abort the running query instead of waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AdCap>() {
      @Override
      public AdCap call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are found by column name, so the column order of SELECT * does not matter, but
          // a renamed or missing column throws here.
          final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, "placementId");
          final int _cursorIndexOfDayAdsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "dayAdsShown");
          final int _cursorIndexOfDayStartUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dayStartUtcMillis");
          final int _cursorIndexOfHourAdsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "hourAdsShown");
          final int _cursorIndexOfHourStartUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "hourStartUtcMillis");
          final AdCap _result;
          if (_cursor.moveToFirst()) {
            final String _tmpPlacementId;
            if (_cursor.isNull(_cursorIndexOfPlacementId)) {
              _tmpPlacementId = null;
            } else {
              _tmpPlacementId = _cursor.getString(_cursorIndexOfPlacementId);
            }
            final int _tmpDayAdsShown;
            _tmpDayAdsShown = _cursor.getInt(_cursorIndexOfDayAdsShown);
            final Long _tmpDayStartUtcMillis;
            if (_cursor.isNull(_cursorIndexOfDayStartUtcMillis)) {
              _tmpDayStartUtcMillis = null;
            } else {
              _tmpDayStartUtcMillis = _cursor.getLong(_cursorIndexOfDayStartUtcMillis);
            }
            final int _tmpHourAdsShown;
            _tmpHourAdsShown = _cursor.getInt(_cursorIndexOfHourAdsShown);
            final Long _tmpHourStartUtcMillis;
            if (_cursor.isNull(_cursorIndexOfHourStartUtcMillis)) {
              _tmpHourStartUtcMillis = null;
            } else {
              _tmpHourStartUtcMillis = _cursor.getLong(_cursorIndexOfHourStartUtcMillis);
            }
            _result = new AdCap(_tmpPlacementId,_tmpDayAdsShown,_tmpDayStartUtcMillis,_tmpHourAdsShown,_tmpHourStartUtcMillis);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on the found, not-found and exception paths alike; release returns the pooled
          // query, so _statement must not be used after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object incrementAdShowCountAndTrySetDayHourStartTime(final String placementId,
      final long nowUtcMillis, final Continuation<? super Unit> $completion) {
    // withTransaction wraps the interface's default body, so every query that body issues through
    // this DAO commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AdCapDao.DefaultImpls.incrementAdShowCountAndTrySetDayHourStartTime(AdCapDao_Impl.this, placementId, nowUtcMillis, __cont), $completion);
  }
}
