/*
 * Suspend lambda over MutablePreferences that writes one string preference, picked by mode: 0 the
 * business name, 1 the salon id, 2 the subscription plan. create copies the lambda with the same
 * message and mode and stores the preferences in collector; invoke calls create, runs
 * invokeSuspend on that copy and returns r_2.a. The constructed instance acts as a template, so
 * every call works on a fresh copy and collector is never shared between calls.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;

import sa.r_2;

public final class MessageEmitter extends ya.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only on the copies made by create; it stays null on an instance built by the
     * constructor.
     */
    public Object collector;
    public final String message;
    public final int mode;

    public MessageEmitter(String str, int i, Continuation continuation2) {
        super(2, continuation2);
        this.mode = i;
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Any mode other than 0 or 1 yields a mode-2 copy, so an out-of-range mode acts as the
        // subscription-plan writer.
        switch (this.mode) {
            case 0:
                MessageEmitter messageEmitter = new MessageEmitter(this.message, 0, continuation2);
                messageEmitter.collector = obj;
                return messageEmitter;
            case 1:
                MessageEmitter messageEmitter2 = new MessageEmitter(this.message, 1, continuation2);
                messageEmitter2.collector = obj;
                return messageEmitter2;
            default:
                MessageEmitter messageEmitter3 = new MessageEmitter(this.message, 2, continuation2);
                messageEmitter3.collector = obj;
                return messageEmitter3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        MutablePreferences preferences = (MutablePreferences) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (i) {
            case 0:
                // invokeSuspend's return value is dropped here, and r_2.a is returned whatever the
                // mode.
                MessageEmitter messageEmitter = (MessageEmitter) create(preferences, continuation2);
                Object unit = r_2.a;
                messageEmitter.invokeSuspend(unit);
                return unit;
            case 1:
                MessageEmitter messageEmitter2 = (MessageEmitter) create(preferences, continuation2);
                Object unit2 = r_2.a;
                messageEmitter2.invokeSuspend(unit2);
                return unit2;
            default:
                MessageEmitter messageEmitter3 = (MessageEmitter) create(preferences, continuation2);
                Object unit3 = r_2.a;
                messageEmitter3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Object unit = r_2.a;
        String str = this.message;
        switch (i) {
            case 0:
                r1.c_2.u(obj);
                MutablePreferences preferences = (MutablePreferences) this.collector;
                Preferences.Key businessNameKey = UserPreferencesStore.businessNameKey;
                // A null message removes the business name key instead of storing null; for
                // example, a null message after a saved name leaves no business name at all.
                if (str != null) {
                    preferences.set(businessNameKey, str);
                } else {
                    preferences.remove(businessNameKey);
                }
                return unit;
            case 1:
                // Unlike modes 0 and 2, the salon id is written without a null check on the
                // message.
                r1.c_2.u(obj);
                ((MutablePreferences) this.collector).set(UserPreferencesStore.salonIdKey, str);
                return unit;
            default:
                r1.c_2.u(obj);
                MutablePreferences preferences2 = (MutablePreferences) this.collector;
                Preferences.Key subscriptionPlanKey = UserPreferencesStore.subscriptionPlanKey;
                if (str != null) {
                    preferences2.set(subscriptionPlanKey, str);
                } else {
                    preferences2.remove(subscriptionPlanKey);
                }
                return unit;
        }
    }
}
