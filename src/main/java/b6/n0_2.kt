package b6

/** navigation's NavOptionsBuilder. */
typealias n0_2 = androidx.navigation.NavOptionsBuilder
