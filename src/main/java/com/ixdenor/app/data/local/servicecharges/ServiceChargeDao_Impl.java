/*
 * Stores and reads salon service charges in the service_charges SQLite table through Room,
 * implementing ServiceChargeDao. Writes go through one insertion adapter or two shared delete
 * statements. Each write runs inside a database transaction through CoroutinesRoom.execute, so
 * callers suspend rather than block. Reads come in two forms: list and sum queries wrapped by
 * CoroutinesRoom.createFlow, which rerun whenever service_charges changes, and a one-shot suspend
 * query for the newest createdAt value. All paths share the single RoomDatabase, the Converters
 * instance that maps Date to Long and back, and the same twelve-column row layout.
 */
package com.ixdenor.app.data.local.servicecharges;

import kotlin.coroutines.Continuation;
import app.dispatch.SalonUiKt;
import app.ui.compose.AppUtils;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.ixdenor.app.data.local.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Each instance is bound to one RoomDatabase. The insert adapter and delete statements are built
 * once in the constructor and reused across calls rather than rebuilt per call.
 */
public final class ServiceChargeDao_Impl implements ServiceChargeDao {
    /**
     * Shared by the insert binder and every row reader, so a Date written through dateToTimestamp
     * is read back through the matching fromTimestamp call.
     */
    private final Converters __converters = new Converters();
    private final RoomDatabase __db;
    /**
     * Builds the INSERT OR REPLACE statement from ServiceChargeEntity objects; both the single and
     * the list insert use it.
     */
    private final EntityInsertionAdapter<ServiceChargeEntity> __insertionAdapterOfServiceChargeEntity;
    /**
     * Shared statements are handed out by acquire and must be given back by release after each
     * use, which both delete methods do in an outer finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearChargesForSalon;
    private final SharedSQLiteStatement __preparedStmtOfDeleteChargeById;

    public ServiceChargeDao_Impl(RoomDatabase __db_2) {
        this.__db = __db_2;
        this.__insertionAdapterOfServiceChargeEntity = new EntityInsertionAdapter<ServiceChargeEntity>(__db_2) {
            @Override
            public String createQuery() {
                // OR REPLACE makes this an upsert: a row that clashes with an existing row on a
                // primary or unique key removes the old row before the new one is written.
                // Inserting the same key twice therefore leaves one row holding the later values.
                return "INSERT OR REPLACE INTO `service_charges` (`id`,`salonId`,`professionalId`,`professionalName`,`clientId`,`clientName`,`appointmentId`,`amount`,`description`,`chargeTimestamp`,`createdAt`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ServiceChargeEntity entity) {
                // id, salonId, professionalId and professionalName are bound with no null branch,
                // unlike the optional text columns below.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getSalonId());
                statement.bindString(3, entity.getProfessionalId());
                statement.bindString(4, entity.getProfessionalName());
                // For optional text columns, null becomes SQL NULL instead of being passed to
                // bindString.
                if (entity.getClientId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getClientId());
                }
                if (entity.getClientName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getClientName());
                }
                if (entity.getAppointmentId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAppointmentId());
                }
                statement.bindDouble(8, entity.getAmount());
                if (entity.getDescription() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getDescription());
                }
                // Dates are turned into Long through the converter, and a null result is stored as
                // SQL NULL. The list readers later reject a NULL chargeTimestamp, though not a
                // NULL createdAt.
                Long it = ServiceChargeDao_Impl.this.__converters.dateToTimestamp(entity.getChargeTimestamp());
                if (it == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, it.longValue());
                }
                Long it2 = ServiceChargeDao_Impl.this.__converters.dateToTimestamp(entity.getCreatedAt());
                if (it2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, it2.longValue());
                }
                // SQLite has no boolean type, so isActive is stored as 1 for true and 0 for false.
                // The SUM queries below count only rows holding 1.
                statement.bindLong(12, entity.isActive() ? 1 : 0);
            }
        };
        // Deletes the rows whose id equals the bound value; if none match, the statement changes
        // nothing.
        this.__preparedStmtOfDeleteChargeById = new SharedSQLiteStatement(__db_2) {
            @Override
            public String createQuery() {
                return "DELETE FROM service_charges WHERE id = ?";
            }
        };
        // Removes every charge of one salon, active or not.
        this.__preparedStmtOfClearChargesForSalon = new SharedSQLiteStatement(__db_2) {
            @Override
            public String createQuery() {
                return "DELETE FROM service_charges WHERE salonId = ?";
            }
        };
    }

    /**
     * Returns an empty list: this DAO names no converter classes that must be provided to it, and
     * it creates its own Converters field directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object insertOrUpdateCharge(final ServiceChargeEntity charge, Continuation<? super Unit> continuation) {
        // The true flag makes CoroutinesRoom run the callable as a write off the calling
        // coroutine, then resume the continuation with Unit when done.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The insert commits only if setTransactionSuccessful is reached. If insert
                // throws, endTransaction in the finally block rolls the write back.
                ServiceChargeDao_Impl.this.__db.beginTransaction();
                try {
                    ServiceChargeDao_Impl.this.__insertionAdapterOfServiceChargeEntity.insert(charge);
                    ServiceChargeDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ServiceChargeDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertOrUpdateCharges(final List<ServiceChargeEntity> charges, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ServiceChargeDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list is one transaction. With three charges where the second
                    // fails, none of the three remain stored. An empty list writes nothing.
                    ServiceChargeDao_Impl.this.__insertionAdapterOfServiceChargeEntity.insert(charges);
                    ServiceChargeDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ServiceChargeDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearChargesForSalon(final String salonId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is taken from its pool and bound before the transaction
                // starts. The outer finally hands it back even when the delete throws.
                SupportSQLiteStatement _stmt = ServiceChargeDao_Impl.this.__preparedStmtOfClearChargesForSalon.acquire();
                _stmt.bindString(1, salonId);
                try {
                    ServiceChargeDao_Impl.this.__db.beginTransaction();
                    try {
                        // The count of removed rows that executeUpdateDelete returns is dropped,
                        // so callers cannot tell zero deletions from many.
                        _stmt.executeUpdateDelete();
                        ServiceChargeDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ServiceChargeDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ServiceChargeDao_Impl.this.__preparedStmtOfClearChargesForSalon.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteChargeById(final String chargeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Uses the same acquire, bind, transaction and release steps as
                // clearChargesForSalon, keyed on id instead of salonId.
                SupportSQLiteStatement _stmt = ServiceChargeDao_Impl.this.__preparedStmtOfDeleteChargeById.acquire();
                _stmt.bindString(1, chargeId);
                try {
                    ServiceChargeDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        ServiceChargeDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ServiceChargeDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ServiceChargeDao_Impl.this.__preparedStmtOfDeleteChargeById.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<ServiceChargeEntity>> getChargesBySalonId(final String salonId) {
        // The query object is acquired and bound once, outside the callable, so every rerun of the
        // flow uses the same salonId. The newest charges by chargeTimestamp come first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM service_charges WHERE salonId = ? ORDER BY chargeTimestamp DESC", 1);
        _statement.bindString(1, salonId);
        // false means no transaction is opened for this read. The table array tells Room to rerun
        // the callable and emit a fresh list whenever service_charges is written, including by the
        // write methods in this class.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"service_charges"}, new Callable<List<ServiceChargeEntity>>() {
            @Override
            public List<ServiceChargeEntity> call() {
                Long _tmp;
                Long _tmp_1;
                // SalonUiKt.queryCursor supplies the Cursor for the bound statement, and the
                // finally block closes it once the list is built or a row fails.
                Cursor _cursor = SalonUiKt.queryCursor(ServiceChargeDao_Impl.this.__db, _statement);
                try {
                    // Column positions are looked up by name once per run, so the loop does not
                    // depend on the column order of SELECT *.
                    int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow("id", _cursor);
                    int _cursorIndexOfSalonId = AppUtils.getColumnIndexOrThrow("salonId", _cursor);
                    int _cursorIndexOfProfessionalId = AppUtils.getColumnIndexOrThrow("professionalId", _cursor);
                    int _cursorIndexOfProfessionalName = AppUtils.getColumnIndexOrThrow("professionalName", _cursor);
                    int _cursorIndexOfClientId = AppUtils.getColumnIndexOrThrow("clientId", _cursor);
                    int _cursorIndexOfClientName = AppUtils.getColumnIndexOrThrow("clientName", _cursor);
                    int _cursorIndexOfAppointmentId = AppUtils.getColumnIndexOrThrow("appointmentId", _cursor);
                    int _cursorIndexOfAmount = AppUtils.getColumnIndexOrThrow("amount", _cursor);
                    int _cursorIndexOfDescription = AppUtils.getColumnIndexOrThrow("description", _cursor);
                    int _cursorIndexOfChargeTimestamp = AppUtils.getColumnIndexOrThrow("chargeTimestamp", _cursor);
                    int _cursorIndexOfCreatedAt = AppUtils.getColumnIndexOrThrow("createdAt", _cursor);
                    int _cursorIndexOfIsActive = AppUtils.getColumnIndexOrThrow("isActive", _cursor);
                    // The list is sized to the row count so it does not grow during the loop. Zero
                    // rows gives an empty list, not null.
                    ArrayList<ServiceChargeEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpSalonId = _cursor.getString(_cursorIndexOfSalonId);
                        String _tmpProfessionalId = _cursor.getString(_cursorIndexOfProfessionalId);
                        String _tmpProfessionalName = _cursor.getString(_cursorIndexOfProfessionalName);
                        // Nullable columns are checked with isNull first, so SQL NULL maps to Java
                        // null rather than to whatever getString would return.
                        String _tmpClientId = _cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId);
                        String _tmpClientName = _cursor.isNull(_cursorIndexOfClientName) ? null : _cursor.getString(_cursorIndexOfClientName);
                        String _tmpAppointmentId = _cursor.isNull(_cursorIndexOfAppointmentId) ? null : _cursor.getString(_cursorIndexOfAppointmentId);
                        double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        // The Long is boxed only when the cell holds a value, so the converter
                        // receives null for a NULL cell.
                        if (_cursor.isNull(_cursorIndexOfChargeTimestamp)) {
                            _tmp = null;
                        } else {
                            _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfChargeTimestamp));
                        }
                        Date _tmpChargeTimestamp = ServiceChargeDao_Impl.this.__converters.fromTimestamp(_tmp);
                        // chargeTimestamp must be present on every row. A single row whose value
                        // converts to null fails the whole emission with IllegalStateException
                        // instead of yielding a partial list.
                        if (_tmpChargeTimestamp == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        }
                        // Unlike chargeTimestamp, createdAt may stay null. isActive reads back
                        // true for any non-zero integer, such as 1, and false for 0.
                        _result.add(new ServiceChargeEntity(_tmpId, _tmpSalonId, _tmpProfessionalId, _tmpProfessionalName, _tmpClientId, _tmpClientName, _tmpAppointmentId, _tmpAmount, _tmpDescription, _tmpChargeTimestamp, ServiceChargeDao_Impl.this.__converters.fromTimestamp(_tmp_1), _cursor.getInt(_cursorIndexOfIsActive) != 0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Gives the query object back to Room's pool only when the garbage collector finalizes
            // this callable, because the flow may run the same bound statement many times before
            // then.
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<ServiceChargeEntity>> getChargesByProfessional(final String salonId, final String professionalId) {
        // Uses the same row mapping as getChargesBySalonId, narrowed by two parameters: 1 is
        // salonId and 2 is professionalId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM service_charges WHERE salonId = ? AND professionalId = ? ORDER BY chargeTimestamp DESC", 2);
        _statement.bindString(1, salonId);
        _statement.bindString(2, professionalId);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"service_charges"}, new Callable<List<ServiceChargeEntity>>() {
            @Override
            public List<ServiceChargeEntity> call() {
                Long _tmp;
                Long _tmp_1;
                Cursor _cursor = SalonUiKt.queryCursor(ServiceChargeDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow("id", _cursor);
                    int _cursorIndexOfSalonId = AppUtils.getColumnIndexOrThrow("salonId", _cursor);
                    int _cursorIndexOfProfessionalId = AppUtils.getColumnIndexOrThrow("professionalId", _cursor);
                    int _cursorIndexOfProfessionalName = AppUtils.getColumnIndexOrThrow("professionalName", _cursor);
                    int _cursorIndexOfClientId = AppUtils.getColumnIndexOrThrow("clientId", _cursor);
                    int _cursorIndexOfClientName = AppUtils.getColumnIndexOrThrow("clientName", _cursor);
                    int _cursorIndexOfAppointmentId = AppUtils.getColumnIndexOrThrow("appointmentId", _cursor);
                    int _cursorIndexOfAmount = AppUtils.getColumnIndexOrThrow("amount", _cursor);
                    int _cursorIndexOfDescription = AppUtils.getColumnIndexOrThrow("description", _cursor);
                    int _cursorIndexOfChargeTimestamp = AppUtils.getColumnIndexOrThrow("chargeTimestamp", _cursor);
                    int _cursorIndexOfCreatedAt = AppUtils.getColumnIndexOrThrow("createdAt", _cursor);
                    int _cursorIndexOfIsActive = AppUtils.getColumnIndexOrThrow("isActive", _cursor);
                    ArrayList<ServiceChargeEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpSalonId = _cursor.getString(_cursorIndexOfSalonId);
                        String _tmpProfessionalId = _cursor.getString(_cursorIndexOfProfessionalId);
                        String _tmpProfessionalName = _cursor.getString(_cursorIndexOfProfessionalName);
                        String _tmpClientId = _cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId);
                        String _tmpClientName = _cursor.isNull(_cursorIndexOfClientName) ? null : _cursor.getString(_cursorIndexOfClientName);
                        String _tmpAppointmentId = _cursor.isNull(_cursorIndexOfAppointmentId) ? null : _cursor.getString(_cursorIndexOfAppointmentId);
                        double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        if (_cursor.isNull(_cursorIndexOfChargeTimestamp)) {
                            _tmp = null;
                        } else {
                            _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfChargeTimestamp));
                        }
                        Date _tmpChargeTimestamp = ServiceChargeDao_Impl.this.__converters.fromTimestamp(_tmp);
                        // Rejects a row with a missing chargeTimestamp in the same way as the
                        // salon-wide query, ending the whole emission.
                        if (_tmpChargeTimestamp == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        }
                        // Arguments go to the constructor in the same order as in
                        // getChargesBySalonId; a change to the entity's fields must be made in
                        // both readers.
                        _result.add(new ServiceChargeEntity(_tmpId, _tmpSalonId, _tmpProfessionalId, _tmpProfessionalName, _tmpClientId, _tmpClientName, _tmpAppointmentId, _tmpAmount, _tmpDescription, _tmpChargeTimestamp, ServiceChargeDao_Impl.this.__converters.fromTimestamp(_tmp_1), _cursor.getInt(_cursorIndexOfIsActive) != 0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<Double> getGrandTotal(final String salonId) {
        // Inactive charges are left out of the sum. SUM over no matching rows gives SQL NULL, not
        // 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(amount) FROM service_charges WHERE salonId = ? AND isActive = 1", 1);
        _statement.bindString(1, salonId);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"service_charges"}, new Callable<Double>() {
            @Override
            public Double call() {
                Double _result;
                Cursor _cursor = SalonUiKt.queryCursor(ServiceChargeDao_Impl.this.__db, _statement);
                try {
                    // The aggregate yields one row, and a NULL sum becomes a null Double. A salon
                    // with no active charges emits null, while active charges of 10.0 and 5.5 emit
                    // 15.5.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = Double.valueOf(_cursor.getDouble(0));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<ProfessionalTotal>> getTotalsPerProfessional(final String salonId) {
        // Grouping uses both id and name, so one professionalId stored under two different names
        // yields two separate totals. Results are sorted by name, and inactive charges are
        // excluded.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT professionalId, professionalName, SUM(amount) as totalAmount \n        FROM service_charges \n        WHERE salonId = ? AND isActive = 1\n        GROUP BY professionalId, professionalName \n        ORDER BY professionalName ASC\n    ", 1);
        _statement.bindString(1, salonId);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"service_charges"}, new Callable<List<ProfessionalTotal>>() {
            @Override
            public List<ProfessionalTotal> call() {
                Cursor _cursor = SalonUiKt.queryCursor(ServiceChargeDao_Impl.this.__db, _statement);
                try {
                    ArrayList<ProfessionalTotal> _result = new ArrayList<>(_cursor.getCount());
                    // Values are read by position, 0 for professionalId, 1 for professionalName
                    // and 2 for totalAmount, matching the SELECT list rather than looking up
                    // names.
                    while (_cursor.moveToNext()) {
                        _result.add(new ProfessionalTotal(_cursor.getString(0), _cursor.getString(1), _cursor.getDouble(2)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getLatestCreatedAtTimestamp(String salonId, Continuation<? super Long> continuation) {
        // COALESCE turns the NULL MAX of a salon with no charges into 0, so that case reads as 0
        // rather than null. Inactive rows count toward the maximum because no isActive filter is
        // applied.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COALESCE(MAX(createdAt), 0) FROM service_charges WHERE salonId = ?", 1);
        _statement.bindString(1, salonId);
        // A one-shot read, not a flow: the new CancellationSignal lets cancelling the coroutine
        // cancel the running query, and false means no transaction is opened.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Long>() {
            @Override
            public Long call() {
                Long _result;
                Cursor _cursor = SalonUiKt.queryCursor(ServiceChargeDao_Impl.this.__db, _statement);
                try {
                    // The aggregate always returns one row, so the 0L branch is only a fallback
                    // for an empty cursor.
                    if (_cursor.moveToFirst()) {
                        _result = Long.valueOf(_cursor.getLong(0));
                    } else {
                        _result = 0L;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released right after its single use, unlike the flow queries, which release
                    // only on finalize.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
