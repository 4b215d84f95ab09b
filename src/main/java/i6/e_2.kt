/*
 * Aliases Room's TableInfo and adds a reader that builds one from a named table.
 */
package i6

import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

typealias e_2 = TableInfo

/** TableInfo.read */
fun TableInfo.Companion.a(database: SupportSQLiteDatabase, tableName: String): TableInfo =
    TableInfo.read(database, tableName)
