package app.map

import androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaImpl as the agenda's button blocks (app.calendar.CalendarComposableCache, Java) name it: f2.b_2 by delegation. */
class ComposableBlock(key: Int, block: Any, tracked: Boolean) : ComposableLambda by f2.b_2(key, block, tracked)

/** The same as app.calendar.AppointmentListBuilder (Kotlin) names it. */
typealias ComposableLambda = f2.b_2
