/*
 * Row shape for per-professional sums; Room fills it by matching the query's column names.
 */
package com.ixdenor.app.data.local.servicecharges

data class ProfessionalTotal(
    val professionalId: String,
    val professionalName: String,
    val totalAmount: Double
)
