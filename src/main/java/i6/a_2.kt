/*
 * Aliases Room's TableInfo.Column, one column within a table's schema description.
 */
package i6

import androidx.room.util.TableInfo

typealias a_2 = TableInfo.Column
