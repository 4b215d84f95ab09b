package g3

/** ui's MeasurePolicy, as the box and column policies are held. */
typealias f0_2 = androidx.compose.ui.layout.MeasurePolicy
