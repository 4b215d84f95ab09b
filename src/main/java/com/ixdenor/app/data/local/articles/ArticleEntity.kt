/*
 * Room row for one salon's article, holding stock, prices and catalog fields.
 */
package com.ixdenor.app.data.local.articles

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The key is id alone, so salonId filters queries without scoping uniqueness.
 */
@Entity(tableName = "articles")
data class ArticleEntity(
    @PrimaryKey
    var id: String,

    var salonId: String,
    var name: String,
    var description: String?,
    var barcode: String,
    var currentStock: Int,
    var minimumStock: Int?,
    var costPrice: Double?,
    var salePrice: Double,
    var category: String?,
    var supplier: String?,
    var profesional: String?,
    var active: Boolean,
    var createdAt: Date?
)
