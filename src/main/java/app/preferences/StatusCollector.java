package app.preferences;

import i5.b0_2;
import i5.j0_2;

import sa.r_2;
import sb.q0_2;

import x1.h1_2;

/**
 * Six coroutine bodies selected by mode. Modes 0–2 remove preference keys and yield unit. Modes
 * 3–5 test the collected value and yield a Boolean.
 */
public final class StatusCollector extends ya.i_2 implements fb.e_2 {
    public Object collector;
    public final int mode;

    public StatusCollector(int i, wa.c_2 continuation2, int i2) {
        super(i, continuation2);
        this.mode = i2;
    }

    @Override
    public final wa.c_2 create(Object obj, wa.c_2 continuation2) {
        switch (this.mode) {
            case 0:
                // Each branch builds a fresh instance with the same mode and keeps the argument in
                // collector, which invokeSuspend reads.
                StatusCollector statusCollector = new StatusCollector(2, continuation2, 0);
                statusCollector.collector = obj;
                return statusCollector;
            case 1:
                StatusCollector statusCollector2 = new StatusCollector(2, continuation2, 1);
                statusCollector2.collector = obj;
                return statusCollector2;
            case 2:
                StatusCollector statusCollector3 = new StatusCollector(2, continuation2, 2);
                statusCollector3.collector = obj;
                return statusCollector3;
            case 3:
                StatusCollector statusCollector4 = new StatusCollector(2, continuation2, 3);
                statusCollector4.collector = obj;
                return statusCollector4;
            case 4:
                StatusCollector statusCollector5 = new StatusCollector(2, continuation2, 4);
                statusCollector5.collector = obj;
                return statusCollector5;
            default:
                StatusCollector statusCollector6 = new StatusCollector(2, continuation2, 5);
                statusCollector6.collector = obj;
                return statusCollector6;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 unit = r_2.a;
        switch (this.mode) {
            case 0:
                // Modes 0–2 discard invokeSuspend's result and return unit. Modes 3–5 return that
                // result, the Boolean test outcome.
                StatusCollector statusCollector = (StatusCollector) create((m5.b_2) obj, (wa.c_2) obj2);
                r_2 unit2 = r_2.a;
                statusCollector.invokeSuspend(unit2);
                return unit2;
            case 1:
                StatusCollector statusCollector2 = (StatusCollector) create((m5.b_2) obj, (wa.c_2) obj2);
                r_2 unit3 = r_2.a;
                statusCollector2.invokeSuspend(unit3);
                return unit3;
            case 2:
                StatusCollector statusCollector3 = (StatusCollector) create((m5.b_2) obj, (wa.c_2) obj2);
                r_2 unit4 = r_2.a;
                statusCollector3.invokeSuspend(unit4);
                return unit4;
            case 3:
                return ((StatusCollector) create((j0_2) obj, (wa.c_2) obj2)).invokeSuspend(unit);
            case 4:
                return ((StatusCollector) create((q0_2) obj, (wa.c_2) obj2)).invokeSuspend(unit);
            default:
                return ((StatusCollector) create((h1_2) obj, (wa.c_2) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        int i = this.mode;
        m5.d_2 professionalNameKey = UserPreferencesStore.professionalNameKey;
        // The result starts false, and only the branch's own test can set it to true.
        boolean z2 = false;
        r_2 unit = r_2.a;
        switch (i) {
            case 0:
                r1.c_2.u(obj);
                m5.b_2 preferences = (m5.b_2) this.collector;
                // Mode 0 removes only the two pending keys. The confirmed name and everything else
                // stay.
                preferences.d(UserPreferencesStore.pendingProfessionalNameKey);
                preferences.d(UserPreferencesStore.pendingProfessionalSpecialtyKey);
                return unit;
            case 1:
                r1.c_2.u(obj);
                m5.b_2 preferences2 = (m5.b_2) this.collector;
                // Mode 1 removes six keys including the professional name, but keeps userRoleKey.
                preferences2.d(professionalNameKey);
                preferences2.d(UserPreferencesStore.subscriptionPlanKey);
                preferences2.d(UserPreferencesStore.isWhatsappActiveKey);
                preferences2.d(UserPreferencesStore.salonIdKey);
                preferences2.d(UserPreferencesStore.consentGrantedKey);
                preferences2.d(UserPreferencesStore.hasSeenCalendarExplanationKey);
                return unit;
            case 2:
                r1.c_2.u(obj);
                m5.b_2 preferences3 = (m5.b_2) this.collector;
                // Mode 2 removes only the role and the professional name.
                preferences3.d(UserPreferencesStore.userRoleKey);
                preferences3.d(professionalNameKey);
                return unit;
            case 3:
                r1.c_2.u(obj);
                j0_2 state = (j0_2) this.collector;
                // Mode 3 yields true for any state that is not a b0_2.
                z = state instanceof b0_2;
                if (!z) {
                    z2 = true;
                    break;
                }
                break;
            case 4:
                r1.c_2.u(obj);
                q0_2 command = (q0_2) this.collector;
                // Mode 4 yields true for every command except START.
                if (command != q0_2.START) {
                    z2 = true;
                    break;
                }
                break;
            default:
                r1.c_2.u(obj);
                h1_2 recomposerState = (h1_2) this.collector;
                // Mode 5 yields true only when the recomposer state is ShutDown.
                z = recomposerState == h1_2.ShutDown;
                if (z) {
                    z2 = true;
                    break;
                } else {
                    break;
                }
        }
        return Boolean.valueOf(z2);
    }
}
