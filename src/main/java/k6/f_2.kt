/*
 * Aliases SupportSQLiteStatement; its extension n returns the number of rows changed.
 */
package k6

import androidx.sqlite.db.SupportSQLiteStatement

typealias f_2 = SupportSQLiteStatement

/** SupportSQLiteStatement.executeUpdateDelete */
fun f_2.n(): Int = executeUpdateDelete()
