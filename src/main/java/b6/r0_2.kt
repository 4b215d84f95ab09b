package b6

import androidx.navigation.NavType

/** NavType's companion: d = StringType. */
object r0_2 {
    @JvmField
    val d: NavType<String?> = NavType.StringType
}
