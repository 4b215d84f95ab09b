/*
 * Fills an open dropdown menu with entries for clients, professionals, services, status strings or
 * languages, chosen by kind. Instead of writing a state directly, each click passes the picked
 * entry to the onSelect callback and then sets the shared expanded state to false, so the caller
 * decides what a selection means. The instance is also usable as a three-argument function value,
 * which runs the same body with the first argument as its scope.
 */
package app.booking

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.agenda.AllProfessionalsItemText as CalendarLabel
import app.settings.Language
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.model.Service
import x1.o_2

/** Menu items that report the picked entry through [onSelect] and close the menu. */
internal class DropdownOptionsContent(
    private val items: List<*>,
    private val onSelect: (Any?) -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /** As a composable lambda (scope, composer, changed), the form ServiceScreenLambda hands it to Compose in. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The scope argument is passed through unused by every branch, and the changed flags in p3
        // are ignored.
        o_2.of(p2 as Composer).compose { invoke(p1) }
        return Unit
    }

    /**
     * This overload always uses kind 3, the professional list that begins with a clear entry.
     */
    constructor(
        onSelect: (Any?) -> Unit,
        items: List<*>,
        expandedState: MutableState<Boolean>,
    ) : this(items, onSelect, expandedState, 3)

    /**
     * Reordered parameters keep this signature apart from the primary constructor; the kind passes
     * through as given.
     */
    constructor(
        items: List<*>,
        expandedState: MutableState<Boolean>,
        onSelect: (Any?) -> Unit,
        kind: Int,
    ) : this(items, onSelect, expandedState, kind)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: Any?) {
        // Kinds above 4 and all negatives land in the language branch.
        when (kind) {
            0 -> {
                // An empty client list shows one disabled placeholder; being disabled, its close
                // handler does not fire, and the loop below adds nothing.
                if ((items as List<Client>).isEmpty()) {
                    DropdownMenuItem(
                        text = ClientEmptyLabel,
                        onClick = { expandedState.value = false },
                        enabled = false,
                    )
                }
                // The cast in the emptiness check smart-casts this stable private val, so each
                // entry is typed as a Client here.
                items.forEach { client ->
                    DropdownMenuItem(
                        text = { Text(client.name) },
                        onClick = {
                            onSelect(client)
                            expandedState.value = false
                        },
                    )
                }
            }
            // Same empty-placeholder rule as kind 0, applied to professionals with their own
            // label.
            1 -> {
                if ((items as List<Professional>).isEmpty()) {
                    DropdownMenuItem(
                        text = ProfessionalEmptyLabel,
                        onClick = { expandedState.value = false },
                        enabled = false,
                    )
                }
                items.forEach { professional ->
                    DropdownMenuItem(
                        text = { Text(professional.name) },
                        onClick = {
                            onSelect(professional)
                            expandedState.value = false
                        },
                    )
                }
            }
            // Services get no placeholder, so an empty list opens an empty menu.
            2 ->
                (items as List<Service>).forEach { service ->
                    DropdownMenuItem(
                        text = { Text(service.name) },
                        onClick = {
                            onSelect(service)
                            expandedState.value = false
                        },
                    )
                }
            // The leading entry reports null, so the callback must accept null as the way to clear
            // the filter.
            3 -> {
                // First entry clears the professional filter
                DropdownMenuItem(
                    text = CalendarLabel,
                    onClick = {
                        onSelect(null)
                        expandedState.value = false
                    },
                )
                (items as List<Professional>).forEach { professional ->
                    DropdownMenuItem(
                        text = { Text(professional.name) },
                        onClick = {
                            onSelect(professional)
                            expandedState.value = false
                        },
                    )
                }
            }
            // Status entries are passed to the callback as the strings shown.
            4 ->
                (items as List<String>).forEach { status ->
                    DropdownMenuItem(
                        text = { Text(status) },
                        onClick = {
                            onSelect(status)
                            expandedState.value = false
                        },
                    )
                }
            else ->
                (items as List<Language>).forEach { language ->
                    DropdownMenuItem(
                        text = { Text(language.name) },
                        onClick = {
                            onSelect(language)
                            expandedState.value = false
                        },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                    )
                }
        }
    }
}
