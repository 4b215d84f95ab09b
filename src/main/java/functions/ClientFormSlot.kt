package functions

/** A two-argument function (Function2) as the decompiled lambdas implement it. */
typealias ClientFormSlot<A, B, R> = (A, B) -> R
