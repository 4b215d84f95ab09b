/*
 * Singleton no-argument function that always returns null.
 */
package ui.util

object NullSupplier : () -> Any? {
	override fun invoke(): Any? = null
}
