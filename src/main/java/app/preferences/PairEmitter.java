package app.preferences;

import sa.r_2;

/**
 * Writes two string preferences per mode. Mode 0 stores first as the professional name and second
 * as the professional id. Mode 1 stores first as the user role and second as the professional
 * name.
 */
public final class PairEmitter extends ya.i_2 implements fb.e_2 {
    public Object collector;
    public final String first;
    public final int mode;
    public final String second;

    public PairEmitter(String str, int i, String str2, wa.c_2 continuation2) {
        super(2, continuation2);
        this.mode = i;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final wa.c_2 create(Object obj, wa.c_2 continuation2) {
        switch (this.mode) {
            case 0:
                String str = this.second;
                // first and second keep their slots in the copy. Swapping them would put each
                // value under the other key.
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
        m5.b_2 preferences = (m5.b_2) obj;
        wa.c_2 continuation2 = (wa.c_2) obj2;
        switch (i) {
            case 0:
                PairEmitter pairEmitter = (PairEmitter) create(preferences, continuation2);
                r_2 unit = r_2.a;
                pairEmitter.invokeSuspend(unit);
                return unit;
            default:
                PairEmitter pairEmitter2 = (PairEmitter) create(preferences, continuation2);
                r_2 unit2 = r_2.a;
                pairEmitter2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        r_2 unit = r_2.a;
        String str = this.second;
        String str2 = this.first;
        m5.d_2 professionalNameKey = UserPreferencesStore.professionalNameKey;
        switch (i) {
            case 0:
                r1.c_2.u(obj);
                m5.b_2 preferences = (m5.b_2) this.collector;
                // Both values are written without a null check.
                preferences.e(professionalNameKey, str2);
                preferences.e(UserPreferencesStore.professionalIdKey, str);
                return unit;
            default:
                r1.c_2.u(obj);
                m5.b_2 preferences2 = (m5.b_2) this.collector;
                preferences2.e(UserPreferencesStore.userRoleKey, str2);
                // A null second removes the professional name, so setting a role without a name
                // clears any earlier name.
                if (str != null) {
                    preferences2.e(professionalNameKey, str);
                } else {
                    preferences2.d(professionalNameKey);
                }
                return unit;
        }
    }
}
