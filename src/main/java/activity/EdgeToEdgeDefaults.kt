/*
 * Reads androidx.activity's internal default light and dark scrim colors again on every property
 * access.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package activity

import androidx.activity.DefaultDarkScrim
import androidx.activity.DefaultLightScrim

/** androidx.activity's default navigation bar scrims. */
object EdgeToEdgeDefaults {
    val lightScrim: Int get() = DefaultLightScrim
    val darkScrim: Int get() = DefaultDarkScrim
}
