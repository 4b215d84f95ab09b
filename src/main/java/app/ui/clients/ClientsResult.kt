package app.ui.clients

/**
 * The clients list as ClientsViewModel publishes it: Idle before anything is asked, Loading while a
 * salon's clients are read, then ClientsSuccess or ClientsError (the cases written beside it).
 */
sealed class ClientsResult {
    object Idle : ClientsResult()

    object Loading : ClientsResult()
}
