/*
 * Kind 0 returns a Service's id; other kinds only cast the value to String, then return Unit.
 */
package app.services

import com.ixdenor.app.data.model.Service

internal class ServiceCallback(private val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as Service).id
        1 -> Unit.also { value as String }
        else -> Unit.also { value as String }
    }
}
