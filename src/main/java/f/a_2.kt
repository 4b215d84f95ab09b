package f

import android.content.Intent
import androidx.activity.result.ActivityResult

/** activity ActivityResult; the decompiled code reads its data intent as [b] (a reading file imports f.*). */
typealias a_2 = ActivityResult

val ActivityResult.b: Intent? get() = data
