/*
 * Declares the app's Room database over six entity tables and exposes one DAO per table through
 * abstract accessors that Room implements. getInstance lazily builds a single process-wide
 * instance, and callers go through it to reach any DAO.
 */
package com.ixdenor.app.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixdenor.app.data.local.appointments.AppointmentEntity as Appointment
import com.ixdenor.app.data.local.appointments.AppointmentDao
import com.ixdenor.app.data.local.articles.ArticleEntity as Article
import com.ixdenor.app.data.local.articles.ArticleDao
import com.ixdenor.app.data.local.clients.ClientEntity as Client
import com.ixdenor.app.data.local.clients.ClientDao
import com.ixdenor.app.data.local.professionals.ProfessionalEntity as Professional
import com.ixdenor.app.data.local.professionals.ProfessionalDao
import com.ixdenor.app.data.local.servicecharges.ServiceChargeEntity as ServiceCharge
import com.ixdenor.app.data.local.servicecharges.ServiceChargeDao
import com.ixdenor.app.data.local.services.ServiceEntity as Service
import com.ixdenor.app.data.local.services.ServiceDao

@Database(
    entities = [
        Client::class,
        Professional::class,
        Service::class,
        Appointment::class,
        Article::class,
        ServiceCharge::class
    ],
    version = 1,
    exportSchema = true
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun clientDao(): ClientDao
    abstract fun professionalDao(): ProfessionalDao
    abstract fun serviceDao(): ServiceDao
    abstract fun appointmentDao(): AppointmentDao
    abstract fun articleDao(): ArticleDao

    abstract fun serviceChargeDao(): ServiceChargeDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that take the
         * unlocked fast path in getInstance.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // A thread that waited on the lock returns the instance another thread just built,
                // instead of building a second database.
                INSTANCE?.let { return it }
                // Uses the application context so the database holds no shorter-lived context. The
                // destructive fallback drops and recreates the tables when the schema version
                // changes without a migration, which loses stored rows.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "app_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
