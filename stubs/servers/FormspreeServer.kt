// Stand-in for Formspree (formspree.io), where FormspreeSubmitter posts the salon's setup form: a
// local HTTP server that takes form-encoded POSTs to /f/{formId}, keeps each submission in memory
// and answers as Formspree does (422 for an empty form or an "email" field that is not an email).
// start() binds 127.0.0.1 and points the setting "app.formspree.url" at it.
package servers

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

object FormspreeServer : LocalServer("/f/", "app.formspree.url") {
    /** Every accepted submission: form id and its fields, in arrival order. */
    val submissions = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()

    override fun answer(exchange: HttpExchange, body: String): Pair<Int, String> {
        val formId = exchange.requestURI.path.removePrefix("/f/")
        val fields = body.split("&").filter { "=" in it }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val email = fields["email"]
        return when {
            exchange.requestMethod != "POST" -> 405 to """{"error":"Method not allowed"}"""
            fields.isEmpty() -> 422 to """{"error":"empty form"}"""
            email != null && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) ->
                422 to """{"error":"email should be an email"}"""
            else -> {
                submissions.add(formId to fields)
                200 to """{"next":"/thanks","ok":true}"""
            }
        }
    }
}
