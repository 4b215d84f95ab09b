/*
 * Each instance writes one fixed outcome into its s0_2 state through setValue and returns r_2.a.
 * Most ids store Boolean.FALSE or Boolean.TRUE. Ids 8 and 9 store the strings "Dueño" and
 * "Profesional", id 16 stores null, and ids 11 and 14 flip the current boolean. Any id above 28,
 * or any negative id, takes the default and stores TRUE.
 */
package app.admin;

import kotlin.jvm.functions.Function0;
import x1.s0_2;
import sa.r_2;

public final class StateSetterAction implements Function0<kotlin.Unit> {

	public final int id;
	public final s0_2 state;

    public StateSetterAction(s0_2 state, int id) {
		this.id = id;
        this.state = state;
	}

	@Override
	public final kotlin.Unit invoke() {
		switch(id) {
			case 0:
				this.state.setValue(Boolean.FALSE);
				break;
			case 1:
				this.state.setValue(Boolean.FALSE);
				break;
			case 2:
				this.state.setValue(Boolean.FALSE);
				break;
			case 3:
				this.state.setValue(Boolean.FALSE);
				break;
			case 4:
				this.state.setValue(Boolean.FALSE);
				break;
			case 5:
				this.state.setValue(Boolean.FALSE);
				break;
			case 6:
				this.state.setValue(Boolean.FALSE);
				break;
			case 7:
				this.state.setValue(Boolean.FALSE);
				break;
			case 8:
				this.state.setValue("Dueño");
				break;
			case 9:
				this.state.setValue("Profesional");
				break;
			case 10:
				this.state.setValue(Boolean.TRUE);
				break;
			case 11: {
				s0_2 state = this.state;
				// A stored TRUE becomes FALSE and a stored FALSE becomes TRUE. The value must
				// already be a Boolean: null fails unboxing with a NullPointerException, and a
				// string like the ones ids 8 and 9 write fails the cast.
				state.setValue(!(Boolean)state.getValue());
				break;
			}
			case 12:
				this.state.setValue(Boolean.FALSE);
				break;
			case 13:
				this.state.setValue(Boolean.FALSE);
				break;
			case 14: {
				s0_2 state = this.state;
				state.setValue(!(Boolean)state.getValue());
				break;
			}
			case 15:
				this.state.setValue(Boolean.FALSE);
				break;
			case 16:
				this.state.setValue(null);
				break;
			case 17:
				this.state.setValue(Boolean.FALSE);
				break;
			case 18:
				this.state.setValue(Boolean.FALSE);
				break;
			case 19:
				this.state.setValue(Boolean.TRUE);
				break;
			case 20:
				this.state.setValue(Boolean.TRUE);
				break;
			case 21:
				this.state.setValue(Boolean.TRUE);
				break;
			case 22:
				this.state.setValue(Boolean.TRUE);
				break;
			case 23:
				this.state.setValue(Boolean.FALSE);
				break;
			case 24:
				this.state.setValue(Boolean.FALSE);
				break;
			case 25:
				this.state.setValue(Boolean.FALSE);
				break;
			case 26:
				this.state.setValue(Boolean.TRUE);
				break;
			case 27:
				this.state.setValue(Boolean.TRUE);
				break;
			case 28:
				this.state.setValue(Boolean.TRUE);
				break;
			default:
				this.state.setValue(Boolean.TRUE);
		}
		return r_2.a;
	}
}
