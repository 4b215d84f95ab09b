/*
 * Suspend lambdas that share one class and switch on mode: modes 0 to 2 remove fixed groups of
 * keys from MutablePreferences, and modes 3 to 5 test their argument and return a Boolean. The
 * tests check, in order, that a datastore State is not UnInitialized, that a SharingCommand is
 * anything other than START, and that a Recomposer.State is ShutDown. create builds a copy with
 * the same mode and the argument stored in collector, and invoke runs that copy's invokeSuspend.
 * The preference modes only remove keys and never write a value.
 */
package app.preferences;

import androidx.compose.runtime.Recomposer;
import androidx.datastore.core.State;
import androidx.datastore.core.UnInitialized;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingCommand;

public final class StatusCollector extends ya.i_2 implements Function2<Object, Object, Object> {
    /**
     * Holds the current call's argument: MutablePreferences in modes 0 to 2, and a State,
     * SharingCommand or Recomposer.State in modes 3, 4 and 5.
     */
    public Object collector;
    public final int mode;

    /**
     * The first int goes to the superclass and the last one becomes the mode; create always passes
     * 2 as the first.
     */
    public StatusCollector(int i, Continuation continuation2, int i2) {
        super(i, continuation2);
        this.mode = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Any mode value above 4 or below 0 yields a mode-5 copy.
        switch (this.mode) {
            case 0:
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
        Object unit = Unit.INSTANCE;
        // Modes 0 to 2 drop invokeSuspend's result and return Unit, while modes 3 to 5 return the
        // Boolean that invokeSuspend computes.
        switch (this.mode) {
            case 0:
                StatusCollector statusCollector = (StatusCollector) create((MutablePreferences) obj, (Continuation) obj2);
                Object unit2 = Unit.INSTANCE;
                statusCollector.invokeSuspend(unit2);
                return unit2;
            case 1:
                StatusCollector statusCollector2 = (StatusCollector) create((MutablePreferences) obj, (Continuation) obj2);
                Object unit3 = Unit.INSTANCE;
                statusCollector2.invokeSuspend(unit3);
                return unit3;
            case 2:
                StatusCollector statusCollector3 = (StatusCollector) create((MutablePreferences) obj, (Continuation) obj2);
                Object unit4 = Unit.INSTANCE;
                statusCollector3.invokeSuspend(unit4);
                return unit4;
            case 3:
                return ((StatusCollector) create((State) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                return ((StatusCollector) create((SharingCommand) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((StatusCollector) create((Recomposer.State) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        int i = this.mode;
        Preferences.Key professionalNameKey = UserPreferencesStore.professionalNameKey;
        // z2 starts false and only a passing test in modes 3 to 5 sets it; the preference modes
        // return Unit before they reach the Boolean return.
        boolean z2 = false;
        Object unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                r1.c_2.u(obj);
                MutablePreferences preferences = (MutablePreferences) this.collector;
                preferences.remove(UserPreferencesStore.pendingProfessionalNameKey);
                preferences.remove(UserPreferencesStore.pendingProfessionalSpecialtyKey);
                return unit;
            case 1:
                r1.c_2.u(obj);
                // Mode 1 removes six keys, among them the professional name, subscription plan,
                // salon id and consent flag, but it leaves the user role in place, which mode 2
                // removes together with the professional name.
                MutablePreferences preferences2 = (MutablePreferences) this.collector;
                preferences2.remove(professionalNameKey);
                preferences2.remove(UserPreferencesStore.subscriptionPlanKey);
                preferences2.remove(UserPreferencesStore.isWhatsappActiveKey);
                preferences2.remove(UserPreferencesStore.salonIdKey);
                preferences2.remove(UserPreferencesStore.consentGrantedKey);
                preferences2.remove(UserPreferencesStore.hasSeenCalendarExplanationKey);
                return unit;
            case 2:
                r1.c_2.u(obj);
                MutablePreferences preferences3 = (MutablePreferences) this.collector;
                preferences3.remove(UserPreferencesStore.userRoleKey);
                preferences3.remove(professionalNameKey);
                return unit;
            case 3:
                r1.c_2.u(obj);
                State state = (State) this.collector;
                // Any State that is not an UnInitialized instance yields true.
                z = state instanceof UnInitialized;
                if (!z) {
                    z2 = true;
                    break;
                }
                break;
            case 4:
                r1.c_2.u(obj);
                SharingCommand command = (SharingCommand) this.collector;
                // Any command other than START yields true; START yields false.
                if (command != SharingCommand.START) {
                    z2 = true;
                    break;
                }
                break;
            default:
                r1.c_2.u(obj);
                Recomposer.State recomposerState = (Recomposer.State) this.collector;
                // Only ShutDown yields true; every other Recomposer state, ShuttingDown included,
                // yields false.
                z = recomposerState == Recomposer.State.ShutDown;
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
