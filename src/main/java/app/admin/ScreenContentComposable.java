/*
 * Builds one of four composable content blocks from a single captured value, chosen by caseIndex:
 * two option entries tied to an integer holder, barcode scanner content, a calendar mode label, or
 * a plain text item. Each branch reads the second argument as an int; when its low two bits equal
 * 2 and x() returns true, it only calls L() and builds nothing. Callbacks are fetched with G() and
 * rebuilt and stored through b0 only when G() returns x1.l_2.a. Every branch returns Unit.
 */
package app.admin;

import com.ixdenor.app.presentation.barcode.BarcodeScannerActivity;

import app.calendar.CalendarViewMode;
import app.common.TextItem;
import app.ui.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import u1.k8_2;
import u1.p8_2;
import u1.q8_2;
import u1.x7_2;

import x1.n0_2;
import x1.w0_2;

public final class ScreenContentComposable implements Function2 {
    public final int caseIndex;
    public final Object captured;

    public ScreenContentComposable(Object object, int n) {
        this.caseIndex = n;
        this.captured = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int index = this.caseIndex;
        // Every branch compares G()'s result to this value to decide whether a new callback must
        // be built and passed to b0.
        n0_2 empty = x1.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (index) {
            case 0: {
                x1.o_2 composer = (x1.o_2) object;
                int changed = ((Number) object2).intValue();
                w0_2 selectedOption = (w0_2) captured;
                // For example, changed = 6 gives 6 & 3 = 2, so the branch calls only L() if x() is
                // true; changed = 5 gives 1, and the entries are built.
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Each entry's selected flag comes from comparing i() on the shared holder
                    // with that entry's own number, 0 or 1.
                    boolean firstSelected = selectedOption.i() == 0;
                    composer.R(-903275747);
                    Object firstAction = composer.G();
                    if (firstAction == empty) {
                        // The action stores the same holder with index 0, so clicking it calls
                        // j(0) on the holder, which the first flag compares against.
                        firstAction = new SelectOptionAction(selectedOption, 0);
                        composer.b0(firstAction);
                    }
                    Function0 onFirstClick = (Function0) firstAction;
                    composer.p(false);
                    x7_2.b(firstSelected, onFirstClick, null, false, DialogEntries.ENTRY_3, DialogEntries.ENTRY_4, 0L, 0L, composer, 221232);
                    boolean secondSelected = selectedOption.i() == 1;
                    composer.R(-903266883);
                    Object secondAction = composer.G();
                    if (secondAction == empty) {
                        // Index 1 runs the non-zero branch of SelectOptionAction, which passes 1
                        // to j.
                        secondAction = new SelectOptionAction(selectedOption, 1);
                        composer.b0(secondAction);
                    }
                    Function0 onSecondClick = (Function0) secondAction;
                    composer.p(false);
                    x7_2.b(secondSelected, onSecondClick, null, false, DialogEntries.ENTRY_5, DialogEntries.ENTRY_6, 0L, 0L, composer, 221232);
                }
                return unit;
            }
            case 1: {
                x1.o_2 composer = (x1.o_2) object;
                int changed = ((Number) object2).intValue();
                BarcodeScannerActivity activity = (BarcodeScannerActivity) captured;
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.R(-1289397053);
                    // The handler is rebuilt when h reports a change for the activity, not only
                    // when G() returns x1.l_2.a, so a new activity never keeps a handler built for
                    // an old one.
                    boolean activityChanged = composer.h(activity);
                    Object handler = composer.G();
                    if (activityChanged || handler == empty) {
                        handler = new UiEventHandler(activity, 4);
                        composer.b0(handler);
                    }
                    kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) handler;
                    composer.p(false);
                    int resultCode = BarcodeScannerActivity.resultCode;
                    // The event handler is a UiEventHandler built with index 4 on the same
                    // activity that renders the content.
                    activity.ScannerContent(onEvent, composer, 0);
                }
                return unit;
            }
            case 2: {
                x1.o_2 composer = (x1.o_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The label text comes from d0.e_2.I applied to the mode's string, and its
                    // style is read from the Typography returned by composer.k(q8_2.a).
                    k8_2.b(d0.e_2.I(((CalendarViewMode) captured).mode, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            p8_2.getJ((androidx.compose.material3.Typography) composer.k(q8_2.a)), composer, 0, 0, 65534);
                }
                return unit;
            }
            default: {
                x1.o_2 composer = (x1.o_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Any caseIndex other than 0, 1 or 2 lands here, so the captured value must
                    // then be a TextItem.
                    k8_2.b(((TextItem) captured).text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                }
                return unit;
            }
        }
    }
}
