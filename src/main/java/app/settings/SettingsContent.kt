/*
 * Builds the settings screen as one callable that either wraps itself in a full-width card or lays
 * out the card's column of sections, chosen by the variant field. The card variant creates a
 * second SettingsContent with every field copied and variant 0, so both instances share the same
 * view models, states and callbacks. The column variant emits, in order, the appearance section,
 * the optional business section with its details, the language section, the administrator section
 * for one signed-in account, the account section and the info section. Each section gets a title,
 * a vector icon built once and kept in a static field, and a body object wrapped through f2.g_2.b.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import app.ui.ScreenBlocks as AccountSectionBody
import app.business.BusinessUiState
import app.business.BusinessViewModel
import app.components.SettingsComponents
import app.info.InfoSectionBody
import app.management.BusinessSectionBody
import app.sections.LanguageSectionBody
import app.sections.SettingsSectionBody
import app.theme.ThemeViewModel
import b6.j0_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import app.ui.host.m_2
import d1.j
import d1.t_2
import d1.v_2
import j2.q_2
import java.util.Locale
import sa.r_2
import u1.a1_2
import u1.c6_2
import u1.i0
import u1.y0_2
import u1.p
import v7.c0_2
import w2.g0_2
import x1.a2_2
import x1.c1_2
import x1.s0_2

/**
 * Content of the settings screen. Variant 0 is the body of the settings card,
 * any other variant is the list item that hosts the card.
 */
class SettingsContent(
    @JvmField val showBusinessSection: Boolean,
    @JvmField val themeViewModel: ThemeViewModel,
    @JvmField val businessViewModel: BusinessViewModel,
    @JvmField val businessState: a2_2<*>,
    @JvmField val navController: j0_2,
    @JvmField val languages: List<String>,
    @JvmField val languageManager: LanguageManager,
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    @JvmField val onAccountAction: fb.a_2,
    @JvmField val firstInfoState: s0_2<Any?>,
    @JvmField val secondInfoState: s0_2<Any?>,
    @JvmField val variant: Int
) : fb.f_2 {

    /**
     * Both branches take the composer and change flags from the untyped arguments, so callers must
     * pass an x1.o_2 and a Number or the casts throw ClassCastException; scope is not read in
     * either branch. The result is always r_2.a, whatever was emitted.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // r_2.a is read once here and returned from both branches.
        val unit = r_2.a
        // Variant 0 selects the column body; every other value, not just one specific number,
        // falls to the card branch.
        when (variant) {
            0 -> {
                val composer = composerArg as x1.o_2
                val changed = (changedArg as Number).toInt()
                // Masking with 0x11 keeps bits 0x10 and 0x01, and the test passes only when 0x10
                // is set and 0x01 is clear. For example, changed 16 gives 16 and goes on to ask
                // composer.x(), while 17 gives 17 and 0 gives 0, and both of those run the full
                // body. When the test and composer.x() both hold, only composer.L() runs and no
                // section is emitted.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Column with 16 dp padding and 16 dp spacing between the sections
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // One value feeds both the padding modifier and the arrangement passed to
                    // t_2.a, so changing it moves both together.
                    val spacing = 16f
                    val paddedModifier: q_2 = androidx.compose.foundation.layout.a_2.j(fillWidth, spacing)
                    val defaultArrangement: d1.b_2 = j.a
                    // The measure policy gets the same spacing value wrapped by d1.g_2, along with
                    // j2.b_2.V.
                    val measurePolicy: v_2 = t_2.a(d1.g_2(spacing), j2.b_2.V, composer, 6)
                    // The hash is read before the node is created or reused, because the check
                    // after the S calls compares G() against this earlier value.
                    val compositeKeyHash = composer.P
                    val localMap: c1_2 = composer.m()
                    // The padded modifier is materialized against the composer here, but it is
                    // written to the node only after the hash step.
                    val materializedModifier: q_2 = j2.a_2.c(paddedModifier, composer)
                    val nodeFactory: i3.i_2 = i3.j.b
                    // This opening call is balanced by composer.p(true) at the end of the column;
                    // the sections emitted between them are the column's children.
                    composer.V()
                    // When composer.O is set, the node is created from nodeFactory; otherwise e0()
                    // is called instead. The property writes that follow apply either way.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    // The measure policy, the local map and, after the hash step, the materialized
                    // modifier are each written through x1.d_2.S into their own i3.j slot.
                    x1.d_2.S(i3.j.f, measurePolicy, composer)
                    x1.d_2.S(i3.j.e, localMap, composer)
                    val setCompositeKeyHash: i3.h_2 = i3.j.g
                    // The hash routine runs when composer.O is set or when G() differs from the
                    // hash read earlier; if neither holds, the step is skipped.
                    if (composer.O || composer.G() != compositeKeyHash) {
                        w0.c_2.g(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x1.d_2.S(i3.j.d, materializedModifier, composer)

                    // Section titles are looked up from string resources on every pass through
                    // this body, while the icons below are cached across passes.
                    val appearanceTitle = d0.e_2.I(com.ixdenor.app.R.string.settings_section_appearance, composer)
                    // Lazily builds and caches the Filled.Flaky icon
                    var flakyIcon: w2.f_2? = d0.e_2.P
                    // The icon is built only while the static field is null. The first pass
                    // assigns it at the end of the block, and later passes, including those of
                    // other SettingsContent instances, reuse that same object.
                    if (flakyIcon == null) {
                        // The builder is named after the icon and given 24 for both sizes and both
                        // viewport dimensions; the remaining arguments are the same for every icon
                        // in this file.
                        val builder = w2.e_2("Filled.Flaky", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = q2.s0_2(q2.v_2.b)
                        val path = ka.e_2(1)
                        path.i(14.05f, 17.58f)
                        path.h(-0.01f, 0.01f)
                        path.h(-2.4f, -2.4f)
                        path.h(1.06f, -1.06f)
                        path.h(1.35f, 1.35f)
                        path.g(16.54f, 13.0f)
                        path.h(1.06f, 1.06f)
                        path.h(-3.54f, 3.54f)
                        path.g(14.05f, 17.58f)
                        path.b()
                        path.i(12.0f, 2.0f)
                        path.c(6.5f, 2.0f, 2.0f, 6.5f, 2.0f, 12.0f)
                        path.k(4.5f, 10.0f, 10.0f, 10.0f)
                        path.k(10.0f, -4.5f, 10.0f, -10.0f)
                        path.j(17.5f, 2.0f, 12.0f, 2.0f)
                        path.b()
                        path.i(7.34f, 6.28f)
                        path.h(1.41f, 1.41f)
                        path.h(1.41f, -1.41f)
                        path.h(1.06f, 1.06f)
                        path.g(9.81f, 8.75f)
                        path.h(1.41f, 1.41f)
                        path.h(-1.06f, 1.06f)
                        path.g(8.75f, 9.81f)
                        path.h(-1.41f, 1.41f)
                        path.h(-1.06f, -1.06f)
                        path.h(1.41f, -1.41f)
                        path.g(6.28f, 7.34f)
                        path.g(7.34f, 6.28f)
                        path.b()
                        path.i(12.0f, 20.0f)
                        path.d(-2.2f, 0.0f, -4.2f, -0.9f, -5.7f, -2.3f)
                        path.g(17.7f, 6.3f)
                        path.c(19.1f, 7.8f, 20.0f, 9.8f, 20.0f, 12.0f)
                        path.c(20.0f, 16.4f, 16.4f, 20.0f, 12.0f, 20.0f)
                        path.b()
                        // The finished path is added to the builder with the fill created above;
                        // this icon passes 1 as the third argument, where the other icons here
                        // pass 0.
                        w2.e_2.a(builder, path.a, 1, fill)
                        flakyIcon = builder.b()
                        // Storing the built icon in the static field is what stops the path from
                        // being rebuilt on the next pass.
                        d0.e_2.P = flakyIcon
                    }
                    // Each section call receives a title, an icon and a body wrapped by f2.g_2.b
                    // with its own integer constant. Here the body is SettingsSectionBody variant
                    // 5, given both view models and the business state.
                    SettingsComponents.section(
                        appearanceTitle, flakyIcon,
                        f2.g_2.b(
                            827776985,
                            SettingsSectionBody(themeViewModel, businessViewModel, businessState, 5),
                            composer
                        ),
                        composer, 384
                    )
                    // This identical c6_2.f call follows every section except the last info
                    // section, and it also follows the business details.
                    c6_2.f(null, 0.0f, 0L, composer, 0, 7)

                    // composer.R is called before the optional block and composer.p(false) after
                    // it, whatever showBusinessSection holds, so both outcomes make the same pair
                    // of calls.
                    composer.R(-1557000686)
                    // The flag is fixed when the instance is built, so showing or hiding the
                    // business block needs an instance built with a different value.
                    if (showBusinessSection) {
                        val businessTitle = d0.e_2.I(com.ixdenor.app.R.string.settings_section_business, composer)
                        // Lazily builds and caches the Filled.Business icon
                        var businessIcon: w2.f_2? = d0.e_2.d_3
                        if (businessIcon == null) {
                            val builder = w2.e_2("Filled.Business", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = g0_2.a
                            val fill = q2.s0_2(q2.v_2.b)
                            val path = ka.e_2(1)
                            path.i(12.0f, 7.0f)
                            path.g(12.0f, 3.0f)
                            path.g(2.0f, 3.0f)
                            path.n(18.0f)
                            path.f(20.0f)
                            path.g(22.0f, 7.0f)
                            path.g(12.0f, 7.0f)
                            path.b()
                            path.i(6.0f, 19.0f)
                            path.g(4.0f, 19.0f)
                            path.n(-2.0f)
                            path.f(2.0f)
                            path.n(2.0f)
                            path.b()
                            path.i(6.0f, 15.0f)
                            path.g(4.0f, 15.0f)
                            path.n(-2.0f)
                            path.f(2.0f)
                            path.n(2.0f)
                            path.b()
                            path.i(6.0f, 11.0f)
                            path.g(4.0f, 11.0f)
                            path.g(4.0f, 9.0f)
                            path.f(2.0f)
                            path.n(2.0f)
                            path.b()
                            path.i(6.0f, 7.0f)
                            path.g(4.0f, 7.0f)
                            path.g(4.0f, 5.0f)
                            path.f(2.0f)
                            path.n(2.0f)
                            path.b()
                            path.i(10.0f, 19.0f)
                            path.g(8.0f, 19.0f)
                            path.n(-2.0f)
                            path.f(2.0f)
                            path.n(2.0f)
                            path.b()
                            path.i(10.0f, 15.0f)
                            path.g(8.0f, 15.0f)
                            path.n(-2.0f)
                            path.f(2.0f)
                            path.n(2.0f)
                            path.b()
                            path.i(10.0f, 11.0f)
                            path.g(8.0f, 11.0f)
                            path.g(8.0f, 9.0f)
                            path.f(2.0f)
                            path.n(2.0f)
                            path.b()
                            path.i(10.0f, 7.0f)
                            path.g(8.0f, 7.0f)
                            path.g(8.0f, 5.0f)
                            path.f(2.0f)
                            path.n(2.0f)
                            path.b()
                            m_2.o(path, 20.0f, 19.0f, -8.0f, -2.0f)
                            path.f(2.0f)
                            path.n(-2.0f)
                            path.f(-2.0f)
                            path.n(-2.0f)
                            path.f(2.0f)
                            path.n(-2.0f)
                            path.f(-2.0f)
                            path.g(12.0f, 9.0f)
                            path.f(8.0f)
                            path.n(10.0f)
                            path.b()
                            m_2.o(path, 18.0f, 11.0f, -2.0f, 2.0f)
                            path.f(2.0f)
                            path.n(-2.0f)
                            path.b()
                            path.i(18.0f, 15.0f)
                            path.f(-2.0f)
                            path.n(2.0f)
                            path.f(2.0f)
                            path.n(-2.0f)
                            path.b()
                            w2.e_2.a(builder, path.a, 0, fill)
                            businessIcon = builder.b()
                            d0.e_2.d_3 = businessIcon
                        }
                        // The business body is given the navigation controller and the business
                        // state, and uses variant 8 of BusinessSectionBody.
                        SettingsComponents.section(
                            businessTitle, businessIcon,
                            f2.g_2.b(-692447074, BusinessSectionBody(8, navController, businessState), composer),
                            composer, 384
                        )
                        c6_2.f(null, 0.0f, 0L, composer, 0, 7)
                        // businessState.value must hold a BusinessUiState here, otherwise the cast
                        // throws; only its details are passed on.
                        SettingsComponents.businessDetails((businessState.value as BusinessUiState).details, composer, 48)
                        c6_2.f(null, 0.0f, 0L, composer, 0, 7)
                    }
                    // Closes the group opened by composer.R before the business check.
                    composer.p(false)

                    val languageTitle = d0.e_2.I(com.ixdenor.app.R.string.settings_section_language, composer)
                    // Lazily builds and caches the Filled.TravelExplore icon
                    var languageIcon: w2.f_2? = r1.f_2.c
                    if (languageIcon == null) {
                        val builder = w2.e_2("Filled.TravelExplore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = g0_2.a
                        val fill = q2.s0_2(q2.v_2.b)
                        val path = m_2.k(19.3f, 16.9f)
                        path.d(0.4f, -0.7f, 0.7f, -1.5f, 0.7f, -2.4f)
                        path.d(0.0f, -2.5f, -2.0f, -4.5f, -4.5f, -4.5f)
                        path.j(11.0f, 12.0f, 11.0f, 14.5f)
                        path.k(2.0f, 4.5f, 4.5f, 4.5f)
                        path.d(0.9f, 0.0f, 1.7f, -0.3f, 2.4f, -0.7f)
                        path.h(3.2f, 3.2f)
                        path.h(1.4f, -1.4f)
                        path.g(19.3f, 16.9f)
                        path.b()
                        path.i(15.5f, 17.0f)
                        path.d(-1.4f, 0.0f, -2.5f, -1.1f, -2.5f, -2.5f)
                        path.k(1.1f, -2.5f, 2.5f, -2.5f)
                        path.k(2.5f, 1.1f, 2.5f, 2.5f)
                        path.j(16.9f, 17.0f, 15.5f, 17.0f)
                        path.b()
                        path.i(12.0f, 20.0f)
                        path.n(2.0f)
                        path.c(6.48f, 22.0f, 2.0f, 17.52f, 2.0f, 12.0f)
                        path.c(2.0f, 6.48f, 6.48f, 2.0f, 12.0f, 2.0f)
                        path.d(4.84f, 0.0f, 8.87f, 3.44f, 9.8f, 8.0f)
                        path.f(-2.07f)
                        path.d(-0.64f, -2.46f, -2.4f, -4.47f, -4.73f, -5.41f)
                        path.m(5.0f)
                        path.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                        path.f(-2.0f)
                        path.n(2.0f)
                        path.d(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        path.e(8.0f)
                        path.n(2.0f)
                        path.f(2.0f)
                        path.n(3.0f)
                        path.e(9.0f)
                        path.h(-4.79f, -4.79f)
                        path.c(4.08f, 10.79f, 4.0f, 11.38f, 4.0f, 12.0f)
                        path.c(4.0f, 16.41f, 7.59f, 20.0f, 12.0f, 20.0f)
                        path.b()
                        w2.e_2.a(builder, path.a, 0, fill)
                        languageIcon = builder.b()
                        r1.f_2.c = languageIcon
                    }
                    // The language body receives the languages list as given, along with the
                    // language manager, activity and context, and uses variant 2.
                    SettingsComponents.section(
                        languageTitle, languageIcon,
                        f2.g_2.b(
                            617454914,
                            LanguageSectionBody(languages, languageManager, activity, context, 2),
                            composer
                        ),
                        composer, 384
                    )
                    c6_2.f(null, 0.0f, 0L, composer, 0, 7)

                    // The administrator section is shown only to the administrator account
                    val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
                    // The value stays null when nobody is signed in or the account has no email. A
                    // null value never equals the administrator address, so the section is then
                    // hidden.
                    var normalizedEmail: String? = null
                    val email: String?
                    if (currentUser != null) {
                        email = currentUser.email
                    } else {
                        email = null
                    }
                    // This group is opened before the email check and closed by composer.p(false)
                    // after it, so the calls stay paired whether the administrator section is
                    // shown or not.
                    composer.R(-1556916907)
                    if (email != null) {
                        normalizedEmail = email.lowercase(Locale.ROOT)
                    }
                    // The expected address goes through the same lowercasing, so an account email
                    // that differs only in letter case still matches.
                    val adminEmail = "admin@salon.example".lowercase(Locale.ROOT)
                    // FirebaseAuth is read on each pass through this body, so the check reflects
                    // whoever is signed in at that moment. A sign-in change shows up only when
                    // this body runs again.
                    if (normalizedEmail == adminEmail) {
                        // Lazily builds and caches the Filled.AdminPanelSettings icon
                        var adminIcon: w2.f_2? = d0.e_2.c
                        if (adminIcon == null) {
                            val builder = w2.e_2(
                                "Filled.AdminPanelSettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96
                            )
                            val fillType = g0_2.a
                            val black = q2.v_2.b
                            val fill = q2.s0_2(black)
                            val shieldPath = m_2.k(17.0f, 11.0f)
                            shieldPath.d(0.34f, 0.0f, 0.67f, 0.04f, 1.0f, 0.09f)
                            shieldPath.m(6.27f)
                            shieldPath.g(10.5f, 3.0f)
                            shieldPath.g(3.0f, 6.27f)
                            shieldPath.n(4.91f)
                            shieldPath.d(0.0f, 4.54f, 3.2f, 8.79f, 7.5f, 9.82f)
                            shieldPath.d(0.55f, -0.13f, 1.08f, -0.32f, 1.6f, -0.55f)
                            shieldPath.c(11.41f, 19.47f, 11.0f, 18.28f, 11.0f, 17.0f)
                            shieldPath.c(11.0f, 13.69f, 13.69f, 11.0f, 17.0f, 11.0f)
                            shieldPath.b()
                            // The administrator icon is built from two separate paths, each added
                            // with its own fill of the same color.
                            w2.e_2.a(builder, shieldPath.a, 0, fill)
                            val personFill = q2.s0_2(black)
                            val personPath = m_2.k(17.0f, 13.0f)
                            personPath.d(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                            personPath.d(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
                            personPath.k(4.0f, -1.79f, 4.0f, -4.0f)
                            personPath.c(21.0f, 14.79f, 19.21f, 13.0f, 17.0f, 13.0f)
                            personPath.b()
                            personPath.i(17.0f, 14.38f)
                            personPath.d(0.62f, 0.0f, 1.12f, 0.51f, 1.12f, 1.12f)
                            personPath.k(-0.51f, 1.12f, -1.12f, 1.12f)
                            personPath.k(-1.12f, -0.51f, -1.12f, -1.12f)
                            personPath.j(16.38f, 14.38f, 17.0f, 14.38f)
                            personPath.b()
                            personPath.i(17.0f, 19.75f)
                            personPath.d(-0.93f, 0.0f, -1.74f, -0.46f, -2.24f, -1.17f)
                            personPath.d(0.05f, -0.72f, 1.51f, -1.08f, 2.24f, -1.08f)
                            personPath.k(2.19f, 0.36f, 2.24f, 1.08f)
                            personPath.c(18.74f, 19.29f, 17.93f, 19.75f, 17.0f, 19.75f)
                            personPath.b()
                            w2.e_2.a(builder, personPath.a, 0, personFill)
                            adminIcon = builder.b()
                            d0.e_2.c = adminIcon
                        }
                        // Unlike the other sections, the title here is a fixed string. The body is
                        // SettingsSectionBody variant 6, given the navigation controller and both
                        // view models.
                        SettingsComponents.section(
                            "Administrador", adminIcon,
                            f2.g_2.b(
                                -28985145,
                                SettingsSectionBody(navController, themeViewModel, businessViewModel, 6),
                                composer
                            ),
                            composer, 390
                        )
                        c6_2.f(null, 0.0f, 0L, composer, 0, 7)
                    }
                    // Closes the group opened before the email check.
                    composer.p(false)

                    val accountTitle = d0.e_2.I(com.ixdenor.app.R.string.settings_section_account, composer)
                    // Lazily builds and caches the Filled.PersonAddAlt icon
                    var accountIcon: w2.f_2? = r1.a_2.a
                    if (accountIcon == null) {
                        val builder = w2.e_2("Filled.PersonAddAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = g0_2.a
                        val fill = q2.s0_2(q2.v_2.b)
                        val path = m_2.k(13.0f, 8.0f)
                        path.d(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
                        path.j(5.0f, 5.79f, 5.0f, 8.0f)
                        path.k(1.79f, 4.0f, 4.0f, 4.0f)
                        path.j(13.0f, 10.21f, 13.0f, 8.0f)
                        path.b()
                        path.i(11.0f, 8.0f)
                        path.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                        path.j(7.0f, 9.1f, 7.0f, 8.0f)
                        path.k(0.9f, -2.0f, 2.0f, -2.0f)
                        path.j(11.0f, 6.9f, 11.0f, 8.0f)
                        path.b()
                        path.i(1.0f, 18.0f)
                        path.n(2.0f)
                        path.f(16.0f)
                        path.n(-2.0f)
                        path.d(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
                        path.j(1.0f, 15.34f, 1.0f, 18.0f)
                        path.b()
                        path.i(3.0f, 18.0f)
                        path.d(0.2f, -0.71f, 3.3f, -2.0f, 6.0f, -2.0f)
                        path.d(2.69f, 0.0f, 5.78f, 1.28f, 6.0f, 2.0f)
                        path.e(3.0f)
                        path.b()
                        path.i(20.0f, 15.0f)
                        path.n(-3.0f)
                        path.f(3.0f)
                        path.n(-2.0f)
                        path.f(-3.0f)
                        path.m(7.0f)
                        path.f(-2.0f)
                        path.n(3.0f)
                        path.f(-3.0f)
                        path.n(2.0f)
                        path.f(3.0f)
                        path.n(3.0f)
                        path.e(20.0f)
                        path.b()
                        w2.e_2.a(builder, path.a, 0, fill)
                        accountIcon = builder.b()
                        r1.a_2.a = accountIcon
                    }
                    // The account body receives only the onAccountAction callback, with variant 20
                    // of AccountSectionBody.
                    SettingsComponents.section(
                        accountTitle, accountIcon,
                        f2.g_2.b(-1869238623, AccountSectionBody(onAccountAction, 20), composer),
                        composer, 384
                    )
                    c6_2.f(null, 0.0f, 0L, composer, 0, 7)
                    // The info section comes last and has no trailing c6_2.f call. Its icon comes
                    // from c0_2.w() on each pass rather than from a field cached in this file, and
                    // its body reads the two info states.
                    SettingsComponents.section(
                        d0.e_2.I(com.ixdenor.app.R.string.info_section_title, composer), c0_2.w(),
                        f2.g_2.b(-60964864, InfoSectionBody(firstInfoState, secondInfoState, 2), composer),
                        composer, 384
                    )
                    // Closes the node opened by composer.V() at the start of the column.
                    composer.p(true)
                }
                // Variant 0 returns the same unit value whether the body was emitted or only
                // composer.L() ran.
                return unit
            }
            else -> {
                // The card branch repeats the same casts and change-flag test as the column
                // branch.
                val composer = composerArg as x1.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Card filling the width, using the color scheme's container color
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // The color comes from the value composer.k returns for a1_2.a, cast to y0_2,
                    // so that local must hold a y0_2.
                    val cardColors: i0 = c6_2.k((composer.k(a1_2.a) as y0_2).p, 0L, composer, 0, 14)
                    val cardElevation: u1.j0_2 = c6_2.l(62, 6f)
                    // The card's content is a new SettingsContent with every field copied and
                    // variant 0, which makes this same class render the column. Any field added to
                    // the constructor has to be passed in this call as well.
                    c6_2.c(
                        fillWidth, null, cardColors, cardElevation, null,
                        f2.g_2.b(
                            257319940,
                            SettingsContent(
                                showBusinessSection, themeViewModel, businessViewModel, businessState,
                                navController, languages, languageManager, activity, context,
                                onAccountAction, firstInfoState, secondInfoState, 0
                            ),
                            composer
                        ),
                        composer, 196614, 18
                    )
                }
                // Returns the same unit value as the column branch.
                return unit
            }
        }
    }
}
