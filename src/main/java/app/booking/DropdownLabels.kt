package app.booking

import androidx.compose.runtime.Composable
import x1.o_2

/** DropdownOptionsContent kind 0's entry for an empty client list: ComposableCache's "No hay clientes disponibles". */
val ClientEmptyLabel: @Composable () -> Unit = o_2.content(ComposableCache.emptyClientsLambda)

/** DropdownOptionsContent kind 1's entry for an empty professional list: DurationLambdaHolder's "No hay profesionales disponibles". */
val ProfessionalEmptyLabel: @Composable () -> Unit = o_2.content(DurationLambdaHolder.durationLambda)
