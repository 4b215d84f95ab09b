package ui

import androidx.compose.runtime.Composer
import x1.o_2

/** ui-res StringResources_androidKt under a readable name: stringResource(id) = d0.e_2.I. */
object ComposeUtils {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = d0.e_2.I(id, o_2.of(composer))
}
