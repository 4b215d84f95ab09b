package sb

/** kotlinx.coroutines' Flow under its shrunk name (Kotlin lines only). */
typealias i_2 = kotlinx.coroutines.flow.Flow<Any?>
