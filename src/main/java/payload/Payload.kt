package payload

/** The value androidx.room.c_2 kind 9 hands to its callback.Callback; nothing names it more closely. */
typealias Payload = Any
