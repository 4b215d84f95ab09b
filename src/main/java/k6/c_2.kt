/*
 * Aliases SupportSQLiteOpenHelper, the helper type that l6.g_2 creates.
 */
package k6

import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias c_2 = SupportSQLiteOpenHelper
