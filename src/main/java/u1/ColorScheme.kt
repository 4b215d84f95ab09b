package u1

import x1.raw

typealias ColorScheme = androidx.compose.material3.ColorScheme

/** The no-subscription message's colour, raw (GUESS: error; no other line names it). */
val ColorScheme.statusTextColor: Long get() = error.raw
