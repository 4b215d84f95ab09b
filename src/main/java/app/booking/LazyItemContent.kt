/*
 * Renders a lazy list row or a splash screen, chosen by the branch number. Branch 0 treats item as
 * an index into the duration list in target and draws a radio row bound to the MutableIntState in
 * state. Any other branch ignores scope and item and shows SplashScreen, whose callback navigates
 * to the route held in target.
 */
package app.booking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.splash.SplashScreen
import app.theme.PrimaryColor as Primary

class LazyItemContent(private val branch: Int, private val target: Any?, private val state: Any?) {
    @Composable
    operator fun invoke(scope: Any, item: Any) {
        when (branch) {
            0 -> {
                val index = item as Int
                val selectedDuration = state as MutableIntState
                // Each entry may be any Number and is truncated to Int, so 45.0 gives 45. That
                // value is both written on click and compared for the selected mark.
                val duration = ((target as List<*>)[index] as Number).toInt()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { selectedDuration.intValue = duration }
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = duration == selectedDuration.intValue,
                        onClick = { selectedDuration.intValue = duration },
                        colors = RadioButtonDefaults.colors(selectedColor = Primary)
                    )
                    Text(
                        text = "$duration minutos",
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
            }
            else -> {
                val destination = target as State<String>
                val navController = state as NavHostController
                // The callback reads destination.value when it is called, so it navigates to the
                // latest route.
                val onFinished = remember(destination, navController) {
                    { navController.navigate(destination.value) }
                }
                SplashScreen(onFinished)
            }
        }
    }
}
