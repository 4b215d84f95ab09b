package app.ui.host

/** Declared for PreferenceWriteContinuation's last kind (its flag a, callback c, handle f). */
class l_2 {
    @JvmField var a: Boolean = false
    @JvmField var c: Any? = null
    @JvmField var f: Handle? = null

    fun interface Handle {
        fun j()
    }
}
