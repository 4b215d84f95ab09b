package u1

/** material3 CardColors. */
typealias i0 = androidx.compose.material3.CardColors
