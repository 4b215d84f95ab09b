package layout

/** foundation-layout's RowScope under the name app.ui.CardContent casts to. */
typealias RowScope = androidx.compose.foundation.layout.RowScope
