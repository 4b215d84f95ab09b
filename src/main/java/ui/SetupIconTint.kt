package ui

import app.colorspace.l0_2

/**
 * The tint of the "almost ready" setup icon: a constant colour the rest of the app does not name,
 * taken here as the success green AppColors computes but keeps in no field.
 */
@JvmField
val SetupIconTint: Long = l0_2.d(4283215696L)
