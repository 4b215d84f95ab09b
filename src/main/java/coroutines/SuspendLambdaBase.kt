package coroutines

import kotlin.coroutines.Continuation

/** The Kotlin runtime's SuspendLambda as the decompiled suspend lambdas extend it (completion of any type). */
@Suppress("UNCHECKED_CAST")
abstract class SuspendLambdaBase(arity: Int, completion: Continuation<*>?) :
    ya.i_2(arity, completion as Continuation<Any?>?)
