package app.dispatch

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/** DBUtil.query(db, query, maybeCopy = false, signal = null) */
fun queryCursor(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query, false, null)
