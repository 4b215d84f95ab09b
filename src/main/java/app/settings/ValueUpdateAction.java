/*
 * Resets a value and a busy flag and then, when text is present, launches a ReminderSettingsLoader
 * coroutine in the given scope with that text and the shared states. Both switch branches do
 * identical work, so index does not change the behaviour.
 */
package app.settings;

import kotlinx.coroutines.BuildersKt;

import sa.r_2;

import x1.s0_2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ValueUpdateAction implements Function0 {
    public final int index;
    public final int initialValue;
    public final s0_2 valueState;
    public final s0_2 busyState;
    public final String text;
    public final CoroutineScope scope;
    public final s0_2 errorState;
    public final s0_2 resultState;

    /**
     * The parameter order differs from the field order: the first int becomes initialValue and the
     * last becomes index, so swapping them changes which value is written.
     */
    public ValueUpdateAction(int i, s0_2 mutableState, s0_2 mutableState2, String str, CoroutineScope appScope, s0_2 mutableState3, s0_2 mutableState4, int i2) {
        this.index = i2;
        this.initialValue = i;
        this.valueState = mutableState;
        this.busyState = mutableState2;
        this.text = str;
        this.scope = appScope;
        this.errorState = mutableState3;
        this.resultState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Integer valueOf = Integer.valueOf(this.initialValue);
                s0_2 mutableState = this.valueState;
                // valueState and busyState are written before the launch, so the loader receives
                // valueState already holding initialValue, with the busy flag already false.
                mutableState.setValue(valueOf);
                this.busyState.setValue(Boolean.FALSE);
                String str = this.text;
                // With null text only the two resets happen and no coroutine starts; an empty
                // string is not null and still launches one.
                if (str != null) {
                    BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReminderSettingsLoader(str, this.errorState, this.resultState, mutableState, null, 1));
                }
                return r_2.a;
            default:
                Integer valueOf2 = Integer.valueOf(this.initialValue);
                s0_2 mutableState2 = this.valueState;
                mutableState2.setValue(valueOf2);
                this.busyState.setValue(Boolean.FALSE);
                String str2 = this.text;
                if (str2 != null) {
                    BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReminderSettingsLoader(str2, this.errorState, this.resultState, mutableState2, null, 1));
                }
                return r_2.a;
        }
    }
}
