package com.ixdenor.app.data.model

/**
 * clase para definir un objeto servicio
 *
 * @property corte Valor para el servicio de corte de pelo.
 * @property barba Valor para el servicio de barba.
 * @property combo Valor para el servicio combinado (corte + barba).
 */
data class Servicios(
    val corte: Int,
    val barba: Int,
    val combo: Int
)
