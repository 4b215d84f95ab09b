/*
 * Implements the client DAO on Room, mapping the `clients` table to ClientEntity objects. Writes
 * bind each entity through one EntityInsertionAdapter inside a transaction. Reads come in two
 * forms. Two Flow streams re-run their query whenever Room reports the table changed. Suspend
 * queries run once and return a list, a single entity, or a Date. Dates cross the SQL boundary as
 * epoch-millisecond Longs through the shared Converters instance, and booleans are stored as 1 or
 * 0. Each read resolves column indexes by name and closes its cursor in a finally block.
 */
package com.ixdenor.app.data.local.clients;

import kotlin.coroutines.Continuation;

import app.dispatch.SalonUiKt;

import app.ui.compose.AppUtils;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.ixdenor.app.data.local.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public final class ClientDao_Impl implements ClientDao {
   /**
    * Database that owns the transactions, the query execution and the change tracking used by the
    * streams.
    */
   private final RoomDatabase __db;
   /**
    * Single adapter shared by both insert methods, so the SQL and the binding order are defined
    * once.
    */
   private final EntityInsertionAdapter __insertionAdapterOfClientEntity;
   /**
    * Shared by the write binding and every row mapping, so a date is encoded and decoded by the
    * same pair of methods.
    */
   private final Converters __converters;

   public ClientDao_Impl(RoomDatabase database) {
      this.__converters = new Converters();
      this.__db = database;
      // With INSERT OR REPLACE, SQLite deletes any existing row that conflicts on a unique key and
      // then inserts the new one, so the same adapter serves both insert and update.
      this.__insertionAdapterOfClientEntity = new EntityInsertionAdapter<ClientEntity>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `clients` (`id`,`salonId`,`name`,`phone`,`email`,`notes`,`isActive`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ClientEntity entity) {
            // The id and salonId columns are bound without a null check, so the entity must supply
            // both values.
            statement.bindString(1, entity.getId());
            statement.bindString(2, entity.getSalonId());
            // Each nullable text column gets SQL NULL when the getter returns null, so a missing
            // name is stored as NULL rather than an empty string.
            if (entity.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getName());
            }

            if (entity.getPhone() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getPhone());
            }

            if (entity.getEmail() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getEmail());
            }

            if (entity.getNotes() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getNotes());
            }

            // true is stored as 1 and false as 0. The readers below treat any non-zero value as
            // true.
            statement.bindLong(7, entity.isActive() ? 1 : 0);
            // The Date becomes epoch millis through the converter. If the converter yields null,
            // the column is bound as NULL instead of unboxing a null Long.
            Long createdAt = getConverters(ClientDao_Impl.this).dateToTimestamp(entity.getCreatedAt());
            if (createdAt == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, createdAt);
            }
         }
      };
   }

   /**
    * Static accessors let the anonymous callables and the adapter reach the private fields through
    * a named instance.
    */
   public static Converters getConverters(ClientDao_Impl impl) {
      return impl.__converters;
   }

   public static RoomDatabase getDb(ClientDao_Impl impl) {
      return impl.__db;
   }

   public static EntityInsertionAdapter getClientEntityInsertionAdapter(ClientDao_Impl impl) {
      return impl.__insertionAdapterOfClientEntity;
   }

   /**
    * Returns an empty list because Converters is built in the constructor, so the database has no
    * converter to supply.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Runs on Room's write path with inTransaction set to true, and the callable also opens its own
    * transaction. If insert throws, setTransactionSuccessful is skipped and endTransaction in the
    * finally block rolls the write back before the exception reaches the caller.
    */
   @Override
   public Object insertOrUpdateClient(final ClientEntity client, final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(ClientDao_Impl.this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            Unit result;
            ClientDao_Impl.getDb(ClientDao_Impl.this).beginTransaction();

            try {
               ClientDao_Impl.getClientEntityInsertionAdapter(ClientDao_Impl.this).insert(client);
               ClientDao_Impl.getDb(ClientDao_Impl.this).setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               ClientDao_Impl.getDb(ClientDao_Impl.this).endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * The whole list goes through one transaction, so one failing row leaves none of the rows
    * written. An empty list commits nothing and still returns Unit.
    */
   @Override
   public Object insertOrUpdateClients(final List<ClientEntity> clients, final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(ClientDao_Impl.this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            Unit result;
            ClientDao_Impl.getDb(ClientDao_Impl.this).beginTransaction();

            try {
               ClientDao_Impl.getClientEntityInsertionAdapter(ClientDao_Impl.this).insert(clients);
               ClientDao_Impl.getDb(ClientDao_Impl.this).setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               ClientDao_Impl.getDb(ClientDao_Impl.this).endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * The Flow re-runs call() each time Room invalidates the `clients` table and emits a fresh
    * list. With rows (s1, active), (s1, inactive) and (s2, active), a salonId of s1 emits only the
    * first. SQLite sorts NULL names first under ASC.
    */
   @Override
   public Flow getActiveClientsForSalonStream(String salonId) {
      String sql = "SELECT * FROM clients WHERE salonId = ? AND isActive = 1 ORDER BY name ASC";
      // Takes a pooled query sized for one argument, which must be bound before the first emission
      // runs.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
      statement.bindString(1, salonId);
      // The false flag means each emission is read outside a transaction. The array names the only
      // table whose changes retrigger the query.
      return CoroutinesRoom.createFlow(ClientDao_Impl.this.__db, false, new String[]{"clients"}, new Callable<List<ClientEntity>>() {
         // The query is reused on every emission, so it is only released with the callable.
         @Override
         public void finalize() {
            statement.release();
         }

         @Override
         public List<ClientEntity> call() {
            Cursor cursor = SalonUiKt.queryCursor(ClientDao_Impl.getDb(ClientDao_Impl.this), statement);

            List<ClientEntity> result;
            try {
               // Indexes are resolved by name once per run, before the loop, so the mapping does
               // not depend on the column order that SELECT * returns.
               int idIndex = AppUtils.getColumnIndexOrThrow("id", cursor);
               int salonIdIndex = AppUtils.getColumnIndexOrThrow("salonId", cursor);
               int nameIndex = AppUtils.getColumnIndexOrThrow("name", cursor);
               int phoneIndex = AppUtils.getColumnIndexOrThrow("phone", cursor);
               int emailIndex = AppUtils.getColumnIndexOrThrow("email", cursor);
               int notesIndex = AppUtils.getColumnIndexOrThrow("notes", cursor);
               int isActiveIndex = AppUtils.getColumnIndexOrThrow("isActive", cursor);
               int createdAtIndex = AppUtils.getColumnIndexOrThrow("createdAt", cursor);
               // Presizes the list to the row count so it does not grow while rows are added.
               ArrayList<ClientEntity> list = new ArrayList<>(cursor.getCount());

               // The loop ends when moveToNext returns false. A query with no matches therefore
               // emits an empty list, never null.
               while(true) {
                  if (!cursor.moveToNext()) {
                     result = list;
                     break;
                  }

                  String clientId = cursor.getString(idIndex);
                  String clientSalonId = cursor.getString(salonIdIndex);
                  String name;
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  String phone;
                  if (cursor.isNull(phoneIndex)) {
                     phone = null;
                  } else {
                     phone = cursor.getString(phoneIndex);
                  }

                  String email;
                  if (cursor.isNull(emailIndex)) {
                     email = null;
                  } else {
                     email = cursor.getString(emailIndex);
                  }

                  String notes;
                  if (cursor.isNull(notesIndex)) {
                     notes = null;
                  } else {
                     notes = cursor.getString(notesIndex);
                  }

                  boolean active;
                  // Any non-zero integer maps to true, matching the 1 and 0 written by bind.
                  if (cursor.getInt(isActiveIndex) != 0) {
                     active = true;
                  } else {
                     active = false;
                  }

                  Long createdAtMillis;
                  // Checking isNull first matters here because getLong returns 0 for SQL NULL,
                  // which would otherwise become a Date at the epoch instead of null.
                  if (cursor.isNull(createdAtIndex)) {
                     createdAtMillis = null;
                  } else {
                     createdAtMillis = cursor.getLong(createdAtIndex);
                  }

                  Date createdAt = getConverters(ClientDao_Impl.this).fromTimestamp(createdAtMillis);
                  // Arguments are passed in the same field order that bind writes them.
                  ClientEntity entity = new ClientEntity(clientId, clientSalonId, name, phone, email, notes, active, createdAt);
                  list.add(entity);
               }
            } finally {
               // The cursor is closed after every emission, even when mapping throws. The
               // statement stays alive for the next one.
               cursor.close();
            }

            return result;
         }
      });
   }

   /**
    * Same mapping as the per-salon stream but across every salon, so a change to any client row
    * re-emits the full active list.
    */
   @Override
   public Flow getAllActiveClientsStream() {
      String sql = "SELECT * FROM clients WHERE isActive = 1 ORDER BY name ASC";
      // No arguments are bound, so the query is acquired with a size of 0.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
      return CoroutinesRoom.createFlow(ClientDao_Impl.this.__db, false, new String[]{"clients"}, new Callable<List<ClientEntity>>() {
         @Override
         public void finalize() {
            statement.release();
         }

         @Override
         public List<ClientEntity> call() {
            Cursor cursor = SalonUiKt.queryCursor(ClientDao_Impl.getDb(ClientDao_Impl.this), statement);

            List<ClientEntity> result;
            try {
               int idIndex = AppUtils.getColumnIndexOrThrow("id", cursor);
               int salonIdIndex = AppUtils.getColumnIndexOrThrow("salonId", cursor);
               int nameIndex = AppUtils.getColumnIndexOrThrow("name", cursor);
               int phoneIndex = AppUtils.getColumnIndexOrThrow("phone", cursor);
               int emailIndex = AppUtils.getColumnIndexOrThrow("email", cursor);
               int notesIndex = AppUtils.getColumnIndexOrThrow("notes", cursor);
               int isActiveIndex = AppUtils.getColumnIndexOrThrow("isActive", cursor);
               int createdAtIndex = AppUtils.getColumnIndexOrThrow("createdAt", cursor);
               ArrayList<ClientEntity> list = new ArrayList<>(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     result = list;
                     break;
                  }

                  String clientId = cursor.getString(idIndex);
                  String clientSalonId = cursor.getString(salonIdIndex);
                  String name;
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  String phone;
                  if (cursor.isNull(phoneIndex)) {
                     phone = null;
                  } else {
                     phone = cursor.getString(phoneIndex);
                  }

                  String email;
                  if (cursor.isNull(emailIndex)) {
                     email = null;
                  } else {
                     email = cursor.getString(emailIndex);
                  }

                  String notes;
                  if (cursor.isNull(notesIndex)) {
                     notes = null;
                  } else {
                     notes = cursor.getString(notesIndex);
                  }

                  boolean active;
                  if (cursor.getInt(isActiveIndex) != 0) {
                     active = true;
                  } else {
                     active = false;
                  }

                  Long createdAtMillis;
                  if (cursor.isNull(createdAtIndex)) {
                     createdAtMillis = null;
                  } else {
                     createdAtMillis = cursor.getLong(createdAtIndex);
                  }

                  Date createdAt = getConverters(ClientDao_Impl.this).fromTimestamp(createdAtMillis);
                  ClientEntity entity = new ClientEntity(clientId, clientSalonId, name, phone, email, notes, active, createdAt);
                  list.add(entity);
               }
            } finally {
               cursor.close();
            }

            return result;
         }
      });
   }

   /**
    * Suspend lookup that returns the matching client, or null when no row has both the id and the
    * salonId. A matching id under another salon also yields null.
    */
   @Override
   public Object getClientByIdAndSalon(String id, String salonId, Continuation<? super ClientEntity> continuation) {
      String sql = "SELECT * FROM clients WHERE id = ? AND salonId = ? LIMIT 1";
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
      statement.bindString(1, id);
      statement.bindString(2, salonId);
      // The signal lets Room cancel the running query when the calling coroutine is cancelled.
      CancellationSignal signal = new CancellationSignal();
      // Unlike the streams, this runs a single time, so the statement is released together with
      // the cursor in the finally block.
      return CoroutinesRoom.execute(ClientDao_Impl.this.__db, false, signal, new Callable<ClientEntity>() {
         @Override
         public ClientEntity call() {
            Cursor cursor = SalonUiKt.queryCursor(ClientDao_Impl.getDb(ClientDao_Impl.this), statement);
            ClientEntity entity;
            ClientEntity result;
            try {
               int idIndex = AppUtils.getColumnIndexOrThrow("id", cursor);
               int salonIdIndex = AppUtils.getColumnIndexOrThrow("salonId", cursor);
               int nameIndex = AppUtils.getColumnIndexOrThrow("name", cursor);
               int phoneIndex = AppUtils.getColumnIndexOrThrow("phone", cursor);
               int emailIndex = AppUtils.getColumnIndexOrThrow("email", cursor);
               int notesIndex = AppUtils.getColumnIndexOrThrow("notes", cursor);
               int isActiveIndex = AppUtils.getColumnIndexOrThrow("isActive", cursor);
               int createdAtIndex = AppUtils.getColumnIndexOrThrow("createdAt", cursor);
               // moveToFirst returns false on an empty result. That branch sets null, and LIMIT 1
               // means at most one row is ever mapped.
               if (cursor.moveToFirst()) {
                  String clientId = cursor.getString(idIndex);
                  String clientSalonId = cursor.getString(salonIdIndex);
                  String name;
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  String phone;
                  if (cursor.isNull(phoneIndex)) {
                     phone = null;
                  } else {
                     phone = cursor.getString(phoneIndex);
                  }

                  String email;
                  if (cursor.isNull(emailIndex)) {
                     email = null;
                  } else {
                     email = cursor.getString(emailIndex);
                  }

                  String notes;
                  if (cursor.isNull(notesIndex)) {
                     notes = null;
                  } else {
                     notes = cursor.getString(notesIndex);
                  }

                  boolean active;
                  if (cursor.getInt(isActiveIndex) != 0) {
                     active = true;
                  } else {
                     active = false;
                  }

                  Long createdAtMillis;
                  if (cursor.isNull(createdAtIndex)) {
                     createdAtMillis = null;
                  } else {
                     createdAtMillis = cursor.getLong(createdAtIndex);
                  }

                  Date createdAt = getConverters(ClientDao_Impl.this).fromTimestamp(createdAtMillis);
                  entity = new ClientEntity(clientId, clientSalonId, name, phone, email, notes, active, createdAt);
                  result = entity;
               } else {
                  result = null;
               }

               entity = result;
            } finally {
               cursor.close();
               statement.release();
            }

            return entity;
         }
      }, continuation);
   }

   /**
    * Returns every client once, with no salon or isActive filter and no ORDER BY, so the row order
    * is whatever SQLite yields.
    */
   @Override
   public Object getAllClientEntitiesList(Continuation<? super List<ClientEntity>> continuation) {
      String sql = "SELECT * FROM clients";
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
      CancellationSignal signal = new CancellationSignal();
      return CoroutinesRoom.execute(ClientDao_Impl.this.__db, false, signal, new Callable<List<ClientEntity>>() {
         @Override
         public List<ClientEntity> call() {
            Cursor cursor = SalonUiKt.queryCursor(ClientDao_Impl.getDb(ClientDao_Impl.this), statement);

            List<ClientEntity> result;
            try {
               int idIndex = AppUtils.getColumnIndexOrThrow("id", cursor);
               int salonIdIndex = AppUtils.getColumnIndexOrThrow("salonId", cursor);
               int nameIndex = AppUtils.getColumnIndexOrThrow("name", cursor);
               int phoneIndex = AppUtils.getColumnIndexOrThrow("phone", cursor);
               int emailIndex = AppUtils.getColumnIndexOrThrow("email", cursor);
               int notesIndex = AppUtils.getColumnIndexOrThrow("notes", cursor);
               int isActiveIndex = AppUtils.getColumnIndexOrThrow("isActive", cursor);
               int createdAtIndex = AppUtils.getColumnIndexOrThrow("createdAt", cursor);
               // An empty table gives an empty list rather than null.
               ArrayList<ClientEntity> list = new ArrayList<>(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     result = list;
                     break;
                  }

                  String clientId = cursor.getString(idIndex);
                  String clientSalonId = cursor.getString(salonIdIndex);
                  String name;
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  String phone;
                  if (cursor.isNull(phoneIndex)) {
                     phone = null;
                  } else {
                     phone = cursor.getString(phoneIndex);
                  }

                  String email;
                  if (cursor.isNull(emailIndex)) {
                     email = null;
                  } else {
                     email = cursor.getString(emailIndex);
                  }

                  String notes;
                  if (cursor.isNull(notesIndex)) {
                     notes = null;
                  } else {
                     notes = cursor.getString(notesIndex);
                  }

                  boolean active;
                  if (cursor.getInt(isActiveIndex) != 0) {
                     active = true;
                  } else {
                     active = false;
                  }

                  Long createdAtMillis;
                  if (cursor.isNull(createdAtIndex)) {
                     createdAtMillis = null;
                  } else {
                     createdAtMillis = cursor.getLong(createdAtIndex);
                  }

                  Date createdAt = getConverters(ClientDao_Impl.this).fromTimestamp(createdAtMillis);
                  ClientEntity entity = new ClientEntity(clientId, clientSalonId, name, phone, email, notes, active, createdAt);
                  list.add(entity);
               }
            } finally {
               cursor.close();
               // The statement is released after one use because no stream keeps it.
               statement.release();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Returns the newest createdAt among active clients of the salon. With active rows at 1000 and
    * 5000 ms plus an inactive row at 9000, MAX yields 5000, and the converter turns that back into
    * a Date.
    */
   @Override
   public Object getLatestLastModifiedTimestampForSalon(String salonId, Continuation<? super Date> continuation) {
      // An aggregate without GROUP BY returns exactly one row. When no client matches, that row
      // holds NULL rather than the cursor being empty.
      String sql = "SELECT MAX(createdAt) FROM clients WHERE salonId = ? AND isActive = 1";
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
      statement.bindString(1, salonId);
      CancellationSignal signal = new CancellationSignal();
      return CoroutinesRoom.execute(ClientDao_Impl.this.__db, false, signal, new Callable<Date>() {
         @Override
         public Date call() {
            Cursor cursor = SalonUiKt.queryCursor(ClientDao_Impl.getDb(ClientDao_Impl.this), statement);
            Date converted;
            Date date;
            Long timestamp;
            try {
               boolean hasRow = cursor.moveToFirst();
               if (hasRow) {
                  // Reads column 0 because the query selects only the MAX expression, which has no
                  // plain column name to look up.
                  if (cursor.isNull(0)) {
                     timestamp = null;
                  } else {
                     timestamp = cursor.getLong(0);
                  }

                  // A NULL maximum reaches the converter as a null Long, so whatever the converter
                  // returns for null becomes the result.
                  converted = getConverters(ClientDao_Impl.this).fromTimestamp(timestamp);
                  date = converted;
               } else {
                  date = null;
               }
            } finally {
               cursor.close();
               statement.release();
            }

            return date;
         }
      }, continuation);
   }

   /**
    * Same as the method above but without the isActive filter. In the example with active rows at
    * 1000 and 5000 ms and an inactive row at 9000, the inactive row is counted and the result is
    * 9000 instead of 5000.
    */
   @Override
   public Object getLatestCreatedAtForSalon(String salonId, Continuation<? super Date> continuation) {
      String sql = "SELECT MAX(createdAt) FROM clients WHERE salonId = ?";
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
      statement.bindString(1, salonId);
      CancellationSignal signal = new CancellationSignal();
      return CoroutinesRoom.execute(ClientDao_Impl.this.__db, false, signal, new Callable<Date>() {
         @Override
         public Date call() {
            Cursor cursor = SalonUiKt.queryCursor(ClientDao_Impl.getDb(ClientDao_Impl.this), statement);
            Date converted;
            Date date;
            Long timestamp;
            try {
               boolean hasRow = cursor.moveToFirst();
               if (hasRow) {
                  // The NULL check keeps a salon with no clients from reading as 0 millis.
                  if (cursor.isNull(0)) {
                     timestamp = null;
                  } else {
                     timestamp = cursor.getLong(0);
                  }

                  converted = getConverters(ClientDao_Impl.this).fromTimestamp(timestamp);
                  date = converted;
               } else {
                  date = null;
               }
            } finally {
               // Both the cursor and the pooled statement are released even if the conversion
               // throws.
               cursor.close();
               statement.release();
            }

            return date;
         }
      }, continuation);
   }
}
