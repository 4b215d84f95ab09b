package j2

/** The empty Modifier (Modifier's companion, which the name stands for as a value). */
typealias EmptyModifier = androidx.compose.ui.Modifier
