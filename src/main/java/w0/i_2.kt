package w0

/** animation's AnimatedContentScope (a navigation destination's content receiver). */
typealias i_2 = androidx.compose.animation.AnimatedContentScope
