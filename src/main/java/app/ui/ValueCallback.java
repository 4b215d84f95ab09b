/*
 * No-argument callback that hands the stored string to a one-argument callback. Kinds 0, 1 and 2
 * pass the text unchanged. Any other kind, including 3 set by the two-argument constructor, parses
 * the text as a Double and calls back only when it parses and is greater than zero; otherwise
 * nothing happens.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/** Hands the text to the callback; kind 3 passes it on only as a positive number. */
public final class ValueCallback implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final String value;

    /**
     * kind is not checked. Any value other than 0, 1 or 2 takes the numeric path in invoke.
     */
    public ValueCallback(int kind, String value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 opt = this.callback;
                String title = this.value;
                opt.invoke(title);
                break;
            case 1:
                Function1 opt2 = this.callback;
                String title2 = this.value;
                opt2.invoke(title2);
                break;
            case 2:
                Function1 opt3 = this.callback;
                String title3 = this.value;
                opt3.invoke(title3);
                break;
            default:
                String title4 = this.value;
                Double opt4 = StringsKt.toDoubleOrNull(title4);
                if (opt4 != null) {
                    if (opt4.doubleValue() > 0.0d) {
                        this.callback.invoke(opt4);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 3, so invoke always takes the parse-and-check path for instances built here.
     */
    public ValueCallback(String value, Function1 callback) {
        this.kind = 3;
        this.value = value;
        this.callback = callback;
    }
}
