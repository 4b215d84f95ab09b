/*
 * Builds one of two pieces of composable content, picked by kind. Kind 0 calls c6_2.b with a click
 * handler kept through the composer and with a flag that needs a client, a professional and a
 * service. Kind 1 draws an o7_2.a surface that hosts a PaymentGateContent. Each constructor fixes
 * the kind and fills the shared Object fields, and invoke casts them back to the types that kind
 * stored, so a wrong cast fails with ClassCastException.
 */
package app.ui.appointment;

import android.content.Context;


import com.ixdenor.app.PeluqueriaApplication;
import com.ixdenor.app.data.auth.AuthRepository;
import com.ixdenor.app.data.local.AppDatabase;
import com.ixdenor.app.data.local.services.IServicesRepository;
import com.ixdenor.app.data.model.Appointment;
import com.ixdenor.app.data.model.Client;
import com.ixdenor.app.data.model.Professional;
import com.ixdenor.app.data.model.Service;
import app.preferences.AppColors;
import app.preferences.UserPreferencesStore;
import app.ui.payment.PaymentGateContent;

import androidx.compose.foundation.layout.PaddingValues;

import u1.a1_2;
import u1.c6_2;
import u1.o7_2;
import u1.y0_2;
import u1.z_2;

import x1.s0_2;
import x1.w0_2;

// The fields hold different values depending on which constructor set the kind.
public final class AppointmentActions implements kotlin.jvm.functions.Function2 {

    /**
     * Set only by the constructors, to 0 or 1; invoke sends every value other than 0 to the
     * PaymentGateContent branch.
     */
    public final int kind;
    public final Object actionOwner;
    public final Object actionContext;
    public final Object actionRepository;
    /**
     * Kind 0 reads a Client or null from it and passes it fourth to ProfessionalsUiState; kind 1
     * passes it first to PaymentGateContent.
     */
    public final s0_2 clientState;
    /**
     * Kind 0 expects a Service or null here and passes it fifth to ProfessionalsUiState; kind 1
     * passes it fourth to PaymentGateContent.
     */
    public final s0_2 serviceState;
    public final Object actionApplication;
    public final Object actionStore;
    public final Object actionAuth;
    public final Object actionDatabase;

    /**
     * For kind 0, actionOwner holds a Professional, actionContext an Appointment and
     * actionRepository an kotlin.jvm.functions.Function1. Application, store and database are s0_2 states, and auth is a
     * w0_2.
     */
    public AppointmentActions(final Professional owner, final Appointment context, final kotlin.jvm.functions.Function1 action, final s0_2 clientState, final s0_2 serviceState, final s0_2 application, final s0_2 store, final w0_2 auth, final s0_2 database) {
        this.kind = 0;
        this.actionOwner = owner;
        this.actionContext = context;
        this.actionRepository = action;
        this.clientState = clientState;
        this.serviceState = serviceState;
        this.actionApplication = application;
        this.actionStore = store;
        this.actionAuth = auth;
        this.actionDatabase = database;
    }

    /**
     * Kind 1 spreads its arguments over fields with unrelated names. The first state goes to
     * clientState, the kotlinx.coroutines.CoroutineScope to actionOwner, the Context to actionContext, the second state to
     * serviceState and the repository to actionRepository.
     */
    public AppointmentActions(final s0_2 owner, final kotlinx.coroutines.CoroutineScope context, final Context repository, final s0_2 action, final IServicesRepository clientState, final PeluqueriaApplication serviceState, final UserPreferencesStore application, final AppDatabase store, final AuthRepository auth) {
        this.kind = 1;
        this.clientState = owner;
        this.actionOwner = context;
        this.actionContext = repository;
        this.serviceState = action;
        this.actionRepository = clientState;
        this.actionApplication = serviceState;
        this.actionStore = application;
        this.actionDatabase = store;
        this.actionAuth = auth;
    }

    /**
     * Both branches cast composer to x1.o_2 and param to Number, and both return sa.r_2.a whether
     * or not anything was drawn.
     */
    @Override
    public final Object invoke(final Object composer, final Object param) {
        int kind = this.kind;
        Object unit = sa.r_2.a;
        final Object authValue = this.actionAuth;
        final Object databaseValue = this.actionDatabase;
        final Object storeValue = this.actionStore;
        final Object applicationValue = this.actionApplication;
        final Object contextValue = this.actionContext;
        final Object repositoryValue = this.actionRepository;
        final Object ownerValue = this.actionOwner;
        switch (kind) {
            case 0: {
                x1.o_2 compose = (x1.o_2) composer;
                int n = ((Number) param).intValue();
                final Appointment appointment = (Appointment) contextValue;
                final Professional professional = (Professional) ownerValue;

                // When the low two bits of n equal 2 and compose.x() is true, only compose.L()
                // runs; for example n 2 can skip, but n 3 always draws.
                if ((n & 3) == 2 && compose.x()) {
                    compose.L();
                } else {
                    // Paired with compose.p(false) below, so the handler lookup sits between the
                    // two calls.
                    compose.R(2068555874);
                    // The | operators, unlike ||, make all three checks run every time. Only these
                    // three inputs count; a change in one of the six state holders alone does not
                    // rebuild the handler.
                    boolean changedProf = compose.h(professional) | compose.h(appointment) | compose.f((kotlin.jvm.functions.Function1) repositoryValue);
                    final Professional ownerProfessional = (Professional) ownerValue;
                    final kotlin.jvm.functions.Function1 professionalAction = (kotlin.jvm.functions.Function1) repositoryValue;
                    final s0_2 applicationState = (s0_2) applicationValue;
                    final s0_2 storeState = (s0_2) storeValue;
                    final w0_2 authHolder = (w0_2) authValue;
                    final s0_2 databaseState = (s0_2) databaseValue;

                    // Reuse the remembered click handler unless one of its inputs changed.
                    Object onClick = compose.G();
                    // A new ProfessionalsUiState is built and stored with compose.b0 when a check
                    // reported true or G returned the x1.l_2.a marker; otherwise the stored object
                    // is reused.
                    if (changedProf || onClick == x1.l_2.a) {
                        // The local names cross the fields: appointmentState holds the client
                        // field and clientState the service field, and they reach
                        // ProfessionalsUiState in that order.
                        final s0_2 appointmentState = this.clientState;
                        final s0_2 clientState = this.serviceState;
                        ProfessionalsUiState actionsState = new ProfessionalsUiState(ownerProfessional, appointment, professionalAction, appointmentState, clientState, applicationState, storeState, authHolder, databaseState, 1);
                        onClick = actionsState;
                        compose.b0(onClick);
                    }


                    // Whatever compose.G() returned must be a Function0, or this cast throws.
                    kotlin.jvm.functions.Function0 onClick1 = (kotlin.jvm.functions.Function0) onClick;
                    compose.p(false);

                    // Uses &&, so all three must be non-null: a chosen client and professional
                    // with no service gives false.
                    boolean areRequired = (Client) this.clientState.getValue() != null && professional != null && (Service) this.serviceState.getValue() != null;

                    PaddingValues buttonDefault = z_2.a;

                    c6_2.b(onClick1, null, areRequired, null,
                            z_2.a(AppColors.pinkLight2, 0L, compose, 14), null, null, null,
                            DialogEntries.appointmentNotesEntry, compose, 805306368, 490);
                }
                return unit;
            }
            default: {
                x1.o_2 compose = (x1.o_2) composer;
                if ((((Number) param).intValue() & 3) == 2 && compose.x()) {
                    compose.L();
                } else {
                    // Kind 1 takes a color from the ColorScheme returned by compose.k(a1_2.a), via
                    // y0_2.getN, and passes it third to o7_2.a.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.b;
                    long surface = y0_2.getN((androidx.compose.material3.ColorScheme) compose.k(a1_2.a));
                    kotlinx.coroutines.CoroutineScope appScope = (kotlinx.coroutines.CoroutineScope) ownerValue;
                    Context context = (Context) contextValue;
                    IServicesRepository servicesRepository = (IServicesRepository) repositoryValue;
                    PeluqueriaApplication application = (PeluqueriaApplication) applicationValue;
                    UserPreferencesStore preferencesStore = (UserPreferencesStore) storeValue;
                    AppDatabase database = (AppDatabase) databaseValue;
                    AuthRepository authRepository = (AuthRepository) authValue;
                    s0_2 clientState = this.clientState;
                    s0_2 serviceState = this.serviceState;
                    // The nine kind 1 values go in their own order: client state, scope, context,
                    // service state, repository, application, store, database, auth.
                    PaymentGateContent content = new PaymentGateContent(clientState, appScope, context, serviceState, servicesRepository, application, preferencesStore, database, authRepository);
                    // The lambda, keyed 966592290 through f2.g_2.b, ignores its own changed value
                    // and always calls content.invoke with 0.
                    o7_2.a(modifier, null, surface, 0L, 0.0F, 0.0F, null,
                            f2.g_2.b(966592290, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> { content.invoke((androidx.compose.runtime.Composer) c, 0); return unit; }, compose), compose, 12582918, 122);
                }
                return unit;
            }
        }
    }
}
