package u1

/** material3 SingleChoiceSegmentedButtonRowScope. */
typealias w6_2 = androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
