/*
 * Holds suspend combiners for two lists, picked by variant. Variant 0 merges upcoming and past
 * appointments, groups them by calendar event id or appointment id, and keeps one per group.
 * Variant 1 wraps both lists in a SalonEvent. invoke builds a fresh instance per call that carries
 * the two lists, then runs invokeSuspend once, so no state carries over between calls and nothing
 * suspends.
 */
package app.calendar;

import android.util.Log;

import com.ixdenor.app.data.model.Appointment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.collections.ListSupport;
import kotlin.ResultKt;
import app.ui.reminder.SalonEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class CombineAppointmentsSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * These fields are set by invoke on the fresh instance just before invokeSuspend reads them;
     * on any other instance they stay null.
     */
    public List pastAppointments;
    public List upcomingAppointments;
    public final int variant;

    /**
     * The first argument is the arity handed to SuspendLambda; invoke always passes 3.
     */
    public CombineAppointmentsSuspend(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // The first two arguments must be Lists and the third a Continuation, or these casts
        // throw.
        List list = (List) obj;
        List list2 = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0: {
                CombineAppointmentsSuspend combine = new CombineAppointmentsSuspend(3, continuation, 0);
                combine.pastAppointments = list;
                combine.upcomingAppointments = list2;
                return combine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CombineAppointmentsSuspend combine = new CombineAppointmentsSuspend(3, continuation, 1);
                combine.pastAppointments = list;
                combine.upcomingAppointments = list2;
                return combine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                List past = this.pastAppointments;
                List upcoming = this.upcomingAppointments;
                Log.d("CalendarViewModel", "📅 Turnos pasados: " + past.size() + ", Próximos: " + upcoming.size());
                Collection collection = (Collection) past;
                // Upcoming is passed first and past second; group order below follows this
                // combined list, since LinkedHashMap keeps insertion order.
                ArrayList result = ListSupport.combine((Iterable) upcoming, collection);
                // Group by calendar event id, falling back to the appointment id.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = result.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object element$iv$iv = it.next();
                    Appointment it2 = (Appointment) element$iv$iv;
                    // Worked case: two appointments with event id E form one group, while one with
                    // no event id and id A forms group A. An event id equal to another
                    // appointment's plain id would also share that group.
                    String key = it2.getGoogleCalendarEventId();
                    if (key == null) {
                        key = it2.getId();
                    }
                    Object value$iv$iv$iv = linkedHashMap.get(key);
                    if (value$iv$iv$iv == null) {
                        value$iv$iv$iv = new ArrayList();
                        linkedHashMap.put(key, value$iv$iv$iv);
                    }
                    ((List) value$iv$iv$iv).add(element$iv$iv);
                }
                // Keep one appointment per group, preferring the first one with a professional assigned.
                ArrayList deduplicated = new ArrayList(linkedHashMap.size());
                Iterator it3 = linkedHashMap.entrySet().iterator();
                while (it3.hasNext()) {
                    Map.Entry entry = (Map.Entry) it3.next();
                    List items$iv = (List) entry.getValue();
                    Iterator it4 = items$iv.iterator();
                    Object preferred;
                    if (!it4.hasNext()) {
                        preferred = null;
                    } else {
                        preferred = it4.next();
                        if (it4.hasNext()) {
                            // The score is 1 for a non-empty professionalId and 0 otherwise. A
                            // later item replaces the pick only on a strictly higher score, so
                            // ties keep the earliest. Example: items with no professional,
                            // professional X and professional Y give the one with X.
                            int preferredScore = ((Appointment) preferred).getProfessionalId().length() > 0 ? 1 : 0;
                            do {
                                Object next = it4.next();
                                int score;
                                if (((Appointment) next).getProfessionalId().length() > 0) {
                                    score = 1;
                                } else {
                                    score = 0;
                                }
                                if (preferredScore < score) {
                                    preferred = next;
                                    preferredScore = score;
                                }
                            } while (it4.hasNext());
                        }
                    }
                    Appointment appointment = (Appointment) preferred;
                    if (appointment == null) {
                        appointment = (Appointment) ListSupport.lastOf(items$iv);
                    }
                    deduplicated.add(appointment);
                }
                // Returns a new list with one appointment per distinct key; two empty inputs give
                // an empty list.
                return deduplicated;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                List past = this.pastAppointments;
                List upcoming = this.upcomingAppointments;
                // The lists are passed unchanged, past first and upcoming second.
                return new SalonEvent(past, upcoming);
            }
        }
    }
}
