package billing

/*
 * StateCollector kind 3 names these: on each emission the holder connects unless its current state
 * is already a BillingConnectionState (the shape of datastore-core's own update collector). Absent
 * from the first commit: nothing in it creates that kind; declared with only the members it reads.
 */

/** The holder kind 3 checks and connects. */
interface BillingClientHolder {
    fun getState(): StateCell
    fun connect(force: Boolean)
}

/** The holder's current state. */
interface StateCell {
    fun getValue(): Any?
}

/** The state in which kind 3 does not connect again. */
class BillingConnectionState
