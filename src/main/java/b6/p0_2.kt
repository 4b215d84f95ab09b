package b6

/** navigation's NavType (any argument type). */
typealias p0_2 = androidx.navigation.NavType<*>
