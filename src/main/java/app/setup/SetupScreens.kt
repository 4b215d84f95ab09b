/*
 * Holds Jetpack Compose setup and status screens along with small shared helpers. The abstract
 * class adapts two abstract lookups, following and preceding, into the four overrides of t3.e_2,
 * and f and g add a check that the neighbour has a neighbour of its own. The companion's
 * composables follow one pattern: a gated fast path, then a tree of modifiers, state slots and
 * cards, then a restart lambda that holds the same arguments. DatabaseSetupScreen keeps its form
 * state in remembered slots and chooses which card to show. PeluqueriaAppContent resolves the dark
 * theme and the language picker before wrapping its content in AppTheme, and the icon builders
 * fill static caches on first use.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.setup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import app.dispatch.u_2
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.a0_2
import androidx.fragment.app.x0_2
import com.ixdenor.app.PeluqueriaApplication
import d1.p_2
import d1.t_2
import app.map.g_2
import j2.n_2
import j3.l1_2
import j3.z0_2
import java.util.Collections
import app.colorspace.l0_2
import app.colorspace.v_2
import sa.r_2
import ta.m_2
import u1.a1_2
import u1.c6_2
import u1.k8_2
import u1.y0_2
import u1.y3_2
import app.preferences.UserPreferences as AppSettings
import app.preferences.ThemeProvider.ThemedSurface as AppTheme
import ui.SetupIconTint
import x1.n0_2
import x1.o_2
import y0.l_2
import p2.*
import sa.*
import u1.*

abstract class SetupScreens : t3.e_2 {

    // The boundary after the given offset counts only when another one follows it.
    override fun f(offset: Int): Int {
        // Worked example: if boundaries sit at 3 and 7, f(0) gets next = 3, and following(3) = 7,
        // so it returns 3; f(5) gets next = 7, but following(7) = -1, so it returns -1.
        val next = following(offset)
        if (next == -1) {
            return -1
        }
        // This second lookup is what rejects the last boundary, so f yields -1 both when nothing
        // follows offset and when exactly one boundary does.
        if (following(next) == -1) {
            return -1
        }
        return next
    }

    // The boundary before the given offset counts only when another one precedes it.
    override fun g(offset: Int): Int {
        // Mirror of f: with boundaries at 3 and 7, g(9) gets previous = 7 and preceding(7) = 3, so
        // it returns 7; g(5) gets previous = 3 and preceding(3) = -1, so it returns -1.
        val previous = preceding(offset)
        if (previous == -1) {
            return -1
        }
        if (preceding(previous) == -1) {
            return -1
        }
        return previous
    }

    // Unlike g and f, j and k pass the neighbour through with no second lookup, so they return -1
    // only when there is no boundary at all in that direction.
    override fun j(offset: Int): Int {
        return preceding(offset)
    }

    override fun k(offset: Int): Int {
        return following(offset)
    }

    // Subclasses must return -1 when no boundary lies in that direction; f, g, j and k all treat
    // -1 as "none" and pass it on unchanged.
    abstract fun following(offset: Int): Int

    abstract fun preceding(offset: Int): Int

    // The icon fields below are plain static vars shared by every caller in the process; each
    // stays null until its builder runs and then holds that same vector object.
    companion object {
        /** The agenda's phone-calendar sync icon (CalendarComposables 1). */
        @JvmStatic
        val syncIcon: w2.f_2 get() = Icons.Filled.Sync

        /**
         * Filled by personIcon on its first call and returned as is afterwards.
         */
        @JvmField
        var personIconCache: w2.f_2? = null

        @JvmField
        var refreshIconCache: w2.f_2? = null

        @JvmField
        var storeIconCache: w2.f_2? = null

        @JvmField
        var warningIconCache: w2.f_2? = null

        @JvmField
        var iconCache: w2.f_2? = null

        @JvmStatic
        fun ErrorScreen(message: String, onRetry: fb.a_2, composer: o_2, changed: Int) {
            // Gate example: 0x13 keeps bits 1, 2 and 16, and 18 needs 2 and 16 set with 1 clear;
            // changed = 16 and composer.f(message) false gives 16 or 2 = 18, so composer.x() is
            // consulted, while changed = 0 gives 2 and always takes the drawing branch.
            composer.T(-19655698)
            if ((((if (composer.f(message)) 4 else 2) or changed) and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                // The handler is not used for layout here; it is handed with message and onRetry
                // to the card's content lambda aa.v_2.
                val uriHandler = composer.k(l1_2.p) as z0_2
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
                val topColor = l0_2.d(4294962158L)
                val colorSchemeLocal = a1_2.a
                // Two-entry gradient: the fixed topColor first, then the n color read through
                // a1_2.a, wrapped by m_2.y and h8.a_2.p before becoming the background of the
                // full-size modifier.
                val colors = arrayOf(v_2(topColor), v_2((composer.k(colorSchemeLocal) as y0_2).n))
                val background = androidx.compose.foundation.a_2.a(fillMaxSize, h8.a_2.p(m_2.y(colors)), null, 6)
                // The same 24f serves as the padding around the card and as the value given to
                // j1.e_2.a for the card itself.
                val outerPadding = 24f
                val padded = androidx.compose.foundation.layout.a_2.j(background, outerPadding)
                val measurePolicy = p_2.e(j2.b_2.e, false)
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = j2.a_2.c(padded, composer)
                val factory = i3.j.b
                composer.V()
                // composer.O picks between composer.l(factory) and composer.e0(), so exactly one
                // of the two runs per pass.
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                x1.d_2.S(i3.j.f, measurePolicy, composer)
                x1.d_2.S(i3.j.e, localMap, composer)
                val setKeyHash = i3.j.g
                // w0.c_2.g runs when composer.O is true or when composer.G() differs from keyHash,
                // so an unchanged keyHash is not written again.
                if (composer.O || composer.G() != keyHash) {
                    w0.c_2.g(keyHash, composer, keyHash, setKeyHash)
                }
                x1.d_2.S(i3.j.d, modifier, composer)
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                val elevation = c6_2.l(62, 8f)
                val cardColors = c6_2.k((composer.k(colorSchemeLocal) as y0_2).p, 0L, composer, 0, 14)
                c6_2.c(fillMaxWidth, j1.e_2.a(outerPadding), cardColors, elevation, null,
                    g_2.b(1510213862, aa.v_2(message, uriHandler, onRetry, 10), composer), composer,
                    196614, 16)
                composer.p(true)
            }
            // When composer.r() yields a scope, its d field gets an aa.f_2 built from the same
            // message, onRetry and changed; a null scope leaves nothing stored.
            val scope = composer.r()
            if (scope != null) {
                scope.d = aa.f_2(message, onRetry, changed, 3)
            }
        }

        @JvmStatic
        fun borderStroke(width: Float, color: Long): l_2 {
            // Wraps the packed color in q2.s0_2 and pairs it with the width in l_2; no range check
            // is made on either value.
            return l_2(width, q2.s0_2(color))
        }

        @JvmStatic
        fun WarningScreen(message: String, attempts: Int, maxAttempts: Int, onRetry: fb.a_2, composer: o_2, changed: Int) {
            composer.T(-764889882)
            // Gate example: 0x493 keeps bits 1, 2, 16, 128 and 1024, and 1170 needs 2, 16, 128 and
            // 1024 with 1 clear; changed = 1024 with all three checks false gives 1024 or 2 or 16
            // or 128 = 1170, and any true check swaps in 4, 32 or 256 instead, so the match fails
            // unless changed supplies that bit.
            if (((changed or (if (composer.f(message)) 4 else 2) or (if (composer.d(attempts)) 32 else 16)
                        or (if (composer.d(maxAttempts)) 256 else 128)) and 0x493) == 1170 && composer.x()
            ) {
                composer.L()
            } else {
                val uriHandler = composer.k(l1_2.p) as z0_2
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
                val topColor = l0_2.d(4294964192L)
                val colorSchemeLocal = a1_2.a
                val colors = arrayOf(v_2(topColor), v_2((composer.k(colorSchemeLocal) as y0_2).n))
                val background = androidx.compose.foundation.a_2.a(fillMaxSize, h8.a_2.p(m_2.y(colors)), null, 6)
                val outerPadding = 24f
                val padded = androidx.compose.foundation.layout.a_2.j(background, outerPadding)
                val measurePolicy = p_2.e(j2.b_2.e, false)
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = j2.a_2.c(padded, composer)
                val factory = i3.j.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                x1.d_2.S(i3.j.f, measurePolicy, composer)
                x1.d_2.S(i3.j.e, localMap, composer)
                val setKeyHash = i3.j.g
                if (composer.O || composer.G() != keyHash) {
                    w0.c_2.g(keyHash, composer, keyHash, setKeyHash)
                }
                x1.d_2.S(i3.j.d, modifier, composer)
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                val elevation = c6_2.l(62, 8f)
                val cardColors = c6_2.k((composer.k(colorSchemeLocal) as y0_2).p, 0L, composer, 0, 14)
                // The same layout as ErrorScreen, but the card content r9.e_2 also receives
                // attempts and maxAttempts.
                c6_2.c(fillMaxWidth, j1.e_2.a(outerPadding), cardColors, elevation, null,
                    g_2.b(-801573410, r9.e_2(message, uriHandler, onRetry, attempts, maxAttempts), composer),
                    composer, 196614, 16)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // ca.e_2 stores all five arguments, including changed, in the scope's d field.
                scope.d = ca.e_2(message, attempts, maxAttempts, onRetry, changed)
            }
        }

        @JvmStatic
        fun DatabaseSetupScreen(userId: String, email: String, onSetupComplete: fb.a_2, composer: o_2, changed: Int) {
            // Every mutable state created below passes this same n0_2.f to x1.d_2.L.
            val policy = n0_2.f
            composer.T(790885024)
            // dirty uses 4 or 2 for userId and 32 or 16 for email; the skip needs bit 2 and bit 16
            // with bit 1 clear, e.g. changed = 0 with both checks false gives 2 or 16 = 18.
            val dirty = changed or (if (composer.f(userId)) 4 else 2) or (if (composer.f(email)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                // The scope object is only built through d.m_2.l when the slot yields the empty
                // marker x1.l_2.a; otherwise the stored x1.v_2 is reused, and its a field is the
                // scope handed to the cards.
                val rememberedScope = composer.G()
                val empty = x1.l_2.a
                val coroutineScope = ((if (rememberedScope === empty) d.m_2.l(x1.d_2.z(composer), composer)
                else rememberedScope) as x1.v_2).a
                val scrollState = r1.e_2.l(composer)
                composer.R(717067715)
                // Each form state is created with x1.d_2.L and stored through composer.b0 only
                // when its slot yields the empty marker, so typed values survive later passes.
                var businessNameValue = composer.G()
                if (businessNameValue === empty) {
                    businessNameValue = x1.d_2.L("", policy)
                    composer.b0(businessNameValue)
                }
                val businessName = businessNameValue as x1.s0_2<String>
                var ownerNameValue = d.m_2.d(composer, false, 717069507)
                if (ownerNameValue === empty) {
                    ownerNameValue = x1.d_2.L("", policy)
                    composer.b0(ownerNameValue)
                }
                val ownerName = ownerNameValue as x1.s0_2<String>
                var selectedTypeValue = d.m_2.d(composer, false, 717071299)
                if (selectedTypeValue === empty) {
                    selectedTypeValue = x1.d_2.L("", policy)
                    composer.b0(selectedTypeValue)
                }
                val selectedType = selectedTypeValue as x1.s0_2<String>
                var emailValue = d.m_2.d(composer, false, 717072874)
                if (emailValue === empty) {
                    // emailState takes email only at creation; since the slot is only replaced
                    // when empty, a later change to the email argument does not reset what is
                    // stored.
                    emailValue = x1.d_2.L(email, policy)
                    composer.b0(emailValue)
                }
                val emailState = emailValue as x1.s0_2<String>
                var isSavingValue = d.m_2.d(composer, false, 717075558)
                if (isSavingValue === empty) {
                    isSavingValue = x1.d_2.L(false, policy)
                    composer.b0(isSavingValue)
                }
                val isSaving = isSavingValue as x1.s0_2<Boolean>
                var isConfiguredValue = d.m_2.d(composer, false, 717077318)
                if (isConfiguredValue === empty) {
                    isConfiguredValue = x1.d_2.L(false, policy)
                    composer.b0(isConfiguredValue)
                }
                val isConfigured = isConfiguredValue as x1.s0_2<Boolean>
                var errorMessageValue = d.m_2.d(composer, false, 717079214)
                if (errorMessageValue === empty) {
                    errorMessageValue = x1.d_2.L(null, policy)
                    composer.b0(errorMessageValue)
                }
                val errorMessage = errorMessageValue as x1.s0_2<String?>
                composer.p(false)
                // Ten fixed labels, the last being "Otro"; the list is rebuilt on every drawing
                // pass and is handed to z9.e_2 for the type menu.
                val businessTypes = m_2.y(arrayOf("Peluquer\u00eda / Barber\u00eda", "Spa / Centro de est\u00e9tica",
                    "Sal\u00f3n de u\u00f1as / Manicura", "Centro de masajes", "Consultorio m\u00e9dico",
                    "Consultorio odontol\u00f3gico", "Taller mec\u00e1nico", "Estudio de tatuajes",
                    "Centro de depilaci\u00f3n", "Otro"))
                composer.R(717093382)
                var typeMenuValue = composer.G()
                if (typeMenuValue === empty) {
                    typeMenuValue = x1.d_2.L(false, policy)
                    composer.b0(typeMenuValue)
                }
                val typeMenuExpanded = typeMenuValue as x1.s0_2<Boolean>
                composer.p(false)
                composer.R(717097343)
                // Only the userId part of dirty is tested: (dirty and 0xe) == 4 needs bit 4 set
                // with bits 2 and 8 clear, e.g. changed = 0 with composer.f(userId) true gives 4,
                // so a new z9.d_2 is built.
                val userIdChanged = (dirty and 0xe) == 4
                var statusCheckValue = composer.G()
                if (userIdChanged || statusCheckValue === empty) {
                    // z9.d_2 receives isConfigured, the same state that later picks which card is
                    // drawn.
                    statusCheckValue = z9.d_2(userId, isConfigured as x1.s0_2<Any?>, null, 0)
                    composer.b0(statusCheckValue)
                }
                val statusCheck = statusCheckValue as fb.e_2
                composer.p(false)
                // Re-checks the setup status whenever the user id changes.
                x1.d_2.e(statusCheck, userId, composer)
                val scrollModifier = r1.e_2.m(androidx.compose.foundation.layout.c_2.b, scrollState)
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.a_2.j(scrollModifier, spacing)
                val horizontalAlignment: j2.g_2 = j2.b_2.W
                val columnPolicy = t_2.a(d1.j.c, horizontalAlignment, composer, 48)
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = j2.a_2.c(padded, composer)
                val factory = i3.j.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                x1.d_2.S(i3.j.f, columnPolicy, composer)
                x1.d_2.S(i3.j.e, localMap, composer)
                val setKeyHash = i3.j.g
                if (composer.O || composer.G() != keyHash) {
                    w0.c_2.g(keyHash, composer, keyHash, setKeyHash)
                }
                x1.d_2.S(i3.j.d, modifier, composer)
                val largeSpacing = 24f
                val modifierCompanion = n_2.a
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, largeSpacing), composer)
                // The CloudSync vector lives in the shared static e0.h_2.k, so it is built at most
                // once while that field stays non-null and is reused on every later pass.
                var cloudSync = e0.h_2.k
                if (cloudSync == null) {
                    val builder = w2.e_2("Filled.CloudSync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = q2.s0_2(v_2.b)
                    val path = d.m_2.k(21.5f, 14.98f)
                    path.d(-0.02f, 0.0f, -0.03f, 0.0f, -0.05f, 0.01f)
                    path.c(21.2f, 13.3f, 19.76f, 12.0f, 18.0f, 12.0f)
                    path.d(-1.4f, 0.0f, -2.6f, 0.83f, -3.16f, 2.02f)
                    path.c(13.26f, 14.1f, 12.0f, 15.4f, 12.0f, 17.0f)
                    path.d(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                    path.h(6.5f, -0.02f)
                    path.d(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
                    path.j(22.88f, 14.98f, 21.5f, 14.98f)
                    path.b()
                    path.i(10.0f, 4.26f)
                    path.n(2.09f)
                    path.c(7.67f, 7.18f, 6.0f, 9.39f, 6.0f, 12.0f)
                    path.d(0.0f, 1.77f, 0.78f, 3.34f, 2.0f, 4.44f)
                    path.m(14.0f)
                    path.f(2.0f)
                    path.n(6.0f)
                    path.e(4.0f)
                    path.n(-2.0f)
                    path.f(2.73f)
                    path.c(5.06f, 16.54f, 4.0f, 14.4f, 4.0f, 12.0f)
                    path.c(4.0f, 8.27f, 6.55f, 5.15f, 10.0f, 4.26f)
                    u_2.u(path, 20.0f, 6.0f, -2.73f)
                    path.d(1.43f, 1.26f, 2.41f, 3.01f, 2.66f, 5.0f)
                    path.h(-2.02f, 0.0f)
                    path.c(17.68f, 9.64f, 16.98f, 8.45f, 16.0f, 7.56f)
                    path.m(10.0f)
                    path.f(-2.0f)
                    path.m(4.0f)
                    path.f(6.0f)
                    path.m(6.0f)
                    path.b()
                    w2.e_2.a(builder, path.a, 0, fill)
                    cloudSync = builder.b()
                    e0.h_2.k = cloudSync
                }
                // Drawn at 80f with the SetupIconTint color and no content description.
                y3_2.b(cloudSync, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 80f), SetupIconTint,
                    composer, 3504, 0)
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer)
                val titleStyle = c6_2.r(composer).e
                k8_2.b("\u00a1Casi listo! \ud83c\udf89", null, 0L, 0L, w3.k_2.f, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 196614, 0, 65502)
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 8f), composer)
                val subtitleStyle = c6_2.r(composer).j
                k8_2.b("Tu suscripci\u00f3n est\u00e1 activa. Solo falta configurar tu base de datos.", null,
                    c6_2.p(composer).s, 0L, null, 0L, c4.i_2(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0,
                    65018)
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, largeSpacing), composer)
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                c6_2.c(fillMaxWidth, null, c6_2.k(v_2.b(0.3f, c6_2.p(composer).c), 0L, composer, 0, 14), null, null,
                    z9.c_2.a, composer, 196614, 26)
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, largeSpacing), composer)
                // While isConfigured is false, the card with the form content z9.e_2 is shown,
                // carrying every form state and the type list; once it turns true, the z9.c_2.k
                // card replaces it.
                if (!(isConfigured.value as Boolean)) {
                    composer.R(125743025)
                    c6_2.c(fillMaxWidth, null, null, c6_2.l(62, 4f), null,
                        g_2.b(-1210919363,
                            z9.e_2(coroutineScope, userId, emailState, businessName, ownerName, typeMenuExpanded,
                                selectedType, businessTypes, errorMessage, isSaving, isConfigured), composer),
                        composer, 196614, 22)
                    composer.p(false)
                } else {
                    composer.R(132941783)
                    c6_2.c(fillMaxWidth, null, c6_2.k(c6_2.p(composer).h, 0L, composer, 0, 14), null, null,
                        z9.c_2.k, composer, 196614, 26)
                    composer.p(false)
                }
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, largeSpacing), composer)
                c6_2.c(fillMaxWidth, null, c6_2.k(v_2.b(0.5f, c6_2.p(composer).l), 0L, composer, 0, 14), null, null,
                    z9.c_2.l, composer, 196614, 26)
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer)
                // This card is shown in both branches, and its c9.w_2 content gets the scope,
                // userId, emailState and isConfigured.
                c6_2.c(fillMaxWidth, null, c6_2.k(c6_2.p(composer).r, 0L, composer, 0, 14), null, null,
                    g_2.b(1245720000, c9.w_2(coroutineScope, userId, emailState, isConfigured, 9), composer),
                    composer, 196614, 26)
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 32f), composer)
                val footerStyle = c6_2.r(composer).l
                k8_2.b("\u00bfTen\u00e9s dudas? Escribinos a soporte@empresa.example", null, c6_2.p(composer).s, 0L,
                    null, 0L, c4.i_2(3), 0L, 0, false, 0, 0, footerStyle, composer, 6, 0, 65018)
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda keeps userId, email, onSetupComplete and changed.
                scope.d = d9.b_2(userId, email, onSetupComplete, changed, 14, false)
            }
        }

        @JvmStatic
        fun PeluqueriaAppContent(changed: Int, composer: o_2) {
            composer.T(2100772103)
            // This composable has no parameter checks, so only changed == 0 together with
            // composer.x() leads to composer.L(); any non-zero changed draws.
            if (changed == 0 && composer.x()) {
                composer.L()
            } else {
                val context = composer.k(LocalContext) as Context
                val application = context.applicationContext as PeluqueriaApplication
                val settingsRepository = application.settingsRepository
                val authRepository = application.authRepository
                val servicesRepository = application.servicesRepository
                val database = application.database
                val settings = x1.d_2.v(settingsRepository.preferences, AppSettings(), null, composer, 0, 2)
                // uiMode and 0x30 is Android's night-mode mask, and 32 is its "night yes" value,
                // so darkTheme starts from the system's current night setting.
                var darkTheme = ((composer.k(LocalConfiguration) as Configuration).uiMode and 0x30) == 32
                // 0 forces light, 1 forces dark, 2 keeps the system setting.
                when ((settings.value as AppSettings).themeMode.ordinal) {
                    0 -> darkTheme = false
                    1 -> darkTheme = true
                    // The system setting stands unless the settings' dark theme switch (is_dark_theme) is on.
                    2 -> if ((settings.value as AppSettings).isDarkTheme) darkTheme = true
                    else -> throw a0_2()
                }
                composer.R(672158378)
                var languagePickerValue = composer.G()
                val empty = x1.l_2.a
                if (languagePickerValue === empty) {
                    // Mode 0 is Context.MODE_PRIVATE; the file is read only when the slot is
                    // empty, so a language saved later does not hide the picker until
                    // showLanguagePicker itself is changed.
                    val sharedPreferences = context.getSharedPreferences("peluqueria_app_prefs", 0)
                    // The language picker shows until a language has been saved.
                    languagePickerValue = x1.d_2.L(!sharedPreferences.contains("selected_language"), n0_2.f)
                    composer.b0(languagePickerValue)
                }
                val showLanguagePicker = languagePickerValue as x1.s0_2<Boolean>
                composer.p(false)
                val rememberedScope = composer.G()
                val coroutineScope = ((if (rememberedScope === empty) d.m_2.l(x1.d_2.z(composer), composer)
                else rememberedScope) as x1.v_2).a
                // The contract and the once-created resultCallback s9.d_2 go to e0.h_2.B, which
                // yields the launcher used below.
                val contract = x0_2(2)
                composer.R(672167743)
                var resultCallbackValue = composer.G()
                if (resultCallbackValue === empty) {
                    resultCallbackValue = s9.d_2(24)
                    composer.b0(resultCallbackValue)
                }
                val resultCallback = resultCallbackValue as fb.c_2
                composer.p(false)
                val launcher = e0.h_2.B(contract, resultCallback, composer, 48)
                composer.R(672170491)
                // The plain or makes composer.h run for both context and launcher on every pass;
                // with || a true first check would skip the second.
                val launcherChanged = composer.h(context) or composer.h(launcher)
                var launchEffectValue = composer.G()
                if (launcherChanged || launchEffectValue === empty) {
                    launchEffectValue = androidx.room.c_2(context, launcher, null, 11)
                    composer.b0(launchEffectValue)
                }
                val launchEffect = launchEffectValue as fb.e_2
                composer.p(false)
                // The key r_2.a is fixed, so this effect is keyed only by that constant, while
                // launchEffect itself is rebuilt when context or launcher changes.
                x1.d_2.e(launchEffect, r_2.a, composer)
                // Everything the app content needs is captured in i9.p_2: the picker state, the
                // scope, the context, the settings state and the application's repositories and
                // database.
                AppTheme(darkTheme,
                    g_2.b(-1505842915,
                        i9.p_2(showLanguagePicker, coroutineScope, context, settings, servicesRepository, application,
                            settingsRepository, database, authRepository), composer), composer, 48)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = d9.a_2(changed, 16)
            }
        }

        @JvmStatic
        fun build(builder: ua.b_2): ua.b_2 {
            // builder.j() runs and builder.c is set to true before the size test, so even a
            // builder that is not returned has been changed.
            builder.j()
            builder.c = true
            // Example: b = 3 returns the same builder; b = 0 or below returns the shared
            // ua.b_2.d_3 instead.
            if (builder.b > 0) {
                return builder
            }
            return ua.b_2.d_3
        }

        @JvmStatic
        fun containsPoint(rect: p2.d_2, x: Float, y: Float): Boolean {
            val left = rect.a
            // Both edges are inclusive: with a = 0, b = 0, c = 10 and d = 10, the point (10, 0) is
            // inside, while (10.01, 0) is not.
            if (x <= rect.c && left <= x) {
                val top = rect.b
                if (y <= rect.d && top <= y) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createFailure(exception: Throwable): sa.l_2 {
            // The result is meant for throwOnFailure, which throws the a field of any sa.l_2 it is
            // handed.
            return sa.l_2(exception)
        }

        @JvmStatic
        fun createFontFamilyResolver(context: Context): w3.e_2 {
            val fontLoader = androidx.compose.ui.text.font.AndroidFontLoader(context)
            context.applicationContext
            // On API 31 (Android 12) and above the adjustment comes from w3.l_2.a.a(context); on
            // older devices it is 0, and either way it is passed to w3.a_2.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) w3.l_2.a.a(context) else 0
            val interceptor = w3.a_2(weightAdjustment)
            return w3.e_2(fontLoader, interceptor)
        }

        @JvmStatic
        fun personIcon(): w2.f_2 {
            // Example: the first call builds the vector and stores it in personIconCache; a second
            // call finds it non-null and returns that same object without touching the path
            // builder.
            val cached = personIconCache
            if (cached != null) {
                return cached
            }
            // Builds a 24 by 24 vector named "Filled.Person" with a single path filled by the
            // v_2.b color.
            val builder = w2.e_2("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = q2.s0_2(v_2.b)
            val path = d.m_2.k(12.0f, 12.0f)
            path.d(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
            path.k(-1.79f, -4.0f, -4.0f, -4.0f)
            path.k(-4.0f, 1.79f, -4.0f, 4.0f)
            path.k(1.79f, 4.0f, 4.0f, 4.0f)
            path.b()
            path.i(12.0f, 14.0f)
            path.d(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
            path.n(2.0f)
            path.f(16.0f)
            path.n(-2.0f)
            path.d(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
            path.b()
            w2.e_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            personIconCache = icon
            return icon
        }

        @JvmStatic
        fun refreshIcon(): w2.f_2 {
            // Same cache-then-build order as personIcon, keyed on refreshIconCache.
            val cached = refreshIconCache
            if (cached != null) {
                return cached
            }
            val builder = w2.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = q2.s0_2(v_2.b)
            val path = d.m_2.k(17.65f, 6.35f)
            path.c(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
            path.d(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
            path.k(3.57f, 8.0f, 7.99f, 8.0f)
            path.d(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
            path.f(-2.08f)
            path.d(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
            path.d(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
            path.k(2.69f, -6.0f, 6.0f, -6.0f)
            path.d(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
            path.g(13.0f, 11.0f)
            path.f(7.0f)
            path.m(4.0f)
            path.h(-2.35f, 2.35f)
            path.b()
            w2.e_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            refreshIconCache = icon
            return icon
        }

        @JvmStatic
        fun storeIcon(): w2.f_2 {
            // Same cache-then-build order, keyed on storeIconCache; its path builder comes from
            // ka.e_2(1) rather than d.m_2.k.
            val cached = storeIconCache
            if (cached != null) {
                return cached
            }
            val builder = w2.e_2("Filled.Store", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = q2.s0_2(v_2.b)
            val path = ka.e_2(1)
            path.i(20.0f, 4.0f)
            path.g(4.0f, 4.0f)
            path.n(2.0f)
            path.f(16.0f)
            path.g(20.0f, 4.0f)
            path.b()
            path.i(21.0f, 14.0f)
            path.n(-2.0f)
            path.h(-1.0f, -5.0f)
            path.g(4.0f, 7.0f)
            path.h(-1.0f, 5.0f)
            path.n(2.0f)
            path.f(1.0f)
            path.n(6.0f)
            path.f(10.0f)
            path.n(-6.0f)
            path.f(4.0f)
            path.n(6.0f)
            path.f(2.0f)
            path.n(-6.0f)
            path.f(1.0f)
            path.b()
            path.i(12.0f, 18.0f)
            path.g(6.0f, 18.0f)
            path.n(-4.0f)
            path.f(6.0f)
            path.n(4.0f)
            path.b()
            w2.e_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            storeIconCache = icon
            return icon
        }

        @JvmStatic
        fun warningIcon(): w2.f_2 {
            // Same cache-then-build order, keyed on warningIconCache; the three closed subpaths
            // are all added in the single w2.e_2.a call.
            val cached = warningIconCache
            if (cached != null) {
                return cached
            }
            val builder = w2.e_2("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = q2.s0_2(v_2.b)
            val path = ka.e_2(1)
            path.i(1.0f, 21.0f)
            path.f(22.0f)
            path.g(12.0f, 2.0f)
            path.g(1.0f, 21.0f)
            path.b()
            path.i(13.0f, 18.0f)
            path.f(-2.0f)
            path.n(-2.0f)
            path.f(2.0f)
            path.n(2.0f)
            path.b()
            d.m_2.o(path, 13.0f, 14.0f, -2.0f, -4.0f)
            path.f(2.0f)
            path.n(4.0f)
            path.b()
            w2.e_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            warningIconCache = icon
            return icon
        }

        @JvmStatic
        fun singletonList(element: Any?): List<*> {
            // Returns Java's immutable one-element list; a null element is allowed and the list
            // then holds null.
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // Any other value, including null, returns with no effect.
            if (value is sa.l_2) {
                throw value.a
            }
        }

        /** Absent from the first commit: only its own restart lambda (ArticleActionDispatch kind 14) names it. */
        @JvmStatic
        fun showSetupComplete(first: String, second: String, onContinue: () -> Unit, composer: androidx.compose.runtime.Composer,
                              changed: Int) {
        }
    }
}
