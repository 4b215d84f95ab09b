/*
 * Implements the appointments DAO on a Room database: each write runs through
 * CoroutinesRoom.execute as a suspending call inside its own transaction, while reads come back as
 * a Flow that Room re-runs when the appointments table changes. Inserts and replacements share one
 * insertion adapter that binds all fifteen columns, and deletion reuses one shared prepared
 * statement. The column list in the insert SQL must match the bind indexes, and the argument order
 * in getAll must match the AppointmentEntity constructor.
 */
package com.ixdenor.app.data.local.appointments;

import app.ui.compose.AppUtils;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.SalonUiKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class AppointmentDao_Impl implements AppointmentDao {

    private final RoomDatabase __db;

    /**
     * Because its SQL is INSERT OR REPLACE, writing an entity that clashes with an existing key
     * replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<AppointmentEntity> __insertionAdapterOfAppointmentEntity;

    /**
     * Handed out by acquire() and returned with release() after each use so the compiled statement
     * can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public AppointmentDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAppointmentEntity = new EntityInsertionAdapter<AppointmentEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `appointments` (`id`,`salonId`,`clientName`,`clientId`,`clientPhone`,`serviceType`,`serviceId`,`dateTime`,`duration`,`googleCalendarEventId`,`professionalId`,`professionalName`,`notes`,`status`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppointmentEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getSalonId());
                statement.bindString(3, entity.getClientName());
                // Only clientId, serviceId, googleCalendarEventId and notes are treated as
                // nullable here; the other string fields go straight to bindString, which rejects
                // null.
                if (entity.getClientId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getClientId());
                }
                statement.bindString(5, entity.getClientPhone());
                statement.bindString(6, entity.getServiceType());
                if (entity.getServiceId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getServiceId());
                }
                // dateTime and createdAt are stored as raw longs; duration is written with
                // bindLong but read back in getAll with getInt.
                statement.bindLong(8, entity.getDateTime());
                statement.bindLong(9, entity.getDuration());
                if (entity.getGoogleCalendarEventId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getGoogleCalendarEventId());
                }
                statement.bindString(11, entity.getProfessionalId());
                statement.bindString(12, entity.getProfessionalName());
                if (entity.getNotes() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getNotes());
                }
                statement.bindString(14, entity.getStatus());
                statement.bindLong(15, entity.getCreatedAt());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM appointments WHERE id = ?";
            }
        };
    }

    /**
     * No type converters are needed because every column is bound and read as a String, long or
     * int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object delete(final String appointmentId, Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the callable as transactional work; the caller
        // suspends until it finishes and resumes with Unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                Unit result;
                SupportSQLiteStatement statement = AppointmentDao_Impl.this.__preparedStmtOfDelete.acquire();
                // The statement is bound before the transaction starts; the outer finally releases
                // it even if beginTransaction or the delete throws.
                statement.bindString(1, appointmentId);
                try {
                    AppointmentDao_Impl.this.__db.beginTransaction();
                    try {
                        // An unknown id deletes zero rows and still completes normally, since the
                        // affected-row count is ignored.
                        statement.executeUpdateDelete();
                        // Without this call, endTransaction would roll the delete back.
                        AppointmentDao_Impl.this.__db.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                        return result;
                    } finally {
                        AppointmentDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    AppointmentDao_Impl.this.__preparedStmtOfDelete.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<AppointmentEntity>> getAll(String salonId) {
        // The query is acquired and bound once per getAll call and reused on every re-run of the
        // Flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM appointments WHERE salonId = ? ORDER BY dateTime DESC", 1);
        _statement.bindString(1, salonId);
        // false means reads are not wrapped in a transaction; the table-name array tells Room
        // which invalidations re-trigger call().
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"appointments"}, new Callable<List<AppointmentEntity>>() {
            // The query stays bound until the callable itself is collected
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<AppointmentEntity> call() {
                // Each emission queries afresh; column indexes are looked up by name, so a missing
                // column throws instead of reading the wrong field.
                Cursor cursor = SalonUiKt.queryCursor(AppointmentDao_Impl.this.__db, _statement);
                try {
                    int columnId = AppUtils.getColumnIndexOrThrow("id", cursor);
                    int columnSalonId = AppUtils.getColumnIndexOrThrow("salonId", cursor);
                    int columnClientName = AppUtils.getColumnIndexOrThrow("clientName", cursor);
                    int columnClientId = AppUtils.getColumnIndexOrThrow("clientId", cursor);
                    int columnClientPhone = AppUtils.getColumnIndexOrThrow("clientPhone", cursor);
                    int columnServiceType = AppUtils.getColumnIndexOrThrow("serviceType", cursor);
                    int columnServiceId = AppUtils.getColumnIndexOrThrow("serviceId", cursor);
                    int columnDateTime = AppUtils.getColumnIndexOrThrow("dateTime", cursor);
                    int columnDuration = AppUtils.getColumnIndexOrThrow("duration", cursor);
                    int columnGoogleCalendarEventId = AppUtils.getColumnIndexOrThrow("googleCalendarEventId", cursor);
                    int columnProfessionalId = AppUtils.getColumnIndexOrThrow("professionalId", cursor);
                    int columnProfessionalName = AppUtils.getColumnIndexOrThrow("professionalName", cursor);
                    int columnNotes = AppUtils.getColumnIndexOrThrow("notes", cursor);
                    int columnStatus = AppUtils.getColumnIndexOrThrow("status", cursor);
                    int columnCreatedAt = AppUtils.getColumnIndexOrThrow("createdAt", cursor);
                    // An empty result yields an empty list, never null.
                    ArrayList<AppointmentEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(columnId);
                        String rowSalonId = cursor.getString(columnSalonId);
                        String clientName = cursor.getString(columnClientName);
                        // The isNull checks mirror the bindNull cases in bind, keeping the same
                        // four fields nullable on the way out.
                        String clientId = cursor.isNull(columnClientId) ? null : cursor.getString(columnClientId);
                        String clientPhone = cursor.getString(columnClientPhone);
                        String serviceType = cursor.getString(columnServiceType);
                        String serviceId = cursor.isNull(columnServiceId) ? null : cursor.getString(columnServiceId);
                        long dateTime = cursor.getLong(columnDateTime);
                        int duration = cursor.getInt(columnDuration);
                        // Arguments follow the constructor's order rather than the SELECT * column
                        // order; for example notes is the thirteenth argument, matching bind index
                        // 13 in the insert.
                        result.add(new AppointmentEntity(id, rowSalonId, clientName, clientId, clientPhone, serviceType, serviceId, dateTime, duration, cursor.isNull(columnGoogleCalendarEventId) ? null : cursor.getString(columnGoogleCalendarEventId), cursor.getString(columnProfessionalId), cursor.getString(columnProfessionalName), cursor.isNull(columnNotes) ? null : cursor.getString(columnNotes), cursor.getString(columnStatus), cursor.getLong(columnCreatedAt)));
                    }
                    return result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or row read
                    // throws.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object upsert(final AppointmentEntity appointment, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AppointmentDao_Impl.this.__db.beginTransaction();
                try {
                    // A clash on insert replaces the existing row, as the adapter's SQL specifies.
                    AppointmentDao_Impl.this.__insertionAdapterOfAppointmentEntity.insert(appointment);
                    AppointmentDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AppointmentDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object upsertAll(final List<AppointmentEntity> appointments, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AppointmentDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list is written in one transaction, so a failure partway rolls
                    // back the rows already written; an empty list writes no rows.
                    AppointmentDao_Impl.this.__insertionAdapterOfAppointmentEntity.insert(appointments);
                    AppointmentDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AppointmentDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
