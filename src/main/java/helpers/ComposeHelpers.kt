package helpers

import androidx.compose.runtime.Composer

/** stringResource under the name the booking renderers (app.booking.CashRegisterState) call: ui.ComposeUtils'. */
object ComposeHelpers {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = ui.ComposeUtils.stringResource(id, composer)
}
