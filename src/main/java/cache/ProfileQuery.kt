package cache

/** Whether the device has a camcorder profile (OptionalModuleUtils implements it with CamcorderProfile). */
interface ProfileQuery {
    fun hasProfile(n1: Int, n2: Int): Boolean
}
