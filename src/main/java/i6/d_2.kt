package i6

import androidx.room.util.TableInfo

typealias d_2 = TableInfo.Index

/** TableInfo.Index with the unique flag last. */
fun d_2(name: String, columns: List<String>, orders: List<String>, unique: Boolean): d_2 =
    TableInfo.Index(name, unique, columns, orders)
