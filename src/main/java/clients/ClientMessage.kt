package clients

/** A user message of the clients screen. */
data class ClientMessage(val text: String)
