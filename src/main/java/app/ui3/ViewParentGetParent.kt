/*
 * Wraps ViewParent.getParent as a one-argument function object carrying reflection metadata for
 * that method, so it can be passed where a parent-to-parent step is needed.
 */
package app.ui3

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to ViewParent::getParent
class ViewParentGetParent(
	arity: Int,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
): FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

	/**
	 * Returns null at the top of the hierarchy. A non-ViewParent argument makes the cast throw.
	 */
	override fun invoke(p1: Any?): Any? = (p1 as ViewParent).getParent()

	companion object {

		val instance = ViewParentGetParent(
			arity = 1,
			owner = android.view.ViewParent::class.java,
			name = "getParent",
			signature = "getParent()Landroid/view/ViewParent;",
			flags = 0,
		)

	}
}
