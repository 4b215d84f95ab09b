package app.services

import com.ixdenor.app.data.model.Service

/** A service card's edit (kind 0) or delete (kind 1) button: hands the card's service to its callback. */
class ServiceActionLambda(
    private val onService: (Any?) -> Unit,
    private val service: Service,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onService(service)
    }
}
