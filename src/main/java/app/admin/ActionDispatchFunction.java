/*
 * Wraps one of nine composable calls in a two-argument function so the call can be stored and run
 * later by a composer. Each constructor records a case index and up to four captured values.
 * invoke uses that index to pick the target, casts the captured fields to the types that target
 * needs, and passes the composer (the first argument) along with a constant from x1.d_2.W. The
 * second invoke argument is ignored, and every path returns Unit.
 */
package app.admin;

import android.content.Context;

import androidx.navigation.NavHostController;
import app.auth2.DashboardViewModel;
import app.compose.util.ComposeUtils;
import app.map.MapLocation;
import app.payment.PaySubscriptionLauncher;
import app.preferences.UserPreferencesStore;
import app.salon.ui.SalonComposables;
import app.services.ServiceComposables;
import app.setup.DialogEffects;

import com.ixdenor.app.data.local.AppDatabase;
import com.ixdenor.app.data.model.Service;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionDispatchFunction implements Function2 {
    // Selects which composable the captured arguments are forwarded to.
    public final int caseIndex;
    /**
     * The four captured values are untyped, so one field can hold a service, a list, a string or a
     * state holder depending on caseIndex; a constructor that stores a type the chosen branch does
     * not expect fails with ClassCastException only when invoke runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object fourthArg;
    public final Object thirdArg;

    /**
     * Fixes caseIndex at 6. It stores the Function0 in fourthArg and the Function1 callback in
     * thirdArg, which matches how branch 6 reads them back.
     */
    public ActionDispatchFunction(Service service, List list, Function0 function0, kotlin.jvm.functions.Function1 callback, int n) {
        this.caseIndex = 6;
        this.firstArg = service;
        this.secondArg = list;
        this.fourthArg = function0;
        this.thirdArg = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Indices 0 to 7 each have their own branch; every other value, including the 8 set by the
        // settings constructor, falls to the default branch.
        switch (this.caseIndex) {
            case 0: {
                x1.o_2 composer = (x1.o_2) object;
                ComposeUtils.PricingSection((AdminPanelUiState) this.firstArg, (String) this.secondArg, (kotlin.jvm.functions.Function1) this.thirdArg, (kotlin.jvm.functions.Function1) this.fourthArg, composer, x1.d_2.W(385));
                break;
            }
            case 1: {
                x1.o_2 composer = (x1.o_2) object;
                SalonComposables.ProfessionalSelector((List) this.firstArg, (String) this.secondArg, (kotlin.jvm.functions.Function1) this.thirdArg, (androidx.compose.ui.Modifier) this.fourthArg, composer, x1.d_2.W(1));
                break;
            }
            case 2: {
                x1.o_2 composer = (x1.o_2) object;
                // Branch 2 passes secondArg first and firstArg third, because the search-field
                // constructor stores the string in secondArg and the map location in firstArg.
                SalonComposables.SearchField((String) this.secondArg, (kotlin.jvm.functions.Function1) this.thirdArg, (MapLocation) this.firstArg, (androidx.compose.ui.Modifier) this.fourthArg, composer, x1.d_2.W(385));
                break;
            }
            case 3: {
                x1.o_2 composer = (x1.o_2) object;
                DialogEffects.showDialog((DashboardViewModel) this.firstArg, (UserPreferencesStore) this.secondArg, (Function0) this.thirdArg, (AppDatabase) this.fourthArg, composer, x1.d_2.W(73));
                break;
            }
            case 4: {
                x1.o_2 composer = (x1.o_2) object;
                // Branches 4 and 5 cast secondArg to String, so they line up with the constructor
                // that puts its leading String into secondArg.
                PaySubscriptionLauncher.ErrorScreen((String) this.secondArg, (Context) this.firstArg, (Function0) this.thirdArg, (Function0) this.fourthArg, composer, x1.d_2.W(1));
                break;
            }
            case 5: {
                x1.o_2 composer = (x1.o_2) object;
                PaySubscriptionLauncher.InfoScreen((String) this.secondArg, (String) this.firstArg, (String) this.thirdArg, (Context) this.fourthArg, composer, x1.d_2.W(1));
                break;
            }
            case 6: {
                x1.o_2 composer = (x1.o_2) object;
                // The order is swapped on purpose: fourthArg (the Function0) goes third and
                // thirdArg (the Function1) goes fourth, mirroring the case-6 constructor.
                app.services.ServicesKt.ServiceFormDialog((Service) this.firstArg, (List) this.secondArg, (Function0) this.fourthArg, (kotlin.jvm.functions.Function1) this.thirdArg, composer, x1.d_2.W(385));
                break;
            }
            case 7: {
                x1.o_2 composer = (x1.o_2) object;
                ServiceComposables.ServiceForm((Service) this.firstArg, (List) this.secondArg, (kotlin.jvm.functions.Function1) this.thirdArg, (kotlin.jvm.functions.Function1) this.fourthArg, composer, x1.d_2.W(385));
                break;
            }
            default: {
                x1.o_2 composer = (x1.o_2) object;
                // The default branch assumes the settings constructor's layout: preferences in
                // firstArg, callback in thirdArg, navigator in fourthArg, and string in secondArg.
                app.settings.SettingsScreenKt.SettingsScreen((UserPreferencesStore) this.firstArg, (Function0) this.thirdArg, (NavHostController) this.fourthArg, (String) this.secondArg, composer, x1.d_2.W(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets caseIndex to 8, which no numbered branch matches, so invoke always takes the
     * SettingsScreen path for objects built here.
     */
    public ActionDispatchFunction(UserPreferencesStore userPreferencesStore, Function0 function0, NavHostController articleNavigator, String string, int n) {
        this.caseIndex = 8;
        this.firstArg = userPreferencesStore;
        this.thirdArg = function0;
        this.fourthArg = articleNavigator;
        this.secondArg = string;
    }

    /**
     * Takes the case index from n2, so it can build any branch whose arguments fit this order; the
     * third value must be a kotlin.Function.
     */
    public ActionDispatchFunction(Object obj, Object obj2, kotlin.Function obj3, Object obj4, int n, int n2) {
        this.caseIndex = n2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    /**
     * Fixes caseIndex at 2 for the search field and stores the values in the field positions that
     * branch 2 reads.
     */
    public ActionDispatchFunction(String string, kotlin.jvm.functions.Function1 callback, MapLocation mapLocation, androidx.compose.ui.Modifier modifier, int n) {
        this.caseIndex = 2;
        this.secondArg = string;
        this.thirdArg = callback;
        this.firstArg = mapLocation;
        this.fourthArg = modifier;
    }

    /**
     * The caller's string always lands in secondArg and the branch comes from n2; for example, n2
     * = 4 sends it to ErrorScreen as the message with firstArg cast to Context.
     */
    public ActionDispatchFunction(String string, Object obj, Object obj2, Object obj3, int n, int n2) {
        this.caseIndex = n2;
        this.secondArg = string;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.fourthArg = obj3;
    }
}
