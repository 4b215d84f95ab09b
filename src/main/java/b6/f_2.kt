package b6

import androidx.navigation.NavArgument
import androidx.navigation.NavType

/** navArgument's argument: a NavArgument of [type] (the graph's {salonId} arguments). */
fun f_2(type: NavType<*>): NavArgument = NavArgument.Builder().setType(type).build()
