package callback

/**
 * The callback androidx.room.c_2 kind 9 runs with its payload: a one-argument function. Nothing in
 * the first commit creates kind 9, so nothing names it more closely.
 */
typealias Callback = (payload.Payload) -> Any?
