package functions

/** A two-argument function (Function2) as the decompiled lambdas implement it (Java classes too). */
interface ClientFormSlot<A, B, R> : (A, B) -> R
