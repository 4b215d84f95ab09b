package flows

/** A flow mapped by MappingCollector: app.preferences.CollectFlow under the name ReconciliationLoadCoroutine gives it. */
typealias WrappedFlow = app.preferences.CollectFlow
