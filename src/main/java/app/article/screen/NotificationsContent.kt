/*
 * Draws one of four Compose blocks, picked by the integer tag, and binds it to two shared
 * MutableState holders whose expected value types depend on that tag. For tags 0 and 1, both
 * states hold Strings that two side-by-side text fields read and write back. For tag 2, valueState
 * holds a Boolean loading flag and itemsState holds a nullable DevicesCount. For any other tag,
 * valueState holds a Boolean loading flag and itemsState holds a list of history items. invoke is
 * the only entry point: it hands the composer and change flags to the content lambda, and a state
 * holding the wrong type for the chosen tag throws ClassCastException during composition.
 */
package app.article.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.promotions.DevicesCount
import app.promotions.NotificationHistoryItem
import app.promotions.renderHistoryItem
import graphics.emptyHistoryIcon
import icons.notificationHistoryIcon

/**
 * The suppression covers the casts of the star-projected states to MutableState<String> and
 * List<NotificationHistoryItem>, which generic erasure keeps from being checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class NotificationsContent(
    private val valueState: MutableState<*>,
    private val itemsState: MutableState<*>,
    private val tag: Int
) : Function3<Any, Composer, Int, Unit> {

    // Lazy item content (tags 0 and 1) or card content (tag 2 and others), chosen by tag
    private val content: @Composable (Any) -> Unit = { _ ->
        when (tag) {
            // Tag 0 binds valueState to the first field and itemsState to the second, and each
            // keystroke writes the raw text straight back into its state.
            0 -> {
                // Both fields use weight(1f), so they split the row width equally after the 8dp
                // gap between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // KeyboardType.Number only requests a numeric keyboard and does not filter
                    // input, so any text the user enters can reach the state as a String.
                    OutlinedTextField(
                        value = valueState.value as String,
                        onValueChange = { (valueState as MutableState<String>).value = it },
                        modifier = Modifier.weight(1f),
                        label = x1.o_2.content(ArticleComposables.stockLabelItem),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true
                    )
                    OutlinedTextField(
                        value = itemsState.value as String,
                        onValueChange = { (itemsState as MutableState<String>).value = it },
                        modifier = Modifier.weight(1f),
                        label = x1.o_2.content(ArticleComposables.minStockLabelItem),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true
                    )
                }
                // spacedBy only spaces children inside the Row, so this Spacer is what adds the
                // 8dp gap below the whole row.
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Tag 1 repeats the tag 0 layout and state binding order, with valueState in the left
            // field and itemsState in the right, and only the labels differ.
            1 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    OutlinedTextField(
                        value = valueState.value as String,
                        onValueChange = { (valueState as MutableState<String>).value = it },
                        modifier = Modifier.weight(1f),
                        label = x1.o_2.content(ArticleComposables.costLabelItem),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true
                    )
                    OutlinedTextField(
                        value = itemsState.value as String,
                        onValueChange = { (itemsState as MutableState<String>).value = it },
                        modifier = Modifier.weight(1f),
                        label = x1.o_2.content(ArticleComposables.priceLabelItem),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Tag 2 expects valueState to hold a Boolean and itemsState to hold a DevicesCount or
            // null, and it lays the description on the left and the count or spinner on the right.
            2 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon and the two text lines are grouped in an inner Row, so SpaceBetween
                    // pushes only the count column to the far edge.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            Icons.Filled.PhoneAndroid,
                            null,
                            Modifier.size(32.dp),
                            tint = MaterialTheme.colorScheme.secondary
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Column {
                            Text(
                                "Dispositivos conectados",
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleSmall
                            )
                            Text(
                                "Clientes que recibirán la notificación",
                                color = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.7f),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                    // While the flag is true, the spinner replaces the whole count column, so no
                    // stale count or warning is shown during loading.
                    if (valueState.value as Boolean) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                    } else {
                        Column(horizontalAlignment = Alignment.End) {
                            // A null DevicesCount is shown as 0; for example, itemsState set to
                            // null renders "0" along with the warning below it.
                            val devices = itemsState.value as DevicesCount?
                            Text(
                                text = (devices?.count ?: 0).toString(),
                                color = MaterialTheme.colorScheme.secondary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.headlineMedium
                            )
                            // The warning appears when the count is missing or exactly zero; this
                            // re-reads the state instead of using devices, and it gives the same
                            // answer within one composition.
                            if (((itemsState.value as DevicesCount?)?.count ?: 0) == 0) {
                                Text(
                                    "\u26a0\ufe0f Sin dispositivos",
                                    color = MaterialTheme.colorScheme.error,
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // Any tag other than 0, 1 or 2, such as 3 or -1, lands here, with valueState
                // expected to hold a Boolean and itemsState expected to hold a List.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(notificationHistoryIcon(), null, tint = MaterialTheme.colorScheme.primary)
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            "Historial de Notificaciones",
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                    // Checking the loading flag first means itemsState is not cast to a List while
                    // loading, so it may still hold another value then.
                    if (valueState.value as Boolean) {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(32.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator()
                        }
                    } else if ((itemsState.value as List<*>).isEmpty()) {
                        // An empty list shows a centred placeholder in place of rows; a non-empty
                        // list renders only its first five entries, so a list of 12 shows 5 rows
                        // in order.
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(32.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Icon(
                                    emptyHistoryIcon(),
                                    null,
                                    Modifier.size(48.dp),
                                    tint = MaterialTheme.colorScheme.outline
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    "No hay notificaciones enviadas",
                                    color = MaterialTheme.colorScheme.outline
                                )
                            }
                        }
                    } else {
                        (itemsState.value as List<NotificationHistoryItem>).take(5).forEach { item ->
                            renderHistoryItem(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * The scope argument is passed along, but content discards it with an underscore, so any
     * receiver works; composer and changed are forwarded unchanged so the lambda takes part in the
     * caller's composition and skipping.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Unchecked on purpose (o_2.content): a checked cast tests the arity, and a composable lambda reports 2.
        x1.o_2.content<Function3<Any, Composer, Int, Unit>>(content)(scope, composer, changed)
    }
}
