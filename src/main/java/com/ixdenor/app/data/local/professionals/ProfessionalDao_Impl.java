/*
 * Gives Room access to the professionals table. Writes go through one upsertion adapter, an INSERT
 * with an UPDATE by id as fallback. They also use two shared DELETE statements, each run in a
 * transaction through CoroutinesRoom.execute. Reads turn cursor rows into ProfessionalEntity
 * objects with readProfessionals. bindProfessional and readProfessionals share the column order
 * id, salonId, name, email, phone, active, specialties, createdAt, and they share the Converters
 * instance. A column change must therefore touch the INSERT, the UPDATE, both helpers and the
 * parameter 9 binding together. The two stream methods return Flows that re-run their query
 * whenever Room reports a change to professionals.
 */
package com.ixdenor.app.data.local.professionals;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdenor.app.data.local.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for the professionals table. specialties and createdAt go through Converters, as the other
 * columns of AppDatabase_Impl's professionals table are plain TEXT and INTEGER.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfessionalDao_Impl implements ProfessionalDao {
  // Every statement and transaction runs on this database, and it is handed to CoroutinesRoom for
  // its executors and change tracking.
  private final RoomDatabase __db;

  // Pairs an insert adapter with an update adapter; upsertAll is its only user.
  private final EntityUpsertionAdapter<ProfessionalEntity> __upsertionAdapterOfProfessionalEntity;

  // One compiled DELETE by id, reused across calls through acquire and release in deleteWith.
  private final SharedSQLiteStatement __deleteByIdStatement;

  private final SharedSQLiteStatement __deleteAllBySalonIdStatement;

  // Converts specialties between List<String> and TEXT, and createdAt between Date and a Long.
  // Either result may be null.
  private final Converters __converters = new Converters();

  public ProfessionalDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Room's upsert tries the insert first. When that insert fails on a unique-key conflict, it
    // runs the update for that entity instead.
    this.__upsertionAdapterOfProfessionalEntity = new EntityUpsertionAdapter<ProfessionalEntity>(new EntityInsertionAdapter<ProfessionalEntity>(__db) {
      @Override
      public String createQuery() {
        // Has no OR REPLACE or OR IGNORE, so an existing id makes this insert fail with a
        // constraint error, which is what routes the upsert to the UPDATE.
        return "INSERT INTO `professionals` (`id`,`salonId`,`name`,`email`,`phone`,`active`,`specialties`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ProfessionalEntity entity) {
        bindProfessional(statement, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<ProfessionalEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `professionals` SET `id` = ?,`salonId` = ?,`name` = ?,`email` = ?,`phone` = ?,`active` = ?,`specialties` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ProfessionalEntity entity) {
        bindProfessional(statement, entity);
        // Parameter 9 is the WHERE id. It repeats parameter 1, so an update never changes a row's
        // id.
        statement.bindString(9, entity.getId());
      }
    });
    // Both shared deletes take one string, bound in deleteWith. Deleting by salonId removes every
    // professional of that salon, and an unknown id deletes nothing without error.
    this.__deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM professionals WHERE id = ?";
      }
    };
    this.__deleteAllBySalonIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM professionals WHERE salonId = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Parameters 1 to 8 follow the column order of the INSERT and of the UPDATE's SET list.
  private void bindProfessional(final SupportSQLiteStatement statement, final ProfessionalEntity entity) {
    // id, salonId and name go straight to bindString, so these properties must be non-null.
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getSalonId());
    statement.bindString(3, entity.getName());
    // email and phone may be null; bindString does not take null, so NULL is bound explicitly.
    if (entity.getEmail() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getEmail());
    }
    if (entity.getPhone() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getPhone());
    }
    // Stored as INTEGER 1 or 0; readProfessionals treats any non-zero value as true.
    statement.bindLong(6, entity.getActive() ? 1 : 0);
    // A null result from Converters becomes SQL NULL rather than an empty string.
    final String _specialties = __converters.toStringList(entity.getSpecialties());
    if (_specialties == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, _specialties);
    }
    // getLatestCreatedAtTimestamp takes the MAX over this column.
    final Long _createdAt = __converters.dateToTimestamp(entity.getCreatedAt());
    if (_createdAt == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, _createdAt);
    }
  }

  // Reads every remaining row of the cursor but leaves closing it to the caller. Column indices
  // are looked up once before the loop, and a missing column throws.
  private List<ProfessionalEntity> readProfessionals(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSalonId = CursorUtil.getColumnIndexOrThrow(_cursor, "salonId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
    final int _cursorIndexOfSpecialties = CursorUtil.getColumnIndexOrThrow(_cursor, "specialties");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    // Sized to the row count, e.g. 12 rows allocate 12 slots, so the list does not grow while
    // filling.
    final List<ProfessionalEntity> _result = new ArrayList<>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Nullable columns are checked first, so NULL reaches the entity and Converters as null, not
      // as 0 or an empty string.
      final String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
      final String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
      final List<String> _tmpSpecialties = __converters.fromStringList(
          _cursor.isNull(_cursorIndexOfSpecialties) ? null : _cursor.getString(_cursorIndexOfSpecialties));
      final Date _tmpCreatedAt = __converters.fromTimestamp(
          _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt));
      _result.add(new ProfessionalEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfSalonId),
          _cursor.getString(_cursorIndexOfName), _tmpEmail, _tmpPhone, _cursor.getInt(_cursorIndexOfActive) != 0,
          _tmpSpecialties, _tmpCreatedAt));
    }
    return _result;
  }

  // Builds a Flow that runs _sql with salonId as its only parameter and re-runs it on every change
  // Room reports for professionals.
  private Flow<List<ProfessionalEntity>> streamProfessionals(final String _sql, final String salonId) {
    // Acquired and bound once, then reused by every re-run. It is released only in finalize, when
    // the Callable is collected, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, salonId);
    // false: the queries run outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"professionals"}, new Callable<List<ProfessionalEntity>>() {
      @Override
      public List<ProfessionalEntity> call() throws Exception {
        // Each run opens its own cursor and closes it in finally, even when reading throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readProfessionals(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ProfessionalEntity>> getAllProfessionalsBySalonId(final String salonId) {
    return streamProfessionals("SELECT * FROM professionals WHERE salonId = ? ORDER BY name ASC", salonId);
  }

  @Override
  public Flow<List<ProfessionalEntity>> getActiveProfessionalsStream(final String salonId) {
    // active = 1 matches the 1 that bindProfessional stores for true; both streams are ordered by
    // name.
    return streamProfessionals("SELECT * FROM professionals WHERE salonId = ? AND active = 1 ORDER BY name ASC", salonId);
  }

  @Override
  public Object upsertAll(final List<ProfessionalEntity> professionals, final Continuation<? super Unit> $completion) {
    // true sends the work to Room's transaction executor. The explicit transaction makes the list
    // all-or-nothing: a failure on the third of five entities leaves none of them written. An
    // empty list commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfProfessionalEntity.upsert(professionals);
          // Reached only when every upsert succeeded; otherwise endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Shared body of both deletes: bind the single argument, execute inside a transaction, and
  // always hand the statement back.
  private Object deleteWith(final SharedSQLiteStatement _shared, final String argument, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the cached compiled statement when it is free, or a new one while
        // another call holds it.
        final SupportSQLiteStatement _stmt = _shared.acquire();
        _stmt.bindString(1, argument);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits outside the transaction's try, so it also runs when beginTransaction or
          // the delete throws.
          _shared.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String professionalId, final Continuation<? super Unit> $completion) {
    return deleteWith(__deleteByIdStatement, professionalId, $completion);
  }

  @Override
  public Object deleteAllBySalonId(final String salonId, final Continuation<? super Unit> $completion) {
    return deleteWith(__deleteAllBySalonIdStatement, salonId, $completion);
  }

  @Override
  public Object getLatestCreatedAtTimestamp(final String salonId, final Continuation<? super Long> $completion) {
    // One-shot query: acquired here and released after its single run, in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(createdAt) FROM professionals WHERE salonId = ?", 1);
    _statement.bindString(1, salonId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // MAX over no rows yields one row holding NULL, so isNull turns a salon without
          // professionals into null rather than 0.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getProfessionalByName(final String name, final Continuation<? super ProfessionalEntity> $completion) {
    // Matches on name across all salons. With duplicate names, SQL without ORDER BY picks no
    // particular row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM professionals WHERE name = ? LIMIT 1", 1);
    _statement.bindString(1, name);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProfessionalEntity>() {
      @Override
      public ProfessionalEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProfessionalEntity> _rows = readProfessionals(_cursor);
          // Reuses the full row reader; zero rows give null.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
