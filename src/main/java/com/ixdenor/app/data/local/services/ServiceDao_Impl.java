/*
 * Room data-access implementation for the service table that maps ServiceEntity objects to rows
 * and back. The two writes go through one shared insertion adapter inside an explicit transaction,
 * run as suspend calls by CoroutinesRoom.execute. The two reads return Flows from
 * CoroutinesRoom.createFlow, which re-run their query when the service table changes. Both
 * directions convert createdAt through the same Converters instance, and the column list in the
 * insert statement must match the bind positions.
 */
package com.ixdenor.app.data.local.services;

import app.ui.compose.AppUtils;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import app.dispatch.SalonUiKt;

import com.ixdenor.app.data.local.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceDao_Impl implements ServiceDao {
  // Every statement, transaction and Flow in this class runs against this database.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert methods. Its INSERT OR REPLACE
  // statement replaces an existing row when a key conflicts.
  private final EntityInsertionAdapter<ServiceEntity> __insertionAdapterOfServiceEntity;

  // The adapter uses this instance to turn createdAt into a Long, and both stream readers use it
  // to turn the Long back into a Date.
  private final Converters __converters = new Converters();

  public ServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceEntity = new EntityInsertionAdapter<ServiceEntity>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders are bound by position in bind, so moving a column here requires
        // the same move there.
        return "INSERT OR REPLACE INTO `service` (`id`,`name`,`description`,`duration`,`price`,`category`,`professionalId`,`professionalName`,`isActive`,`createdAt`,`salonId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ServiceEntity entity) {
        // Columns 1, 2, 3, 6 and 11 go straight to bindString with no null branch, unlike columns
        // 7, 8 and 10, so their getters must return non-null values.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDescription());
        statement.bindLong(4, entity.getDuration());
        statement.bindDouble(5, entity.getPrice());
        statement.bindString(6, entity.getCategory());
        // The two professional columns are optional: a null value is bound as SQL NULL instead of
        // being passed to bindString.
        if (entity.getProfessionalId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProfessionalId());
        }
        if (entity.getProfessionalName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProfessionalName());
        }
        // SQLite has no boolean type, so isActive is stored as 1 or 0. The readers turn any
        // non-zero value back into true.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // When the converted timestamp is null, the row is written with NULL in createdAt, but
        // both stream readers throw when they meet such a row.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        statement.bindString(11, entity.getSalonId());
      }
    };
  }

  // Returns an empty list, so this DAO declares no required converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertOrUpdateService(final ServiceEntity service,
      final Continuation<? super Unit> $completion) {
    // The true argument marks the call as transactional for execute. The callable still opens,
    // commits and ends its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfServiceEntity.insert(service);
          // This line is reached only if insert returns. If insert throws, endTransaction in the
          // finally block ends the transaction without marking it successful, and the write is not
          // committed.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdateServices(final List<ServiceEntity> services,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any row keeps none of
          // them. An empty list commits without writing anything.
          __insertionAdapterOfServiceEntity.insert(services);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow getActiveServicesForSalonStream(final String salonId) {
    // Selects only active rows for one salon. salonId is bound as argument 1 instead of being
    // joined into the SQL text.
    final String _sql = "SELECT * FROM service WHERE isActive = 1 AND salonId = ?";
    // The second argument is the placeholder count, 1 here. The query is released in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, salonId);
    // The false argument means the query does not run in a transaction. Listing service as the
    // observed table makes any write to it re-run call and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"service"}, new Callable<List<ServiceEntity>>() {
      @Override
      public List<ServiceEntity> call() throws Exception {
        // Each emission opens a new cursor, and the finally block closes it even when mapping
        // throws.
        final Cursor _cursor = SalonUiKt.queryCursor(__db, _statement);
        try {
          // Indexes are looked up by name once per run, so the column order of SELECT * does not
          // matter. A missing column throws before any row is read.
          final int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow("id", _cursor);
          final int _cursorIndexOfName = AppUtils.getColumnIndexOrThrow("name", _cursor);
          final int _cursorIndexOfDescription = AppUtils.getColumnIndexOrThrow("description", _cursor);
          final int _cursorIndexOfDuration = AppUtils.getColumnIndexOrThrow("duration", _cursor);
          final int _cursorIndexOfPrice = AppUtils.getColumnIndexOrThrow("price", _cursor);
          final int _cursorIndexOfCategory = AppUtils.getColumnIndexOrThrow("category", _cursor);
          final int _cursorIndexOfProfessionalId = AppUtils.getColumnIndexOrThrow("professionalId", _cursor);
          final int _cursorIndexOfProfessionalName = AppUtils.getColumnIndexOrThrow("professionalName", _cursor);
          final int _cursorIndexOfIsActive = AppUtils.getColumnIndexOrThrow("isActive", _cursor);
          final int _cursorIndexOfCreatedAt = AppUtils.getColumnIndexOrThrow("createdAt", _cursor);
          final int _cursorIndexOfSalonId = AppUtils.getColumnIndexOrThrow("salonId", _cursor);
          // getCount presizes the list. When no rows match, the Flow emits an empty list, not
          // null.
          final List<ServiceEntity> _result = new ArrayList<ServiceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ServiceEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpProfessionalId;
            // A NULL column reads back as a null professionalId or professionalName, which mirrors
            // the bindNull branches in the adapter.
            if (_cursor.isNull(_cursorIndexOfProfessionalId)) {
              _tmpProfessionalId = null;
            } else {
              _tmpProfessionalId = _cursor.getString(_cursorIndexOfProfessionalId);
            }
            final String _tmpProfessionalName;
            if (_cursor.isNull(_cursorIndexOfProfessionalName)) {
              _tmpProfessionalName = null;
            } else {
              _tmpProfessionalName = _cursor.getString(_cursorIndexOfProfessionalName);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Any non-zero value counts as active: 1 becomes true and 0 becomes false.
            _tmpIsActive = _tmp != 0;
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // A NULL createdAt, or one the converter maps to null, fails the whole emission with
            // IllegalStateException instead of skipping that row.
            final Date _tmp_2 = __converters.fromTimestamp(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_2;
            }
            final String _tmpSalonId;
            _tmpSalonId = _cursor.getString(_cursorIndexOfSalonId);
            // The arguments follow the ServiceEntity constructor order, which differs from the
            // column order only in naming, not position.
            _item = new ServiceEntity(_tmpId,_tmpName,_tmpDescription,_tmpDuration,_tmpPrice,_tmpCategory,_tmpProfessionalId,_tmpProfessionalName,_tmpIsActive,_tmpCreatedAt,_tmpSalonId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The acquired query is released only when this callable is finalized, so it stays bound
        // across every re-run of the Flow.
        _statement.release();
      }
    });
  }

  @Override
  public Flow getAllActiveServicesStream() {
    // Uses the same row mapping as the per-salon stream but without a salon filter, so acquire
    // receives 0 and nothing is bound.
    final String _sql = "SELECT * FROM service WHERE isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"service"}, new Callable<List<ServiceEntity>>() {
      @Override
      public List<ServiceEntity> call() throws Exception {
        final Cursor _cursor = SalonUiKt.queryCursor(__db, _statement);
        try {
          final int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow("id", _cursor);
          final int _cursorIndexOfName = AppUtils.getColumnIndexOrThrow("name", _cursor);
          final int _cursorIndexOfDescription = AppUtils.getColumnIndexOrThrow("description", _cursor);
          final int _cursorIndexOfDuration = AppUtils.getColumnIndexOrThrow("duration", _cursor);
          final int _cursorIndexOfPrice = AppUtils.getColumnIndexOrThrow("price", _cursor);
          final int _cursorIndexOfCategory = AppUtils.getColumnIndexOrThrow("category", _cursor);
          final int _cursorIndexOfProfessionalId = AppUtils.getColumnIndexOrThrow("professionalId", _cursor);
          final int _cursorIndexOfProfessionalName = AppUtils.getColumnIndexOrThrow("professionalName", _cursor);
          final int _cursorIndexOfIsActive = AppUtils.getColumnIndexOrThrow("isActive", _cursor);
          final int _cursorIndexOfCreatedAt = AppUtils.getColumnIndexOrThrow("createdAt", _cursor);
          final int _cursorIndexOfSalonId = AppUtils.getColumnIndexOrThrow("salonId", _cursor);
          // As in the per-salon stream, a query with no matching rows emits an empty list.
          final List<ServiceEntity> _result = new ArrayList<ServiceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ServiceEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpProfessionalId;
            if (_cursor.isNull(_cursorIndexOfProfessionalId)) {
              _tmpProfessionalId = null;
            } else {
              _tmpProfessionalId = _cursor.getString(_cursorIndexOfProfessionalId);
            }
            final String _tmpProfessionalName;
            if (_cursor.isNull(_cursorIndexOfProfessionalName)) {
              _tmpProfessionalName = null;
            } else {
              _tmpProfessionalName = _cursor.getString(_cursorIndexOfProfessionalName);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmp_2 = __converters.fromTimestamp(_tmp_1);
            // Rows whose createdAt is missing fail this stream in the same way as the per-salon
            // one.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_2;
            }
            final String _tmpSalonId;
            _tmpSalonId = _cursor.getString(_cursorIndexOfSalonId);
            _item = new ServiceEntity(_tmpId,_tmpName,_tmpDescription,_tmpDuration,_tmpPrice,_tmpCategory,_tmpProfessionalId,_tmpProfessionalName,_tmpIsActive,_tmpCreatedAt,_tmpSalonId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is released only at finalization, just as in the per-salon stream.
        _statement.release();
      }
    });
  }
}
