package u1

/** material3 SnackbarHostState (the promotional notification card's host). */
typealias c7_2 = androidx.compose.material3.SnackbarHostState
