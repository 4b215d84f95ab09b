package resources

/** A clock and an event sink, as OptionalModuleUtils implements them. */
interface ResourceProvider {
    fun currentTimeMillis(): Long
    fun release()
    fun onEvent(event: Int, arg: Any?)
}
