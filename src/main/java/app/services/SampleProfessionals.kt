package app.services

import com.ixdenor.app.data.model.Professional

/**
 * Sample professionals. Absent from the first commit: StateUpdateCallback kinds 14-17 read it and use
 * nothing of it, and no line tells what it held.
 */
val profesionales_de_muestra: List<Professional> = emptyList()
