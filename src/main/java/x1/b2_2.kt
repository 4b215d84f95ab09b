package x1

/** runtime ProvidableCompositionLocal, as the decompiled Kotlin names it (no type argument). */
typealias b2_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
