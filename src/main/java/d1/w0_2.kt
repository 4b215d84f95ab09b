package d1

/** foundation-layout's row measure policy, as rowMeasurePolicy (u0_2.a) hands it out. */
typealias w0_2 = androidx.compose.ui.layout.MeasurePolicy
