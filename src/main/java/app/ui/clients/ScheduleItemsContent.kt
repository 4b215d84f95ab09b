/*
 * Renders one of three composable bodies chosen by kind, reading items, data and scheduleState
 * differently for each. Kind 0 draws the client list item at index p2. Kind 1 draws one
 * opening-hours row for a day. Any other kind draws the home screen with its navigation callbacks.
 * Callbacks come from composer.G() and are rebuilt only when a key check returns true or the slot
 * holds x1.l_2.a.
 */
package app.ui.clients

import b6.j0_2
import com.ixdenor.app.data.model.Horario
import components.UiComponents
import home.HomeScreens
import homedata.HomeUiState
import homedata.HomeViewModel
import homedata.address
import homedata.logoUrl
import homedata.phone
import homedata.salonName
import app.ui.navigation.LinkWhatsAppAction
import app.ui.navigation.NavigationAction
import app.preferences.UserPreferences
import app.booking.BookingLambda as DayScheduleAction
import x1.a2_2
import x1.o_2
import x1.s0_2

/**
 * Contenido composable de tres usos: elementos de la lista de clientes (kind 0),
 * filas de días del horario (kind 1) y la pantalla de inicio con su navegación (kind 2).
 */
class ScheduleItemsContent(
    private val items: Any?,
    private val data: Any?,
    private val scheduleState: a2_2<*>,
    private val kind: Int
) : fb.g_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val index = (p2 as Number).toInt()
            val composer = p3 as o_2
            var flags = (p4 as Number).toInt()
            // If neither 0x30 bit is set, one is added from composer.d(index): flags 0 becomes 32
            // when d returns true, and 16 when it returns false.
            if ((flags and 0x30) == 0) {
                flags = flags or if (composer.d(index)) 32 else 16
            }
            // Example: p4 of 0x80 with d false gives 0x90, which matches the mask, so composer.x()
            // decides whether composer.L() runs instead of drawing.
            if ((flags and 0x91) == 0x90 && composer.x()) {
                composer.L()
            } else {
                // Kind 0 requires items to be a List, data a ClientsViewModel and scheduleState an
                // s0_2, or these casts throw.
                val itemContent = f2.g_2.b(
                    1417506894,
                    ClientItemContent(items as List<*>, index, data as ClientsViewModel, scheduleState as s0_2<*>),
                    composer
                )
                // Only flag bits in 112 pass through, joined with 27654; flags 32 gives 27686.
                ea.b_2.a.b(index, null, itemContent, composer, (flags and 112) or 27654)
            }
            Unit
        }

        1 -> {
            val i = (p2 as Number).toInt()
            val composer = p3 as o_2
            var changed = (p4 as Number).toInt()
            val state = scheduleState as s0_2<*>
            if ((changed and 0x30) == 0) {
                changed = changed or if (composer.d(i)) 32 else 16
            }
            if ((changed and 0x91) == 0x90 && composer.x()) {
                composer.L()
            } else {
                // items and data are parallel lists read at the same index, so both need more than
                // i entries. A day missing from the map, or mapped to null, falls back to a
                // default Horario().
                val dayKey = (items as List<*>)[i] as String
                val dayLabel = (data as List<*>)[i] as String
                val horario = (state.value as Map<*, *>)[dayKey] as Horario?
                    ?: Horario()
                composer.R(1013090984)
                val invalidate1 = composer.f(dayKey)
                var rememberedLambda = composer.G()
                // When composer.f(dayKey) returns true, a new DayScheduleAction of kind 5 for this
                // day and state replaces the stored toggle through composer.b0.
                if (invalidate1 || rememberedLambda == x1.l_2.a) {
                    rememberedLambda = DayScheduleAction(5, dayKey, state)
                    composer.b0(rememberedLambda)
                }
                val toggle = rememberedLambda as fb.c_2
                composer.p(false)
                UiComponents.HorarioRow(dayLabel, horario, toggle, composer, 0)
            }
            Unit
        }

        else -> {
            // Here items must be a HomeViewModel, data a j0_2 and scheduleState an a2_2 whose
            // value is a HomeUiState.
            val composer = p3 as o_2
            val homeViewModel = items as HomeViewModel
            composer.R(678414889)
            val nav = data as j0_2
            // Profile, prices, history and contact follow one pattern: NavigationAction kinds 1 to
            // 4 on nav, each keyed only on composer.h(nav).
            val invalidate1 = composer.h(nav)
            var rememberedProfile: Any? = composer.G()
            if (invalidate1 || rememberedProfile == x1.l_2.a) {
                rememberedProfile = NavigationAction(nav, 1)
                composer.b0(rememberedProfile)
            }
            val onProfileClick = rememberedProfile as fb.a_2
            composer.p(false)
            composer.R(678417967)
            val invalidate1b = composer.h(nav)
            var rememberedPrices: Any? = composer.G()
            if (invalidate1b || rememberedPrices == x1.l_2.a) {
                rememberedPrices = NavigationAction(nav, 2)
                composer.b0(rememberedPrices)
            }
            val onPricesClick = rememberedPrices as fb.a_2
            composer.p(false)
            composer.R(678421066)
            val invalidate1c = composer.h(nav)
            var rememberedHistory: Any? = composer.G()
            if (invalidate1c || rememberedHistory == x1.l_2.a) {
                rememberedHistory = NavigationAction(nav, 3)
                composer.b0(rememberedHistory)
            }
            val onHistoryClick = rememberedHistory as fb.a_2
            composer.p(false)
            composer.R(678424208)
            val invalidate1d = composer.h(nav)
            var rememberedContact: Any? = composer.G()
            if (invalidate1d || rememberedContact == x1.l_2.a) {
                rememberedContact = NavigationAction(nav, 4)
                composer.b0(rememberedContact)
            }
            val onContactClick = rememberedContact as fb.a_2
            composer.p(false)
            composer.R(678427654)
            // Kotlin's or does not short-circuit, so composer.h(nav) runs even when
            // composer.f(scheduleState) is already true. The WhatsApp action depends on both.
            val invalidate2 = composer.f(scheduleState) or composer.h(nav)
            var rememberedWhatsApp: Any? = composer.G()
            if (invalidate2 || rememberedWhatsApp == x1.l_2.a) {
                rememberedWhatsApp = LinkWhatsAppAction(scheduleState as a2_2<UserPreferences>, nav, 1)
                composer.b0(rememberedWhatsApp)
            }
            val onWhatsAppClick = rememberedWhatsApp as fb.a_2
            composer.p(false)
            // scheduleState.value is cast to HomeUiState (the preferences) once per field.
            HomeScreens.HomeContent(
                homeViewModel,
                onProfileClick,
                onPricesClick,
                onHistoryClick,
                onContactClick,
                onWhatsAppClick,
                (scheduleState.value as HomeUiState).salonName,
                (scheduleState.value as HomeUiState).address,
                (scheduleState.value as HomeUiState).phone,
                (scheduleState.value as HomeUiState).logoUrl,
                composer,
                0
            )
            Unit
        }
    }
}
