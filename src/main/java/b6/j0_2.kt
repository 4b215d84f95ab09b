package b6

/** navigation's NavHostController. */
typealias j0_2 = androidx.navigation.NavHostController
