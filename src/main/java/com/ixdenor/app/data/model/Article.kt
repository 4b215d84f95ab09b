package com.ixdenor.app.data.model

import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.PropertyName
import java.util.Date

/**
 * MODELO MESTRE: ARTÍCULO (PRODUCTOS FÍSICOS)
 * Para el control de stock e inventario.
 */
data class Article(
    @DocumentId
    var id: String = "",
    var salonId: String = "",
    var name: String = "",
    var description: String? = null,
    var barcode: String = "",           // CODIGO DE BARRAS
    var currentStock: Int = 0,          // STOCK ACTUAL
    var minimumStock: Int? = null,      // STOCK MINIMO
    var costPrice: Double? = null,      // Lo que te cuesta a ti
    var salePrice: Double = 0.0,        // Lo que cobras al cliente
    var category: String? = null,       // "Coloracion", "Tratamiento", "Herramientas", etc.
    var supplier: String? = null,       // Proveedor
    var profesional: String? = null,    // Profesional asignado, "Todos" o null
    @PropertyName("active")
    @get:PropertyName("active")
    var isActive: Boolean = true,
    var createdAt: Date? = Date()
)
