/*
 * Draws the bodies of the buttons and cards on the payment screen. One class serves all thirteen
 * pieces, and the integer index passed to its constructor picks the piece. Each call to invoke
 * gets a composer and a flags value, checks one skip condition, and then either calls composer.L()
 * or emits the content. Buttons are laid out as an icon, an 8f spacer and a label. Cards open a
 * node, add a title or rows, and close it with composer.p(true). Four icons are built on first use
 * and stored in static slots on other classes, so every instance and every recomposition shares
 * them.
 */
package app.payment2

import app.colorspace.l0_2
import app.colorspace.s0_2
import ta.a0_2
import ta.y
import app.preferences.AppColors
import u1.a1_2
import u1.k8_2
import u1.o7_2
import u1.p8_2
import u1.q8_2
import u1.y0_2
import u1.y3_2
import u1.*

/**
 * Contenido (botones y tarjetas) de PaymentScreen.
 * Un solo tipo para todos los Composables; [index] elige cuál se dibuja.
 */
class PaymentScreenContent(@JvmField val index: Int) : fb.f_2 {
    // Casts composable to x1.o_2 and changed to Number without checking, so arguments of any other
    // type throw ClassCastException. The scope argument is never read. Every branch returns the
    // same unit value, so callers get nothing from the result beyond completion.
    override fun invoke(scope: Any?, composable: Any?, changed: Any?): Any? {
        // Shared return value for all thirteen branches.
        val unit = sa.r_2.a
        // Starting modifier for every padding, size and spacer chain below, so no modifier built
        // here carries anything from the caller.
        val modifier = j2.n_2.a
        // Índices 0-12 para cada Composable
        when (index) {
            // Lambda 0: Contactar Soporte Button
            0 -> {
                val composer = composable as x1.o_2
                val changedFlags = (changed as Number).toInt()
                // The mask keeps only bits 0x10 and 0x01. For example, flags 16 give 16 and the
                // check goes on to composer.x(), while flags 17 give 17 and flags 0 give 0, and
                // both draw at once. Every branch repeats this same test.
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // The icon gets a null modifier, so no size is forced here, unlike the 20f and
                    // 18f icons in indexes 2 to 6.
                    y3_2.b(y.p(), null, null, 0L, composer, 48, 12)
                    // The 8f horizontal gap between icon and label is the same in every button
                    // branch.
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 8f), composer)
                    // The label passes no font size or style, so it takes whatever defaults k8_2.b
                    // applies.
                    k8_2.b("Contactar Soporte", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }
                return unit
            }
            // Lambda 1: Benefits Card
            1 -> {
                val composer = composable as x1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // One value sets both the card padding and the spacer under the icon. Changing
                    // 24f to 16f changes both together, unlike index 7, where 24f is written only
                    // once.
                    val size = 24f
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, size)
                    // Indexes 1, 7 and 10 pass j2.b_2.W with flag 48. Index 11 passes j2.b_2.V
                    // with 0 instead, so its rows align differently.
                    val measurePolicy = d1.t_2.a(d1.j.c, j2.b_2.W, composer, 48)
                    // The hash and the local map are read before composer.V() runs, so they belong
                    // to the surrounding scope and not to the node opened below.
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = j2.a_2.c(columnModifier, composer)
                    val factory = i3.j.b
                    // Every child of this card must be emitted between this call and
                    // composer.p(true) at the end of the branch. A child placed after p(true)
                    // lands outside the card.
                    composer.V()
                    // When composer.O is true the factory goes to composer.l. Otherwise
                    // composer.e0() is called. The same switch on composer.O also forces the hash
                    // update below.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(i3.j.f, measurePolicy, composer)
                    x1.d_2.S(i3.j.e, localMap, composer)
                    val setCompositeKeyHash = i3.j.g
                    // w0.c_2.g runs when composer.O is set or when composer.G() no longer matches
                    // the hash captured above. If neither holds, the call is skipped.
                    if (composer.O || composer.G() != compoundKeyHash) {
                        w0.c_2.g(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    x1.d_2.S(i3.j.d, materialized, composer)
                    // The background is derived from AppColors.accent with 0.15f, so it follows
                    // any change to the accent color.
                    val iconBackground = q2.v_2.b(0.15f, AppColors.accent)
                    // What goes inside this shape comes from
                    // PaymentScreenSingletons.benefitsIconContent, not from this class.
                    o7_2.a(null, j1.e_2.a(20), iconBackground, 0L, 0.0f, 0.0f, null,
                        PaymentScreenSingletons.benefitsIconContent, composer, 12583296, 121)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, size), composer)
                    // Six rows share the same a3.c_2.y() icon. The order of these calls is the
                    // order shown on screen.
                    PaymentScreenItems.BenefitItem(a3.c_2.y(), "Gestión completa de turnos", composer, 48)
                    PaymentScreenItems.BenefitItem(a3.c_2.y(), "Hasta 4 dispositivos", composer, 48)
                    PaymentScreenItems.BenefitItem(a3.c_2.y(), "Notificaciones automáticas", composer, 48)
                    PaymentScreenItems.BenefitItem(a3.c_2.y(), "Soporte prioritario", composer, 48)
                    PaymentScreenItems.BenefitItem(a3.c_2.y(), "Actualizaciones incluidas", composer, 48)
                    PaymentScreenItems.BenefitItem(a3.c_2.y(), "Cancela cuando quieras", composer, 48)
                    // Closes the node opened by composer.V() above.
                    composer.p(true)
                }
                return unit
            }
            // Lambda 2: Install MercadoPago Button
            2 -> {
                val composer = composable as x1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // El icono se construye una vez y queda en caché
                    var icon = e0.h_2.m
                    // The path is built only while the static slot e0.h_2.m is null. After that
                    // every instance and every recomposition reuses the stored icon, so edits to
                    // these coordinates take effect only when the slot is empty.
                    if (icon == null) {
                        // The first string is the icon's name, and the four 24.0f values size it.
                        // The second, third and fifth icons pass false as the eighth argument,
                        // while the fourth passes true.
                        val builder = w2.e_2("Filled.GetApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = s0_2(q2.v_2.b)
                        val path = ka.e_2(1)
                        path.i(19.0f, 9.0f)
                        path.f(-4.0f)
                        path.m(3.0f)
                        path.e(9.0f)
                        path.n(6.0f)
                        path.e(5.0f)
                        path.h(7.0f, 7.0f)
                        path.h(7.0f, -7.0f)
                        path.b()
                        path.i(5.0f, 18.0f)
                        path.n(2.0f)
                        path.f(14.0f)
                        path.n(-2.0f)
                        path.e(5.0f)
                        path.b()
                        // The path and the fill are added to the builder before builder.b() is
                        // called. Calling b() first would produce an icon without this shape.
                        w2.e_2.a(builder, path.a, 0, fill)
                        icon = builder.b()
                        e0.h_2.m = icon
                    }
                    // The icon is 20f with 0L as its color argument. Index 4 instead passes a
                    // color read from the scheme.
                    y3_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20f), 0L, composer, 432, 8)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 8f), composer)
                    // Font size e0.h_2.v(13) matches the other contact and action rows in indexes
                    // 4 to 6. Index 3 uses 14.
                    k8_2.b("Instalar app de MercadoPago (recomendado)", null, 0L, e0.h_2.v(13), null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 3078, 0, 131062)
                }
                return unit
            }
            // Lambda 3: Verify Payment Button
            3 -> {
                val composer = composable as x1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // The same r1.c_2.o() icon also appears in indexes 9 and 12, but only here is
                    // it sized to 20f.
                    y3_2.b(r1.c_2.o(), null, androidx.compose.foundation.layout.c_2.k(modifier, 20f), 0L, composer,
                        432, 8)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 8f), composer)
                    k8_2.b("Ya pagué, verificar mi suscripción", null, 0L, e0.h_2.v(14), null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 3078, 0, 131062)
                }
                return unit
            }
            // Lambda 4: Open in Browser Button
            4 -> {
                val composer = composable as x1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // El icono se construye una vez y queda en caché
                    var icon = r8.d_2.a_3
                    // Stored in r8.d_2.a_3, a different slot from the other three icons, so each
                    // icon is cached on its own.
                    if (icon == null) {
                        // This is the only builder here that passes true as the eighth argument.
                        val builder = w2.e_2("AutoMirrored.Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            true, 96)
                        val fill = s0_2(q2.v_2.b)
                        val path = ka.e_2(1)
                        path.i(19.0f, 19.0f)
                        path.e(5.0f)
                        path.m(5.0f)
                        path.f(7.0f)
                        path.m(3.0f)
                        path.e(5.0f)
                        path.d(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.n(14.0f)
                        path.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.f(14.0f)
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.n(-7.0f)
                        path.f(-2.0f)
                        path.n(7.0f)
                        path.b()
                        path.i(14.0f, 3.0f)
                        path.n(2.0f)
                        path.f(3.59f)
                        path.h(-9.83f, 9.83f)
                        path.h(1.41f, 1.41f)
                        path.g(19.0f, 6.41f)
                        path.m(10.0f)
                        path.f(2.0f)
                        path.m(3.0f)
                        path.f(-7.0f)
                        path.b()
                        w2.e_2.a(builder, path.a, 0, fill)
                        icon = builder.b()
                        // From here on, index 4 never rebuilds this path while the slot holds a
                        // value.
                        r8.d_2.a_3 = icon
                    }
                    val iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, 16f)
                    // Read twice below through composer.k, once for the icon and once for the
                    // text, and cast to y0_2 both times. A value of another type throws.
                    val colorSchemeLocal = a1_2.a
                    // The icon and the label both use field a of the same y0_2, so they always
                    // share one color.
                    y3_2.b(icon, null, iconModifier, (composer.k(colorSchemeLocal) as y0_2).a, composer, 432, 0)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 8f), composer)
                    val fontSize = e0.h_2.v(13)
                    // Font size 13 matches the other rows. Unlike indexes 2, 5 and 6, the color
                    // here is taken from the scheme.
                    k8_2.b("Abrir en navegador", null, (composer.k(colorSchemeLocal) as y0_2).a, fontSize, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                }
                return unit
            }
            // Lambda 5: WhatsApp Button
            5 -> {
                val composer = composable as x1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // El icono se construye una vez y queda en caché
                    var icon = a0_2.a
                    // Unlike the other three cached icons, this path starts from d.m_2.k with a
                    // point instead of ka.e_2(1).
                    if (icon == null) {
                        val builder = w2.e_2("Filled.Phone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = s0_2(q2.v_2.b)
                        val path = d.m_2.k(6.62f, 10.79f)
                        path.d(1.44f, 2.83f, 3.76f, 5.14f, 6.59f, 6.59f)
                        path.h(2.2f, -2.2f)
                        path.d(0.27f, -0.27f, 0.67f, -0.36f, 1.02f, -0.24f)
                        path.d(1.12f, 0.37f, 2.33f, 0.57f, 3.57f, 0.57f)
                        path.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        path.m(20.0f)
                        path.d(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        path.d(-9.39f, 0.0f, -17.0f, -7.61f, -17.0f, -17.0f)
                        path.d(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                        path.f(3.5f)
                        path.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        path.d(0.0f, 1.25f, 0.2f, 2.45f, 0.57f, 3.57f)
                        path.d(0.11f, 0.35f, 0.03f, 0.74f, -0.25f, 1.02f)
                        path.h(-2.2f, 2.2f)
                        path.b()
                        w2.e_2.a(builder, path.a, 0, fill)
                        icon = builder.b()
                        // Cached in a0_2.a. The same class a0_2 also supplies the a0_2.w() icon
                        // used in index 11.
                        a0_2.a = icon
                    }
                    // 18f, the same size as the email icon in index 6, while indexes 2 and 3 use
                    // 20f.
                    y3_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 18f), 0L, composer, 432, 8)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 8f), composer)
                    // The contact text is a fixed literal, so changing the shown contact means
                    // editing this string.
                    k8_2.b("WhatsApp: +54 9 11 5555-0100", null, 0L, e0.h_2.v(13), null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 3078, 0, 131062)
                }
                return unit
            }
            // Lambda 6: Email Button
            6 -> {
                val composer = composable as x1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // The icon comes from hb.a_2.Q() and is not cached in this class.
                    y3_2.b(hb.a_2.Q(), null, androidx.compose.foundation.layout.c_2.k(modifier, 18f), 0L, composer,
                        432, 8)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 8f), composer)
                    // Like index 5, the address shown is a literal written into the label.
                    k8_2.b("soporte@correo.example", null, 0L, e0.h_2.v(13), null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3078, 0, 131062)
                }
                return unit
            }
            // Lambda 7: Renew Card
            7 -> {
                val composer = composable as x1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Padding 24f is written only here, so the spacing below does not follow it as
                    // it does in index 1.
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, 24f)
                    val measurePolicy = d1.t_2.a(d1.j.c, j2.b_2.W, composer, 48)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = j2.a_2.c(columnModifier, composer)
                    val factory = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(i3.j.f, measurePolicy, composer)
                    x1.d_2.S(i3.j.e, localMap, composer)
                    val setCompositeKeyHash = i3.j.g
                    if (composer.O || composer.G() != compoundKeyHash) {
                        w0.c_2.g(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    x1.d_2.S(i3.j.d, materialized, composer)
                    val typographyLocal = q8_2.a
                    // Title style comes from field h of the p8_2 read through q8_2.a, the same
                    // field used by index 10.
                    val titleStyle = (composer.k(typographyLocal) as p8_2).h
                    // Weight w3.k_2.f is also used for the title in index 11. Index 10 uses
                    // w3.k_2.e.
                    k8_2.b("Renueva tu suscripción", null, 0L, 0L, w3.k_2.f, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 196614, 0, 65502)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 8f), composer)
                    // The body style is read again from the same local, from field k, as in index
                    // 10.
                    val bodyStyle = (composer.k(typographyLocal) as p8_2).k
                    // The body color is field s of the y0_2 scheme, and c4.i_2(3) is passed in the
                    // same slot as in index 10's two texts.
                    k8_2.b("Continúa disfrutando de todas las funciones", null,
                        (composer.k(a1_2.a) as y0_2).s, 0L, null, 0L, c4.i_2(3), 0L, 0, false, 0, 0, bodyStyle,
                        composer, 6, 0, 65018)
                    // Ends the card node opened by composer.V().
                    composer.p(true)
                }
                return unit
            }
            // Lambda 8: Contact Support Button
            8 -> {
                val composer = composable as x1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Draws exactly the same content as index 0. Any change to one must be copied
                    // to the other to keep them equal.
                    y3_2.b(y.p(), null, null, 0L, composer, 48, 12)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 8f), composer)
                    k8_2.b("Contactar Soporte", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }
                return unit
            }
            // Lambda 9: Retry Button
            9 -> {
                val composer = composable as x1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Same icon as indexes 3 and 12, with a null modifier, so no size is applied.
                    y3_2.b(r1.c_2.o(), null, null, 0L, composer, 48, 12)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 8f), composer)
                    k8_2.b("Reintentar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }
                return unit
            }
            // Lambda 10: Processing Card
            10 -> {
                val composer = composable as x1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Padding is 20f here and in index 11, while indexes 1 and 7 use 24f.
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, 20f)
                    val measurePolicy = d1.t_2.a(d1.j.c, j2.b_2.W, composer, 48)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = j2.a_2.c(columnModifier, composer)
                    val factory = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(i3.j.f, measurePolicy, composer)
                    x1.d_2.S(i3.j.e, localMap, composer)
                    val setCompositeKeyHash = i3.j.g
                    if (composer.O || composer.G() != compoundKeyHash) {
                        w0.c_2.g(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    x1.d_2.S(i3.j.d, materialized, composer)
                    val typographyLocal = q8_2.a
                    val titleStyle = (composer.k(typographyLocal) as p8_2).h
                    val fontWeight = w3.k_2.e
                    // The title color is a fixed literal passed to l0_2.d, so it does not follow
                    // the y0_2 scheme that the body text below uses.
                    k8_2.b("Tu pago está siendo procesado", null, l0_2.d(4293284096L), 0L, fontWeight, 0L,
                        c4.i_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 196998, 0, 64986)
                    // A 16f gap between title and body. Index 7 uses 8f and index 11 uses 12f.
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 16f), composer)
                    val bodyStyle = (composer.k(typographyLocal) as p8_2).k
                    k8_2.b("Esto puede tardar unos minutos. MercadoPago está verificando tu transacción.",
                        null, (composer.k(a1_2.a) as y0_2).s, 0L, null, 0L, c4.i_2(3), 0L, 0, false, 0, 0, bodyStyle,
                        composer, 6, 0, 65018)
                    // Closes the processing card node.
                    composer.p(true)
                }
                return unit
            }
            // Lambda 11: Security Info Card
            11 -> {
                val composer = composable as x1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, 20f)
                    // The only card passing j2.b_2.V and flag 0 here. The others pass j2.b_2.W and
                    // 48.
                    val measurePolicy = d1.t_2.a(d1.j.c, j2.b_2.V, composer, 0)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = j2.a_2.c(columnModifier, composer)
                    val factory = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(i3.j.f, measurePolicy, composer)
                    x1.d_2.S(i3.j.e, localMap, composer)
                    val setCompositeKeyHash = i3.j.g
                    if (composer.O || composer.G() != compoundKeyHash) {
                        w0.c_2.g(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    x1.d_2.S(i3.j.d, materialized, composer)
                    // Uses field i of the typography, not field h like indexes 7 and 10, so this
                    // title is styled differently.
                    val titleStyle = (composer.k(q8_2.a) as p8_2).i
                    k8_2.b("¿Qué está pasando?", null, 0L, 0L, w3.k_2.f, 0L, null, 0L, 0, false, 0,
                        0, titleStyle, composer, 196614, 0, 65502)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 12f), composer)
                    // Four rows follow in this fixed order, each passing an icon and text to
                    // PaymentScreenItems.textMessage with flag 48.
                    PaymentScreenItems.textMessage(r8.d_2.Y(), "MercadoPago está verificando tu pago", composer, 48)
                    // El icono se construye una vez y queda en caché
                    var securityIcon = r1.e_2.b
                    // This icon is built lazily in the middle of the rows. On the first draw the
                    // path runs after the first row is emitted, and from then on the row reads
                    // r1.e_2.b.
                    if (securityIcon == null) {
                        val builder = w2.e_2("Filled.Security", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = s0_2(q2.v_2.b)
                        val path = ka.e_2(1)
                        path.i(12.0f, 1.0f)
                        path.g(3.0f, 5.0f)
                        path.n(6.0f)
                        path.d(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                        path.d(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
                        path.g(21.0f, 5.0f)
                        path.h(-9.0f, -4.0f)
                        path.b()
                        path.i(12.0f, 11.99f)
                        path.f(7.0f)
                        path.d(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f)
                        path.g(12.0f, 12.0f)
                        path.g(5.0f, 12.0f)
                        path.g(5.0f, 6.3f)
                        path.h(7.0f, -3.11f)
                        path.n(8.8f)
                        path.b()
                        w2.e_2.a(builder, path.a, 0, fill)
                        securityIcon = builder.b()
                        // Stored in r1.e_2.b. The r1.c_2.o() icon used elsewhere comes from a
                        // different class.
                        r1.e_2.b = securityIcon
                    }
                    PaymentScreenItems.textMessage(securityIcon, "Se están aplicando controles de seguridad",
                        composer, 48)
                    PaymentScreenItems.textMessage(r8.d_2.b0(), "Recibirás una notificación cuando se confirme",
                        composer, 48)
                    // The icon comes from a0_2.w(), the same class whose field a caches the phone
                    // icon.
                    PaymentScreenItems.textMessage(a0_2.w(), "Verificamos automáticamente cada 10 segundos",
                        composer, 48)
                    composer.p(true)
                }
                return unit
            }
            // Lambda 12: Verify Status Button
            else -> {
                // Reached for 12 and for any other value outside 0 to 11, including negatives and
                // 13 or more. An out-of-range index therefore draws this button instead of
                // failing.
                val composer = composable as x1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Same icon as indexes 3 and 9, left at default size like index 9.
                    y3_2.b(r1.c_2.o(), null, null, 0L, composer, 48, 12)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 8f), composer)
                    // Only the label text sets this apart from index 9.
                    k8_2.b("Verificar Estado Ahora", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                }
                return unit
            }
        }
    }

    // Holds one shared instance per index, 0 to 12. Callers reuse these instead of building new
    // instances, and index 12 is the only one reached through the else branch.
    companion object {
        @JvmField
        val contactSupportButton: PaymentScreenContent = PaymentScreenContent(0)
        @JvmField
        val benefitsCard: PaymentScreenContent = PaymentScreenContent(1)
        @JvmField
        val installButton: PaymentScreenContent = PaymentScreenContent(2)
        @JvmField
        val verifyPaymentButton: PaymentScreenContent = PaymentScreenContent(3)
        @JvmField
        val openBrowserButton: PaymentScreenContent = PaymentScreenContent(4)
        @JvmField
        val whatsappButton: PaymentScreenContent = PaymentScreenContent(5)
        @JvmField
        val emailText: PaymentScreenContent = PaymentScreenContent(6)
        @JvmField
        val renewCard: PaymentScreenContent = PaymentScreenContent(7)
        /**
         * Index 8 draws the same content as index 0 through a separate instance.
         */
        @JvmField
        val contactSupportFooterButton: PaymentScreenContent = PaymentScreenContent(8)
        @JvmField
        val retryButton: PaymentScreenContent = PaymentScreenContent(9)
        @JvmField
        val processingCard: PaymentScreenContent = PaymentScreenContent(10)
        @JvmField
        val securityCard: PaymentScreenContent = PaymentScreenContent(11)
        /**
         * Index 12 has no case of its own in invoke and is drawn by the else branch.
         */
        @JvmField
        val verifyStatusButton: PaymentScreenContent = PaymentScreenContent(12)
    }
}
