/*
 * Suspend lambda over MutablePreferences that writes two related string preferences in one pass.
 * Mode 0 stores first as the professional name and second as the professional id; mode 1 stores
 * first as the user role and second as the professional name. As in MessageEmitter, create builds
 * a copy carrying first, second and mode, with the preferences in collector, and invoke runs that
 * copy and returns r_2.a.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;

import sa.r_2;

public final class PairEmitter extends ya.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object collector;
    public final String first;
    public final int mode;
    public final String second;

    /**
     * The argument order is first, then mode, then second, so the mode sits between the two
     * strings.
     */
    public PairEmitter(String str, int i, String str2, Continuation continuation2) {
        super(2, continuation2);
        this.mode = i;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Any mode other than 0 produces a mode-1 copy.
        switch (this.mode) {
            case 0:
                String str = this.second;
                PairEmitter pairEmitter = new PairEmitter(this.first, 0, str, continuation2);
                pairEmitter.collector = obj;
                return pairEmitter;
            default:
                String str2 = this.second;
                PairEmitter pairEmitter2 = new PairEmitter(this.first, 1, str2, continuation2);
                pairEmitter2.collector = obj;
                return pairEmitter2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        MutablePreferences preferences = (MutablePreferences) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (i) {
            case 0:
                PairEmitter pairEmitter = (PairEmitter) create(preferences, continuation2);
                Object unit = r_2.a;
                pairEmitter.invokeSuspend(unit);
                return unit;
            default:
                PairEmitter pairEmitter2 = (PairEmitter) create(preferences, continuation2);
                Object unit2 = r_2.a;
                pairEmitter2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Object unit = r_2.a;
        String str = this.second;
        String str2 = this.first;
        Preferences.Key professionalNameKey = UserPreferencesStore.professionalNameKey;
        switch (i) {
            case 0:
                r1.c_2.u(obj);
                MutablePreferences preferences = (MutablePreferences) this.collector;
                // In mode 0 both keys are set unconditionally, with no null branch for either
                // string.
                preferences.set(professionalNameKey, str2);
                preferences.set(UserPreferencesStore.professionalIdKey, str);
                return unit;
            default:
                r1.c_2.u(obj);
                MutablePreferences preferences2 = (MutablePreferences) this.collector;
                preferences2.set(UserPreferencesStore.userRoleKey, str2);
                // In mode 1 only the professional name has a null branch: a null second removes
                // that key, while the user role is always set from first.
                if (str != null) {
                    preferences2.set(professionalNameKey, str);
                } else {
                    preferences2.remove(professionalNameKey);
                }
                return unit;
        }
    }
}
