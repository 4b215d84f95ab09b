package d1

typealias w_2 = androidx.compose.foundation.layout.ColumnScope
