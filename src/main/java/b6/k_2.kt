package b6

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/** navigation's NavBackStackEntry; a() = arguments. */
typealias k_2 = NavBackStackEntry

fun NavBackStackEntry.a(): Bundle? = arguments
