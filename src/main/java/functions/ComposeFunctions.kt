package functions

/** Function0 under the readable name the decompiled Kotlin casts remembered click actions to. */
typealias ComposeFunction0<R> = () -> R

/** Function1 under the readable name the decompiled Kotlin casts remembered setters to. */
typealias ComposeFunction1<P, R> = (P) -> R
