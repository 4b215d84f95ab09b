package d1

/** foundation-layout's column measure policy, as columnMeasurePolicy (t_2.a) hands it out. */
typealias v_2 = androidx.compose.ui.layout.MeasurePolicy
