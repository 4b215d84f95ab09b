/*
 * Zero-argument UI callbacks bound to a CalendarViewModel, picked by variant. Variant 0 launches a
 * CalendarSyncTask and variant 1 a SendRemindersCoroutine, both through CoroutineBuilders.launch
 * on the IO scheduler. Any other variant clears the loading state. Each path returns Unit right
 * away without waiting for launched work.
 */
package app.calendar;

import androidx.lifecycle.u0_2;

import builders.CoroutineBuilders;
import scheduling.IoScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalendarLaunchAction implements Function0 {
    public final int variant;
    public final CalendarViewModel $viewModel;

    public CalendarLaunchAction(CalendarViewModel calendarViewModel, int i) {
        this.variant = i;
        this.$viewModel = calendarViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CalendarViewModel calendarViewModel = this.$viewModel;
        switch (i) {
            case 0:
                CoroutineBuilders.launch(u0_2.i(calendarViewModel), IoScheduler.INSTANCE.getInstance(), null, new CalendarSyncTask(calendarViewModel, null, 4), 2);
                return unit;
            case 1:
                // Reminders are only sent when a salon is selected.
                if (calendarViewModel.salonId.length() != 0) {
                    CoroutineBuilders.launch(u0_2.i(calendarViewModel), IoScheduler.INSTANCE.getInstance(), null, new SendRemindersCoroutine(calendarViewModel, null), 2);
                }
                return unit;
            default:
                calendarViewModel.clearLoading();
                return unit;
        }
    }
}
