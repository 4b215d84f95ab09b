package u1

/** material3 TextFieldColors. */
typealias h8_2 = androidx.compose.material3.TextFieldColors
