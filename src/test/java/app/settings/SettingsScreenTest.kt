/*
 * Drives SettingsScreen in a Robolectric activity on a 2400dp-tall screen, for salon1 with the
 * role Dueño, and checks what each setting stores or shows. open() keeps the ActivityController so
 * a test can tell when the activity was recreated; the sign-out callback only sets signedOut.
 * Stored results are read from the settings repository, the shared preferences or the salon's
 * config document.
 */
package app.settings

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.preferences.UserPreferencesStore
import com.ixdenor.app.data.model.User
import com.ixdenor.app.R
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.compose.rememberNavController
import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.MainActivity
import com.ixdenor.app.clickText
import com.ixdenor.app.openSalon
import com.ixdenor.app.pickInMenu
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.settle
import com.ixdenor.app.signInToSalon
import com.ixdenor.app.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The settings screen ("reports"): theme, language, reminders, privacy and terms, the administrator's section, sign out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h2400dp")
class SettingsScreenTest {
    /**
     * Set by the sign-out callback passed to the screen.
     */
    private var signedOut = false
    private lateinit var activity: ComponentActivity
    /**
     * Kept so that controller.get() shows whether a recreate replaced the activity.
     */
    private lateinit var controller: ActivityController<ComponentActivity>

    @After
    fun tearDown() = resetProcessState()

    /**
     * Saves the salon id before composing, so the screen reads salon1's settings.
     */
    private fun open(): View {
        runApp { app.settingsRepository.saveSalonId("salon1") }
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        activity.setContent { SettingsScreen(app.settingsRepository, { signedOut = true }, rememberNavController(), "Dueño") }
        settle(10)
        return activity.window.decorView
    }

    private fun shown(view: View) = semanticsRoot(view)!!.texts()

    /**
     * Pre-order list of the node and all its descendants.
     */
    private fun nodes(root: SemanticsNode): List<SemanticsNode> = listOf(root) + root.children.flatMap { nodes(it) }

    @Test
    fun darkThemeSwitchIsStored() {
        val view = open()
        // The first node that is both toggleable and clickable is taken to be the dark theme
        // switch.
        nodes(semanticsRoot(view)!!).first { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        // Waits until the stored preferences show the dark theme.
        assertTrue(app.settingsRepository.preferences.awaitFirst { it.isDarkTheme }.isDarkTheme)
    }

    @Test
    fun choosingEnglishShowsTheEnglishTexts() {
        val view = open()
        // The language dropdown (LanguageSectionBody): the pick is saved and the activity recreated.
        pickInMenu(view, "Idioma", "English")
        settle(5)
        // The language is stored in the app's shared preferences under selected_language.
        assertEquals("en", app.getSharedPreferences("peluqueria_app_prefs", Context.MODE_PRIVATE).getString("selected_language", null))
        // A different activity behind the controller means the activity was recreated.
        assertTrue(controller.get() !== activity)
        // The recreated activity's context is in the saved language, as MainActivity makes it.
        assertEquals("Settings", Robolectric.buildActivity(MainActivity::class.java).get().getString(R.string.settings_title))
    }

    @Test
    fun remindersAreSentThreeHoursBefore() {
        val salon = openSalon()
        val view = open()
        // The current value, 5 hours, opens the choice dialog.
        clickText(view, "5 horas antes")
        settle(5)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "3 horas antes")
        settle(10)
        // result reads the Task's value directly, so the read must already be complete.
        assertEquals(3L, salon.collection("salon1").document("config").get().result.getLong("reminderHoursBefore"))
        assertTrue("3 horas antes" in shown(view))
    }

    @Test
    fun privacyAndTermsOpenInDialogs() {
        val view = open()
        clickText(view, "Política de privacidad")
        settle(5)
        val privacy = ShadowDialog.getLatestDialog()
        assertTrue(semanticsRoot(privacy.window!!.decorView)!!.texts().any { "No los compartimos con terceros" in it })
        // Closes the privacy dialog so the terms dialog is the latest one afterwards.
        clickText(privacy.window!!.decorView, "Cerrar")
        settle(5)
        clickText(view, "Términos y condiciones")
        settle(5)
        assertTrue(semanticsRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.texts().any { "buena fe" in it })
    }

    @Test
    fun administratorSectionOnlyForTheAdministrator() {
        // The section is absent while no administrator is signed in, and appears after signing in
        // as the admin address.
        assertFalse("Panel de Administrador" in shown(open()))
        signInToSalon("admin@salon.example")
        assertTrue("Panel de Administrador" in shown(open()))
    }

    @Test
    fun resetRoleClearsTheStoredRoleAndProfessionalName() {
        signInToSalon("admin@salon.example")
        // Seeds a role and a professional name so the reset has something to clear.
        runApp { app.settingsRepository.dataStore.edit { it[UserPreferencesStore.userRoleKey] = "Profesional"; it[UserPreferencesStore.professionalNameKey] = "Ana" } }
        clickText(open(), "Resetear Rol")
        settle(5)
        val preferences = app.settingsRepository.preferences.awaitFirst { it.role == null }
        assertEquals(null, preferences.professionalName)
    }

    @Test
    fun aUserWithoutPlanShowsNoNullText() {
        // The user model's plan is the text "null" when the user document names none; the dashboard stores it as it is.
        runApp { app.settingsRepository.saveSubscriptionPlan(User().subscriptionPlan) }
        // Checked against whole texts, so the test fails only if a shown string is exactly null.
        assertFalse("null" in shown(open()))
    }

    @Test
    fun signOutRunsTheGatesSignOut() {
        val view = open()
        clickText(view, "Cerrar sesión")
        // The callback runs within the click, so no settling is needed.
        assertTrue(signedOut)
    }
}
