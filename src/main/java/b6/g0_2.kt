package b6

/** navigation's NavGraphBuilder. */
typealias g0_2 = androidx.navigation.NavGraphBuilder
