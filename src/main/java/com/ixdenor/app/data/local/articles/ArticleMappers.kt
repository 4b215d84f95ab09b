/*
 * Converts articles between the Room entity and the domain model field by field, renaming only the
 * active flag between active and isActive. The reverse direction fills gaps: an empty id gets a
 * fresh random UUID string, and an empty salon id takes the salon id passed in.
 */
package com.ixdenor.app.data.local.articles

import com.ixdenor.app.data.model.Article
import java.util.UUID

fun ArticleEntity.toDomain(): Article = Article(
    id = id,
    salonId = salonId,
    name = name,
    description = description,
    barcode = barcode,
    currentStock = currentStock,
    minimumStock = minimumStock,
    costPrice = costPrice,
    salePrice = salePrice,
    category = category,
    supplier = supplier,
    profesional = profesional,
    isActive = active,
    createdAt = createdAt
)

fun List<ArticleEntity>.toDomainList(): List<Article> {
    return map { it.toDomain() }
}

/**
 * Mapping an article that has no id twice yields two different UUIDs, so map it once and reuse the
 * entity whenever the id must stay stable. A non-empty salonId is kept even if it differs from the
 * argument.
 */
fun Article.toEntity(currentSalonIdProvided: String): ArticleEntity = ArticleEntity(
    id = id.ifEmpty { UUID.randomUUID().toString() },
    salonId = salonId.ifEmpty { currentSalonIdProvided },
    name = name,
    description = description,
    barcode = barcode,
    currentStock = currentStock,
    minimumStock = minimumStock,
    costPrice = costPrice,
    salePrice = salePrice,
    category = category,
    supplier = supplier,
    profesional = profesional,
    active = isActive,
    createdAt = createdAt
)

/**
 * Every item gets the same fallback salon id, while each item with an empty id receives its own
 * UUID.
 */
fun List<Article>.toEntityList(salonId: String): List<ArticleEntity> {
    return map { it.toEntity(salonId) }
}
