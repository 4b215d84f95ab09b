package coroutine

/** kotlin.coroutines.intrinsics.CoroutineSingletons: the marker a suspending call returns. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
