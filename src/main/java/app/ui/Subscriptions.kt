package app.ui

/**
 * ActionRunnable kind 6's names (nothing in the first commit builds that kind): the holder's
 * registration is removed from the set kept under its key.
 */
class SubscriptionKey {
    @JvmField
    val registrations: MutableSet<Any?> = mutableSetOf()
}

class SubscriptionHolder(@JvmField val registration: Any?)

object Subscriptions {
    @JvmStatic
    fun remove(key: SubscriptionKey, registration: Any?) {
        key.registrations.remove(registration)
    }
}
