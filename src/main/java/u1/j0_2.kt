package u1

/** material3 CardElevation. */
typealias j0_2 = androidx.compose.material3.CardElevation
