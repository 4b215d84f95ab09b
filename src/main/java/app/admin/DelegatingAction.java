/*
 * Wraps a Function0 and, when invoked, runs it once and returns r_2.a. Every id, known or not,
 * takes an identical branch, so id does not change the outcome.
 */
package app.admin;

import kotlin.jvm.functions.Function0;
import sa.r_2;

public final class DelegatingAction implements Function0 {
	public final int id;
	public final Function0 action;

	public DelegatingAction(Function0 action, int id) {
		this.id = id;
		this.action = action;
	}

	@Override
	public final Object invoke() {
		switch(id) {
			case 0:
				this.action.invoke();
				break;
			case 1:
				this.action.invoke();
				break;
			case 2:
				this.action.invoke();
				break;
			default:
				this.action.invoke();
				break;
		}
		return r_2.a;
	}
}
