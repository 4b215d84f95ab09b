package androidx.lifecycle

/** lifecycle's LifecycleOwner; Lifecycle.a = addObserver. */
typealias u_2 = LifecycleOwner

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
