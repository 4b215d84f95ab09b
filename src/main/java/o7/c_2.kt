package o7

/** guava's ListenableFuture. */
typealias c_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
