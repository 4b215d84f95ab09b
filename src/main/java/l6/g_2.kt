package l6

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/** FrameworkSQLiteOpenHelper, which is internal to sqlite-framework: typed as its public interface. */
typealias g_2 = SupportSQLiteOpenHelper

/** FrameworkSQLiteOpenHelper(context, name, callback), made through its public factory */
fun g_2(context: Context, name: String?, callback: SupportSQLiteOpenHelper.Callback): g_2 =
    FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build()
    )

/** FrameworkSQLiteOpenHelper.writableDatabase */
fun g_2.a(): SupportSQLiteDatabase = writableDatabase
