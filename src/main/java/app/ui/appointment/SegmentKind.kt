package app.ui.appointment

import androidx.compose.runtime.Composable

/**
 * Absent from the first commit: the contents DialogEntries and SegmentEntries wrap under these
 * names (the new appointment's segments and chips, the save button's content); no line of the first
 * commit tells what they show, so they are declared empty.
 */
object SegmentKind {
    @JvmField val appointmentNotesSegment: @Composable () -> Unit = {}
    @JvmField val newAppointmentSegment: @Composable () -> Unit = {}
    @JvmField val professionalSegment: @Composable () -> Unit = {}
    @JvmField val clientChip: @Composable () -> Unit = {}
    @JvmField val serviceChip: @Composable () -> Unit = {}
    @JvmField val professionalChip: @Composable () -> Unit = {}
}
