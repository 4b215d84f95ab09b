/*
 * Performs one boolean write chosen by kind. Kinds 0–2 store the flag under the consent,
 * dark-theme or WhatsApp key. Any other kind updates the receiver's a field and then runs its c
 * callback if one is set.
 */
package app.preferences

import app.ui.host.l_2
import m5.b_2
import m5.e

class PreferenceWriteContinuation(
    private val kind: Int,
    private val receiver: Any,
    private val isDark: Boolean,
) {
    suspend fun write() {
        when (kind) {
            0 -> (receiver as b_2).e(UserPreferencesStore.consentGrantedKey, isDark)
            1 -> (receiver as b_2).e(UserPreferencesStore.isDarkThemeKey, isDark)
            2 -> (receiver as b_2).e(UserPreferencesStore.isWhatsappActiveKey, isDark)
            else -> {
                val vm = receiver as l_2
                if (!isDark && vm.a) vm.f?.j()
                vm.a = isDark
                ((vm.c ?: return) as () -> Unit).invoke()
            }
        }
    }
}
