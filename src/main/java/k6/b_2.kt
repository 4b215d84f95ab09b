/*
 * Aliases SupportSQLiteDatabase and adds short extensions for running SQL, querying through a
 * cursor, and checking whether a transaction is open.
 */
package k6

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

typealias b_2 = SupportSQLiteDatabase

/** SupportSQLiteDatabase.execSQL */
fun b_2.k(sql: String) = execSQL(sql)

/** SupportSQLiteDatabase.query */
fun b_2.F(query: String): Cursor = query(query)

/** SupportSQLiteDatabase.inTransaction */
fun b_2.O(): Boolean = inTransaction()
