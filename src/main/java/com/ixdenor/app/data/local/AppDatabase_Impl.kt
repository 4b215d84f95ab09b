/*
 * Room-style database class for six tables: clients, professionals, articles, service_charges,
 * service and appointments. It ties together creating, dropping, checking and clearing those
 * tables and hands out their DAOs. createOpenHelper builds an open callback. Its createAllTables
 * writes the DDL and a hash row, its onValidateSchema rebuilds the expected shape of each table
 * and compares it with what the opened file holds, and its onOpen stores the handle and starts
 * invalidation tracking. The same six table names recur in the create, drop, validate, tracker and
 * clear paths, so a table added to one of them must be added to all. Each DAO is built on first
 * request and shares this instance.
 */
package com.ixdenor.app.data.local

import androidx.room.a
import androidx.room.e_2
import androidx.room.n_2
import androidx.room.t_2
import androidx.room.u_2
import androidx.room.v_2
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import com.ixdenor.app.data.local.appointments.AppointmentDao
import com.ixdenor.app.data.local.appointments.AppointmentDao_Impl
import com.ixdenor.app.data.local.articles.ArticleDao
import com.ixdenor.app.data.local.articles.ArticleDao_Impl
import com.ixdenor.app.data.local.clients.ClientDao
import com.ixdenor.app.data.local.clients.ClientDao_Impl
import com.ixdenor.app.data.local.professionals.ProfessionalDao
import com.ixdenor.app.data.local.professionals.ProfessionalDao_Impl
import com.ixdenor.app.data.local.servicecharges.ServiceChargeDao
import com.ixdenor.app.data.local.servicecharges.ServiceChargeDao_Impl
import com.ixdenor.app.data.local.services.ServiceDao
import com.ixdenor.app.data.local.services.ServiceDao_Impl

import i6.a
import i6.d_2

import k6.b_2
import k6.c_2
import k6.F
import k6.O
import k6.k

import l6.a
import l6.g_2

/**
 * Relies on its superclass for the main-thread check and transaction control in clearAllTables,
 * and reads mCallbacks and writes mDatabase from inside the open callback.
 */
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO field follows the same pattern: the implementation is built on the first accessor
   * call and then reused. Kotlin's default synchronized lazy keeps concurrent first calls from
   * building two instances.
   */
  private val _clientDao: Lazy<ClientDao> = lazy {
    ClientDao_Impl(this)
  }

  private val _professionalDao: Lazy<ProfessionalDao> = lazy {
    ProfessionalDao_Impl(this)
  }

  private val _articleDao: Lazy<ArticleDao> = lazy {
    ArticleDao_Impl(this)
  }

  private val _serviceChargeDao: Lazy<ServiceChargeDao> = lazy {
    ServiceChargeDao_Impl(this)
  }

  private val _serviceDao: Lazy<ServiceDao> = lazy {
    ServiceDao_Impl(this)
  }

  private val _appointmentDao: Lazy<AppointmentDao> = lazy {
    AppointmentDao_Impl(this)
  }

  /**
   * Builds the callback that owns schema creation, lifecycle hooks and validation. It then passes
   * config.a, the file name "app_database" and that callback to g_2, and returns the result as the
   * helper.
   */
  public override fun createOpenHelper(config: e_2): c_2 {
    // The same hash string is passed twice here and is also written into room_master_table by
    // createAllTables. Editing one copy without the others leaves them disagreeing.
    val _openCallback: v_2 = v_2(config, object : t_2(9) {
      // Every statement uses IF NOT EXISTS, so running this against a file that already holds some
      // of these tables leaves those tables as they are. Column lists and NOT NULL flags here must
      // match the expectations rebuilt in onValidateSchema.
      public override fun createAllTables(db: b_2) {
        db.k("CREATE TABLE IF NOT EXISTS `clients` (`id` TEXT NOT NULL, `salonId` TEXT NOT NULL, `name` TEXT, `phone` TEXT, `email` TEXT, `notes` TEXT, `isActive` INTEGER NOT NULL, `createdAt` INTEGER, PRIMARY KEY(`id`))")
        db.k("CREATE TABLE IF NOT EXISTS `professionals` (`id` TEXT NOT NULL, `salonId` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT, `phone` TEXT, `active` INTEGER NOT NULL, `specialties` TEXT, `createdAt` INTEGER, PRIMARY KEY(`id`))")
        db.k("CREATE TABLE IF NOT EXISTS `articles` (`id` TEXT NOT NULL, `salonId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `barcode` TEXT NOT NULL, `currentStock` INTEGER NOT NULL, `minimumStock` INTEGER, `costPrice` REAL, `salePrice` REAL NOT NULL, `category` TEXT, `supplier` TEXT, `profesional` TEXT, `active` INTEGER NOT NULL, `createdAt` INTEGER, PRIMARY KEY(`id`))")
        db.k("CREATE TABLE IF NOT EXISTS `service_charges` (`id` TEXT NOT NULL, `salonId` TEXT NOT NULL, `professionalId` TEXT NOT NULL, `professionalName` TEXT NOT NULL, `clientId` TEXT, `clientName` TEXT, `appointmentId` TEXT, `amount` REAL NOT NULL, `description` TEXT, `chargeTimestamp` INTEGER NOT NULL, `createdAt` INTEGER, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // service_charges is the only table with secondary indexes. All four lead with salonId,
        // and their names and column order must match the index set checked during validation.
        db.k("CREATE INDEX IF NOT EXISTS `index_service_charges_salonId` ON `service_charges` (`salonId`)")
        db.k("CREATE INDEX IF NOT EXISTS `index_service_charges_salonId_professionalId` ON `service_charges` (`salonId`, `professionalId`)")
        db.k("CREATE INDEX IF NOT EXISTS `index_service_charges_salonId_chargeTimestamp` ON `service_charges` (`salonId`, `chargeTimestamp`)")
        db.k("CREATE INDEX IF NOT EXISTS `index_service_charges_salonId_createdAt` ON `service_charges` (`salonId`, `createdAt`)")
        // Unlike clients, professionals, articles and service_charges, this table and appointments
        // declare createdAt as NOT NULL, and validation expects the same.
        db.k("CREATE TABLE IF NOT EXISTS `service` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `duration` INTEGER NOT NULL, `price` REAL NOT NULL, `category` TEXT NOT NULL, `professionalId` TEXT, `professionalName` TEXT, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `salonId` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.k("CREATE TABLE IF NOT EXISTS `appointments` (`id` TEXT NOT NULL, `salonId` TEXT NOT NULL, `clientName` TEXT NOT NULL, `clientId` TEXT, `clientPhone` TEXT NOT NULL, `serviceType` TEXT NOT NULL, `serviceId` TEXT, `dateTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `googleCalendarEventId` TEXT, `professionalId` TEXT NOT NULL, `professionalName` TEXT NOT NULL, `notes` TEXT, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored hash instead of adding rows.
        db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d612863ad2eb4a88782900b958e0863')")
      }

      // Drops the six tables in creation order. No foreign keys are declared, so the order carries
      // no dependency. room_master_table is not dropped, and callbacks hear of the destructive
      // migration only after every DROP statement has been issued.
      public override fun dropAllTables(db: b_2) {
        db.k("DROP TABLE IF EXISTS `clients`")
        db.k("DROP TABLE IF EXISTS `professionals`")
        db.k("DROP TABLE IF EXISTS `articles`")
        db.k("DROP TABLE IF EXISTS `service_charges`")
        db.k("DROP TABLE IF EXISTS `service`")
        db.k("DROP TABLE IF EXISTS `appointments`")
        // mCallbacks may be null when none were registered. Copying it into a local keeps the null
        // check and the loop on the same reference.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Only forwards to registered callbacks; the tables themselves come from createAllTables.
      public override fun onCreate(db: b_2) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase is set and invalidation tracking is initialized before user callbacks run, so a
      // callback's onOpen already sees the stored handle and an active tracker.
      public override fun onOpen(db: b_2) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Drops the FTS content-sync triggers left in the database before migrating.
      public override fun onPreMigrate(db: b_2) {
        // Names are collected into a list and the cursor is closed by use before any DROP runs, so
        // sqlite_master is not altered while it is still being read.
        val triggerNames = buildList(10) {
          db.F("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
              add(cursor.getString(0))
            }
          }
        }
        for (triggerName in triggerNames) {
          // A trigger named room_fts_content_sync_x_BEFORE_UPDATE would be dropped, while any name
          // without this prefix is kept. None of the CREATE statements in createAllTables make
          // triggers.
          if (triggerName.startsWith("room_fts_content_sync_")) {
            db.k("DROP TRIGGER IF EXISTS $triggerName")
          }
        }
      }

      // Does nothing after migration; the triggers dropped in onPreMigrate are not recreated here.
      public override fun onPostMigrate(db: b_2) {
      }

      // Checks clients, professionals, articles, service_charges, service and appointments in that
      // order and returns at the first mismatch, so a report names one table even when several
      // differ. A mismatch yields false plus a message. Only when all six match is true returned
      // with a null message.
      public override fun onValidateSchema(db: b_2): u_2 {
        // Capacity 8 equals the clients column count. Each entry mirrors a column of the clients
        // DDL: the boolean is true exactly for the NOT NULL columns (id, salonId, isActive), and
        // the 1 in fourth place appears only on id, the primary key.
        val _columnsClients: MutableMap<String, i6.a_2> = HashMap(8)
        _columnsClients.put("id", i6.a_2("id", "TEXT", true, 1, null, 1))
        _columnsClients.put("salonId", i6.a_2("salonId", "TEXT", true, 0, null, 1))
        _columnsClients.put("name", i6.a_2("name", "TEXT", false, 0, null, 1))
        _columnsClients.put("phone", i6.a_2("phone", "TEXT", false, 0, null, 1))
        _columnsClients.put("email", i6.a_2("email", "TEXT", false, 0, null, 1))
        _columnsClients.put("notes", i6.a_2("notes", "TEXT", false, 0, null, 1))
        _columnsClients.put("isActive", i6.a_2("isActive", "INTEGER", true, 0, null, 1))
        _columnsClients.put("createdAt", i6.a_2("createdAt", "INTEGER", false, 0, null, 1))
        // clients declares no indexes in its DDL, so the expected index set is empty.
        val _indicesClients: MutableSet<d_2> = HashSet(0)
        val _infoClients: i6.e_2 = i6.e_2("clients", _columnsClients,
            HashSet(0), _indicesClients)
        // Reads the table's actual description from the opened file so it can be compared with the
        // expected one built above.
        val _existingClients: i6.e_2 = i6.e_2.a(db, "clients")
        if (!_infoClients.equals(_existingClients)) {
          // The message names the table and its entity class, then prints Expected and Found
          // descriptions separated by a blank line. trimMargin strips everything up to each
          // leading pipe.
          return u_2(false, """
              |clients(com.ixdenor.app.data.local.clients.ClientEntity).
              | Expected:
              |""".trimMargin() + _infoClients + """
              |
              | Found:
              |""".trimMargin() + _existingClients)
        }
        // Same check for professionals: name and active are required here, while email, phone,
        // specialties and createdAt may be null, as in the DDL.
        val _columnsProfessionals: MutableMap<String, i6.a_2> = HashMap(8)
        _columnsProfessionals.put("id", i6.a_2("id", "TEXT", true, 1, null, 1))
        _columnsProfessionals.put("salonId", i6.a_2("salonId", "TEXT", true, 0, null, 1))
        _columnsProfessionals.put("name", i6.a_2("name", "TEXT", true, 0, null, 1))
        _columnsProfessionals.put("email", i6.a_2("email", "TEXT", false, 0, null, 1))
        _columnsProfessionals.put("phone", i6.a_2("phone", "TEXT", false, 0, null, 1))
        _columnsProfessionals.put("active", i6.a_2("active", "INTEGER", true, 0, null, 1))
        _columnsProfessionals.put("specialties", i6.a_2("specialties", "TEXT", false, 0, null, 1))
        _columnsProfessionals.put("createdAt", i6.a_2("createdAt", "INTEGER", false, 0, null, 1))
        val _indicesProfessionals: MutableSet<d_2> = HashSet(0)
        val _infoProfessionals: i6.e_2 = i6.e_2("professionals", _columnsProfessionals,
            HashSet(0), _indicesProfessionals)
        val _existingProfessionals: i6.e_2 = i6.e_2.a(db, "professionals")
        if (!_infoProfessionals.equals(_existingProfessionals)) {
          return u_2(false, """
              |professionals(com.ixdenor.app.data.local.professionals.ProfessionalEntity).
              | Expected:
              |""".trimMargin() + _infoProfessionals + """
              |
              | Found:
              |""".trimMargin() + _existingProfessionals)
        }
        // 14 columns. barcode, currentStock, salePrice and active are required, while minimumStock
        // and costPrice may be null. The column name profesional must stay spelled exactly as in
        // the CREATE statement or the comparison fails.
        val _columnsArticles: MutableMap<String, i6.a_2> = HashMap(14)
        _columnsArticles.put("id", i6.a_2("id", "TEXT", true, 1, null, 1))
        _columnsArticles.put("salonId", i6.a_2("salonId", "TEXT", true, 0, null, 1))
        _columnsArticles.put("name", i6.a_2("name", "TEXT", true, 0, null, 1))
        _columnsArticles.put("description", i6.a_2("description", "TEXT", false, 0, null, 1))
        _columnsArticles.put("barcode", i6.a_2("barcode", "TEXT", true, 0, null, 1))
        _columnsArticles.put("currentStock", i6.a_2("currentStock", "INTEGER", true, 0, null, 1))
        _columnsArticles.put("minimumStock", i6.a_2("minimumStock", "INTEGER", false, 0, null, 1))
        _columnsArticles.put("costPrice", i6.a_2("costPrice", "REAL", false, 0, null, 1))
        _columnsArticles.put("salePrice", i6.a_2("salePrice", "REAL", true, 0, null, 1))
        _columnsArticles.put("category", i6.a_2("category", "TEXT", false, 0, null, 1))
        _columnsArticles.put("supplier", i6.a_2("supplier", "TEXT", false, 0, null, 1))
        _columnsArticles.put("profesional", i6.a_2("profesional", "TEXT", false, 0, null, 1))
        _columnsArticles.put("active", i6.a_2("active", "INTEGER", true, 0, null, 1))
        _columnsArticles.put("createdAt", i6.a_2("createdAt", "INTEGER", false, 0, null, 1))
        val _indicesArticles: MutableSet<d_2> = HashSet(0)
        val _infoArticles: i6.e_2 = i6.e_2("articles", _columnsArticles,
            HashSet(0), _indicesArticles)
        val _existingArticles: i6.e_2 = i6.e_2.a(db, "articles")
        if (!_infoArticles.equals(_existingArticles)) {
          return u_2(false, """
              |articles(com.ixdenor.app.data.local.articles.ArticleEntity).
              | Expected:
              |""".trimMargin() + _infoArticles + """
              |
              | Found:
              |""".trimMargin() + _existingArticles)
        }
        // Capacity 12 matches the service_charges columns. professionalId, professionalName,
        // amount, chargeTimestamp and isActive are required, while the client and appointment
        // links are optional.
        val _columnsServiceCharges: MutableMap<String, i6.a_2> = HashMap(12)
        _columnsServiceCharges.put("id", i6.a_2("id", "TEXT", true, 1, null, 1))
        _columnsServiceCharges.put("salonId", i6.a_2("salonId", "TEXT", true, 0, null, 1))
        _columnsServiceCharges.put("professionalId", i6.a_2("professionalId", "TEXT", true, 0, null,
            1))
        _columnsServiceCharges.put("professionalName", i6.a_2("professionalName", "TEXT", true, 0,
            null, 1))
        _columnsServiceCharges.put("clientId", i6.a_2("clientId", "TEXT", false, 0, null, 1))
        _columnsServiceCharges.put("clientName", i6.a_2("clientName", "TEXT", false, 0, null, 1))
        _columnsServiceCharges.put("appointmentId", i6.a_2("appointmentId", "TEXT", false, 0, null, 1))
        _columnsServiceCharges.put("amount", i6.a_2("amount", "REAL", true, 0, null, 1))
        _columnsServiceCharges.put("description", i6.a_2("description", "TEXT", false, 0, null, 1))
        _columnsServiceCharges.put("chargeTimestamp", i6.a_2("chargeTimestamp", "INTEGER", true, 0,
            null, 1))
        _columnsServiceCharges.put("createdAt", i6.a_2("createdAt", "INTEGER", false, 0, null, 1))
        _columnsServiceCharges.put("isActive", i6.a_2("isActive", "INTEGER", true, 0, null, 1))
        // Four index descriptions, each with ascending columns in the same order as the matching
        // CREATE INDEX statement. Renaming an index or reordering its columns in one place but not
        // the other breaks validation.
        val _indicesServiceCharges: MutableSet<d_2> = HashSet(4)
        _indicesServiceCharges.add(d_2("index_service_charges_salonId",
            listOf("salonId"), listOf("ASC"), false))
        _indicesServiceCharges.add(d_2("index_service_charges_salonId_professionalId",
            listOf("salonId", "professionalId"), listOf("ASC", "ASC"), false))
        _indicesServiceCharges.add(d_2("index_service_charges_salonId_chargeTimestamp",
            listOf("salonId", "chargeTimestamp"), listOf("ASC", "ASC"), false))
        _indicesServiceCharges.add(d_2("index_service_charges_salonId_createdAt",
            listOf("salonId", "createdAt"), listOf("ASC", "ASC"), false))
        val _infoServiceCharges: i6.e_2 = i6.e_2("service_charges",
            _columnsServiceCharges, HashSet(0), _indicesServiceCharges)
        val _existingServiceCharges: i6.e_2 = i6.e_2.a(db, "service_charges")
        if (!_infoServiceCharges.equals(_existingServiceCharges)) {
          return u_2(false, """
              |service_charges(com.ixdenor.app.data.local.servicecharges.ServiceChargeEntity).
              | Expected:
              |""".trimMargin() + _infoServiceCharges + """
              |
              | Found:
              |""".trimMargin() + _existingServiceCharges)
        }
        // In this table description and category are required and salonId is the last column. The
        // map is a HashMap keyed by name, so insertion order does not affect the comparison.
        val _columnsService: MutableMap<String, i6.a_2> = HashMap(11)
        _columnsService.put("id", i6.a_2("id", "TEXT", true, 1, null, 1))
        _columnsService.put("name", i6.a_2("name", "TEXT", true, 0, null, 1))
        _columnsService.put("description", i6.a_2("description", "TEXT", true, 0, null, 1))
        _columnsService.put("duration", i6.a_2("duration", "INTEGER", true, 0, null, 1))
        _columnsService.put("price", i6.a_2("price", "REAL", true, 0, null, 1))
        _columnsService.put("category", i6.a_2("category", "TEXT", true, 0, null, 1))
        _columnsService.put("professionalId", i6.a_2("professionalId", "TEXT", false, 0, null, 1))
        _columnsService.put("professionalName", i6.a_2("professionalName", "TEXT", false, 0, null, 1))
        _columnsService.put("isActive", i6.a_2("isActive", "INTEGER", true, 0, null, 1))
        _columnsService.put("createdAt", i6.a_2("createdAt", "INTEGER", true, 0, null, 1))
        _columnsService.put("salonId", i6.a_2("salonId", "TEXT", true, 0, null, 1))
        val _indicesService: MutableSet<d_2> = HashSet(0)
        val _infoService: i6.e_2 = i6.e_2("service", _columnsService,
            HashSet(0), _indicesService)
        val _existingService: i6.e_2 = i6.e_2.a(db, "service")
        if (!_infoService.equals(_existingService)) {
          return u_2(false, """
              |service(com.ixdenor.app.data.local.services.ServiceEntity).
              | Expected:
              |""".trimMargin() + _infoService + """
              |
              | Found:
              |""".trimMargin() + _existingService)
        }
        // 15 columns. dateTime, duration, status and createdAt are required, while clientId,
        // serviceId, googleCalendarEventId and notes may be null.
        val _columnsAppointments: MutableMap<String, i6.a_2> = HashMap(15)
        _columnsAppointments.put("id", i6.a_2("id", "TEXT", true, 1, null, 1))
        _columnsAppointments.put("salonId", i6.a_2("salonId", "TEXT", true, 0, null, 1))
        _columnsAppointments.put("clientName", i6.a_2("clientName", "TEXT", true, 0, null, 1))
        _columnsAppointments.put("clientId", i6.a_2("clientId", "TEXT", false, 0, null, 1))
        _columnsAppointments.put("clientPhone", i6.a_2("clientPhone", "TEXT", true, 0, null, 1))
        _columnsAppointments.put("serviceType", i6.a_2("serviceType", "TEXT", true, 0, null, 1))
        _columnsAppointments.put("serviceId", i6.a_2("serviceId", "TEXT", false, 0, null, 1))
        _columnsAppointments.put("dateTime", i6.a_2("dateTime", "INTEGER", true, 0, null, 1))
        _columnsAppointments.put("duration", i6.a_2("duration", "INTEGER", true, 0, null, 1))
        _columnsAppointments.put("googleCalendarEventId", i6.a_2("googleCalendarEventId", "TEXT", false,
            0, null, 1))
        _columnsAppointments.put("professionalId", i6.a_2("professionalId", "TEXT", true, 0, null, 1))
        _columnsAppointments.put("professionalName", i6.a_2("professionalName", "TEXT", true, 0, null,
            1))
        _columnsAppointments.put("notes", i6.a_2("notes", "TEXT", false, 0, null, 1))
        _columnsAppointments.put("status", i6.a_2("status", "TEXT", true, 0, null, 1))
        _columnsAppointments.put("createdAt", i6.a_2("createdAt", "INTEGER", true, 0, null, 1))
        val _indicesAppointments: MutableSet<d_2> = HashSet(0)
        val _infoAppointments: i6.e_2 = i6.e_2("appointments", _columnsAppointments,
            HashSet(0), _indicesAppointments)
        val _existingAppointments: i6.e_2 = i6.e_2.a(db, "appointments")
        if (!_infoAppointments.equals(_existingAppointments)) {
          return u_2(false, """
              |appointments(com.ixdenor.app.data.local.appointments.AppointmentEntity).
              | Expected:
              |""".trimMargin() + _infoAppointments + """
              |
              | Found:
              |""".trimMargin() + _existingAppointments)
        }
        // Reached only when every one of the six tables matched its expected description.
        return u_2(true, null)
      }
    }, "4d612863ad2eb4a88782900b958e0863", "4d612863ad2eb4a88782900b958e0863")
    val _helper: c_2 = g_2(config.a, "app_database", _openCallback)
    return _helper
  }

  /**
   * No shadow tables or views are mapped, so both maps are empty. The six names must stay in step
   * with the tables above for change tracking to cover them.
   */
  public override fun createInvalidationTracker(): n_2 {
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, MutableSet<String>> = HashMap(0)
    return n_2(this, _shadowTablesMap, _viewTables, "clients", "professionals",
        "articles", "service_charges", "service", "appointments")
  }

  /**
   * Rejects main-thread calls, then deletes every row from the six tables in one transaction,
   * keeping the tables themselves and room_master_table. If a delete fails before
   * setTransactionSuccessful, endTransaction in finally rolls the deletes back. Either way a full
   * WAL checkpoint then runs with its cursor closed at once, and VACUUM runs only when _db.O()
   * returns false.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: b_2 = (openHelper as g_2).a()
    try {
      super.beginTransaction()
      _db.k("DELETE FROM `clients`")
      _db.k("DELETE FROM `professionals`")
      _db.k("DELETE FROM `articles`")
      _db.k("DELETE FROM `service_charges`")
      _db.k("DELETE FROM `service`")
      _db.k("DELETE FROM `appointments`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.F("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.O()) {
        _db.k("VACUUM")
      }
    }
  }

  /**
   * Maps each of the six DAO interfaces to the converter classes its implementation reports
   * through getRequiredConverters.
   */
  public override fun getRequiredTypeConverters(): MutableMap<Class<*>, MutableList<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, MutableList<Class<*>>> = HashMap()
    _typeConvertersMap.put(ClientDao::class.java, ClientDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProfessionalDao::class.java,
        ProfessionalDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ArticleDao::class.java, ArticleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ServiceChargeDao::class.java,
        ServiceChargeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ServiceDao::class.java, ServiceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppointmentDao::class.java, AppointmentDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the set is returned empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list and does not read the incoming spec map.
   */
  public override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Each accessor returns its lazily built DAO, so repeated calls give the same object.
   */
  public override fun clientDao(): ClientDao = _clientDao.value

  public override fun professionalDao(): ProfessionalDao = _professionalDao.value

  public override fun articleDao(): ArticleDao = _articleDao.value

  public override fun serviceChargeDao(): ServiceChargeDao = _serviceChargeDao.value

  public override fun serviceDao(): ServiceDao = _serviceDao.value

  public override fun appointmentDao(): AppointmentDao = _appointmentDao.value
}
