/*
 * Packs fifteen suspend lambda bodies into one class, picked by the kind number in a. create
 * builds a fresh instance for one call, invoke starts it, and invokeSuspend holds the bodies. The
 * bodies include resuming a continuation with a Callable's value, writing the business type's name
 * under a preference key, asking for permissions, running an HTTP request, and pushing mapped or
 * filtered lists into view-model state through retry loops. Each instance carries its captured
 * values in b and c, and for some kinds b is filled per call from the lambda's argument.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package androidx.room

import android.content.Context
import android.widget.Toast

import app.appointments.AppointmentDateComparator
import app.appointments.AppointmentsViewModel
import app.appointments.ReconciliationUiState

import app.auth2.AuthError
import auth.AuthViewModel
import app.auth2.ErrorUiState
import app.auth2.IdleState

import app.calendar.CalendarViewModel

import callback.Callback

import com.ixdenor.app.data.local.professionals.ProfessionalEntity
import com.ixdenor.app.data.local.professionals.toProfessional
import com.ixdenor.app.data.local.services.IServicesRepository
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.AppointmentStatus
import com.ixdenor.app.data.model.User

import i5.j0_2
import i5.*

import java.util.concurrent.Callable

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall

import payload.Payload

import pb.c0_2

import app.professionals.ProfessionalsViewModel
import professionals.TimePickerUiState

import settings.BusinessType
import settings.PreferenceKeys
import app.preferences.UserPreferences

import x1.s0_2
import androidx.compose.runtime.State
import m5.*

/**
 * Several suspend lambda bodies sharing one class: [a] selects the body, [b] holds the first
 * captured value or the lambda's argument and [c] the second captured value.
 */
class c_2 : ya.i_2, (Any?, Any?) -> Any? {

    // Kind number that selects the body. Values 0 to 13 have their own branch, and any other value
    // falls to the last one, which create always rebuilds as 14.
    @JvmField val a: Int
    // Mutable because create sets it after construction for kinds 1, 7, 8, 13 and 14, where it
    // holds the call's argument. The other kinds keep their first captured value here.
    @JvmField var b: Any? = null
    // Second captured value, fixed for the instance's lifetime and passed on to every copy made by
    // create.
    @JvmField val c: Any?

    constructor(first: Any?, second: Any?, completion: wa.c_2<*>?, kind: Int) : super(2, completion as wa.c_2<Any?>?) {
        a = kind
        b = first
        c = second
    }

    // Used by the kinds whose b comes from the argument. b stays null until create assigns it.
    constructor(captured: Any?, completion: wa.c_2<*>?, kind: Int) : super(2, completion as wa.c_2<Any?>?) {
        a = kind
        c = captured
    }

    // For kinds that capture two values, value is ignored and b and c are copied into a new
    // instance with the given completion. For the one-capture kinds, c is copied and value goes
    // into b. Each call yields a new object, so two calls never share b.
    override fun create(value: Any?, completion: wa.c_2<*>): wa.c_2<Unit> {
        when (a) {
            0 -> return c_2(b as Callable<*>, c as pb.n_2<*>, completion, 0)
            1 -> {
                val lambda = c_2(c as BusinessType, completion, 1)
                lambda.b = value
                return lambda
            }
            2 -> return c_2(b as User, c as AuthViewModel, completion, 2)
            3 -> return c_2(b as Context, c as s0_2<*>, completion, 3)
            4 -> return c_2(b as () -> Any?, c as s0_2<*>, completion, 4)
            5 -> return c_2(b as d.j, c as s0_2<*>, completion, 5)
            6 -> return c_2(b as CalendarViewModel, c as Appointment, completion, 6)
            7 -> {
                val lambda = c_2(c as j0_2<*>, completion, 7)
                lambda.b = value
                return lambda
            }
            8 -> {
                val lambda = c_2(c as m1.i_2, completion, 8)
                lambda.b = value
                return lambda
            }
            9 -> return c_2(b as Callback, c as Payload, completion, 9)
            10 -> return c_2(b as OkHttpClient, c as Request, completion, 10)
            11 -> return c_2(b as Context, c as d.j, completion, 11)
            12 -> return c_2(b as State<*>, c as IServicesRepository, completion, 12)
            13 -> {
                val lambda = c_2(c as ProfessionalsViewModel, completion, 13)
                lambda.b = value
                return lambda
            }
            else -> {
                val lambda = c_2(c as AppointmentsViewModel, completion, 14)
                lambda.b = value
                return lambda
            }
        }
    }

    // Casts the argument to the type the kind expects, so a wrong argument type fails with
    // ClassCastException before any body runs. Kinds 7, 8 and 10 hand back invokeSuspend's result,
    // either a Boolean or the response. The rest discard it and return Unit.
    override fun invoke(argument: Any?, completion: Any?): Any? {
        when (a) {
            0 -> {
                val lambda = create(argument as c0_2, completion as wa.c_2<*>) as c_2
                // Starts the body with a success Unit result, as there is no earlier suspension to
                // resume from.
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            1 -> {
                val lambda = create(argument as m5.b_2, completion as wa.c_2<*>) as c_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            2 -> {
                val lambda = create(argument as c0_2, completion as wa.c_2<*>) as c_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            3 -> {
                val lambda = create(argument as c0_2, completion as wa.c_2<*>) as c_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            4 -> {
                val lambda = create(argument as c0_2, completion as wa.c_2<*>) as c_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            5 -> {
                val lambda = create(argument as c0_2, completion as wa.c_2<*>) as c_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            6 -> {
                val lambda = create(argument as c0_2, completion as wa.c_2<*>) as c_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            7 -> return (create(argument as j0_2<*>, completion as wa.c_2<*>) as c_2).invokeSuspend(Result.success(Unit))
            8 -> return (create(argument as c0_2, completion as wa.c_2<*>) as c_2).invokeSuspend(Result.success(Unit))
            9 -> {
                val lambda = create(argument as c0_2, completion as wa.c_2<*>) as c_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            10 -> return (create(argument as c0_2, completion as wa.c_2<*>) as c_2).invokeSuspend(Result.success(Unit))
            11 -> {
                val lambda = create(argument as c0_2, completion as wa.c_2<*>) as c_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            12 -> {
                val lambda = create(argument as c0_2, completion as wa.c_2<*>) as c_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            13 -> {
                val lambda = create(argument as List<*>, completion as wa.c_2<*>) as c_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> {
                val lambda = create(argument as List<*>, completion as wa.c_2<*>) as c_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    // Every body first calls getOrThrow, so a failed result is rethrown before any side effect
    // takes place.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val captured = c
        when (a) {
            // Runs the Callable and passes its value, or whatever it throws, to the captured
            // continuation, so the error reaches the waiting side instead of escaping here. The
            // catch variable named c shadows the field c inside that block.
            0 -> {
                val continuation = captured as pb.n_2<Any?>
                result.getOrThrow()
                try {
                    continuation.resumeWith(Result.success((b as Callable<*>).call()))
                } catch (c: Throwable) {
                    continuation.resumeWith(Result.failure(c))
                }
                return Unit
            }
            1 -> {
                // Writes the captured business type's name under businessNameKey through the
                // argument object held in b.
                result.getOrThrow()
                (b as m5.b_2).e(PreferenceKeys.businessNameKey, (captured as BusinessType).name)
                return Unit
            }

            2 -> {
                val e = (captured as AuthViewModel).mutableState
                result.getOrThrow()
                val user = b as User
                val role = user.role
                val isMaster = user.email == "owner@mail.example"
                // Every branch currently sets the same state
                if (isMaster || (role != null && !nb.j.p0(role))) {
                    e.value = IdleState.INSTANCE
                } else {
                    e.value = IdleState.INSTANCE
                }
                return Unit
            }

            3 -> {
                // Shows a long toast only when the observed value is an AuthError. Any other value
                // does nothing.
                result.getOrThrow()
                val value = (captured as s0_2<*>).value
                if (value is AuthError) {
                    Toast.makeText(b as Context, value.message, Toast.LENGTH_LONG).show()
                }
                return Unit
            }

            4 -> {
                // Calls the function in b only when the observed value is an ErrorUiState.
                result.getOrThrow()
                if ((captured as s0_2<*>).value is ErrorUiState) {
                    (b as () -> Any?).invoke()
                }
                return Unit
            }

            5 -> {
                result.getOrThrow()
                // The Boolean cast below throws if the observed value is of another type.
                val e = captured as s0_2<*>
                val s = b as d.j
                // Ask for calendar access while it has not been granted
                if (!(e.value as Boolean)) {
                    s.a(arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"))
                }
                return Unit
            }

            6 -> {
                val vm = b as CalendarViewModel
                result.getOrThrow()
                val app = captured as Appointment
                // A failed calendar lookup or insert is logged as a warning and swallowed, so the
                // caller never sees the error. A null calendar id skips the insert without logging
                // anything.
                try {
                    val calendarSync = com.ixdenor.app.data.calendar.AndroidCalendarSync
                    val calendarId = calendarSync.getPrimaryCalendarId(vm.context)
                    if (calendarId != null) {
                        calendarSync.addToAndroidCalendar(vm.context, app, calendarId)
                        android.util.Log.d("CalendarViewModel", "✅ Turno sincronizado con calendario Android")
                    }
                } catch (e: Exception) {
                    android.util.Log.w("CalendarViewModel", "⚠️ No se pudo sincronizar con calendario Android: ${e.message}")
                }
                return Unit
            }

            7 -> {
                result.getOrThrow()
                // For a captured a of 3, a d_2 state with a of 2 or 3 yields true, one with 4
                // yields false, and any state that is not a d_2 yields false.
                val state = b as j0_2<*>
                // True once a d_2 state is reached whose a is not above the captured one
                return state is i5.d_2 && state.a <= (captured as j0_2<*>).a
            }

            8 -> {
                result.getOrThrow()
                val scope = b as c0_2
                val holder = captured as m1.i_2
                // Takes the old value out of holder.a, leaving it null, and hands that value with
                // the holder to the work started by pb.e0_2.v.
                val previous = holder.a.getAndSet(null)
                val reference = holder.a
                val job = pb.e0_2.v(scope, null, null, a1.m0_2(previous, holder, null, 18), 3)
                // The loop returns true when the new value lands in the empty slot. It retries if
                // the slot reads empty after a failed compareAndSet. It returns false when some
                // other value already sits there, and the new one is then not stored.
                var stored = false
                // Store the new job unless another one was stored in the meantime
                while (true) {
                    if (reference.compareAndSet(null, job)) {
                        stored = true
                    } else if (reference.get() == null) {
                        continue
                    }
                    return stored
                }
            }
            9 -> {
                result.getOrThrow()
                (b as Callback).invoke(captured as Payload)
                return Unit
            }

            10 -> {
                result.getOrThrow()
                val client = b as OkHttpClient
                val request = captured as Request
                // Runs the request synchronously on the current thread as a non-websocket call and
                // returns the response itself as the lambda's result.
                return RealCall(client, request, false).execute()
            }
            11 -> {
                result.getOrThrow()
                // The permission is checked only on SDK 33 and above. A check result other than 0,
                // which means granted, passes the permission name to the object in c.
                if (android.os.Build.VERSION.SDK_INT >= 33 && k4.b_2.checkSelfPermission(b as Context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    (captured as d.j).a("android.permission.POST_NOTIFICATIONS")
                }
                return Unit
            }

            12 -> {
                result.getOrThrow()
                // The cast throws if the state's value is not a UserPreferences.
                val state = (b as State<*>).value as UserPreferences
                val salonId = state.salonId
                // A null salon id, or one that nb.j.p0 accepts, leaves the repository unchanged.
                if (salonId != null) {
                    val s = captured as IServicesRepository
                    if (!nb.j.p0(salonId)) {
                        s.setSalonId(salonId)
                    }
                }
                return Unit
            }

            13 -> {
                result.getOrThrow()
                val entities = b as List<*>
                android.util.Log.d("ProfessionalsVM", "VM: Profesionales actualizados desde Room: ${entities.size} items.")
                val vm = captured as ProfessionalsViewModel
                // Retry loop that reads the current setup state and builds a copy with the mapped
                // professionals and isLoadingInitial cleared. It repeats until i returns true for
                // that pair, and the mapping is redone on every pass.
                while (true) {
                     val current = vm.setupState.value as TimePickerUiState
                     // Map entities to UI models
                     val updated = entities.map { (it as ProfessionalEntity).toProfessional() }

                     if (vm.setupState.i(current, current.copy(professionals = updated, isLoadingInitial = false))) break
                }
                return Unit
            }
            else -> {
                result.getOrThrow()
                // Keep only scheduled or confirmed appointments
                val filteredList = (b as List<*>)
                    .filter { (it as Appointment).status == AppointmentStatus.SCHEDULED || it.status == AppointmentStatus.CONFIRMED }
                // Orders the kept appointments with AppointmentDateComparator through ta.l_2.W
                // before they reach the state.
                val sortedList = ta.l_2.W(AppointmentDateComparator(), filteredList)
                val vm = captured as AppointmentsViewModel
                val state = vm.state
                // Same retry pattern as the professionals branch: each pass rereads state and
                // copies it with the sorted list and the fixed arguments until i returns true.
                while (true) {
                    val current = state.value as ReconciliationUiState
                    val updated = ReconciliationUiState.copyWith(current, sortedList, false, null, null, false, null, null, false, null, false, null, 2044)
                    if (state.i(current, updated)) break
                }
                return Unit
            }
        }
    }
}
