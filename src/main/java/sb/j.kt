package sb

/** kotlinx.coroutines' FlowCollector under its shrunk name (Kotlin lines only). */
typealias j = kotlinx.coroutines.flow.FlowCollector<Any?>
