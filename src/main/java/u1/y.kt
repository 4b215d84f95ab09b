package u1

/** material3 ButtonColors. */
typealias y = androidx.compose.material3.ButtonColors
