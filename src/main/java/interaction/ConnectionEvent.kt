package interaction

/**
 * The events StateCollector kind 8 counts (Connected/Reconnected start, the others end). Absent from
 * the first commit: nothing in it creates that kind or these events; declared so the kind compiles.
 */
sealed interface ConnectionEvent {
    class Connected : ConnectionEvent
    class Reconnected : ConnectionEvent
    class Lost : ConnectionEvent
    class Retry : ConnectionEvent
    class Disconnected : ConnectionEvent
}
