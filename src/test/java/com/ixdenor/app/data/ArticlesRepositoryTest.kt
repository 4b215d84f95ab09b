/*
 * Tests of the two article stores. The first drives the Firestore repository on the salon project
 * through save, listing, barcode lookup, stock update and delete, and waits on the listing flow
 * after each write. The second checks that the Room-backed repository finds an article by barcode
 * only within its own salon and keeps its updated stock.
 */
package com.ixdenor.app.data

import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.local.articles.ArticleLocalRepositoryImpl
import com.ixdenor.app.data.local.articles.firestores.ArticlesRepository
import com.ixdenor.app.data.local.articles.toEntity
import com.ixdenor.app.data.model.Article
import com.ixdenor.app.openSalon
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticlesRepositoryTest {
    @After
    fun tearDown() = resetProcessState()

    @Test
    fun firestoreArticlesAreListedFoundByBarcodeUpdatedAndDeleted() {
        val repository = ArticlesRepository(openSalon(), "salon1")
        runApp { repository.saveArticle(Article(name = "Champú", barcode = "779", salePrice = 9.5)).getOrThrow() }
        // The listing flow can emit before the write shows, so the test waits for one article
        // rather than taking the first emission.
        val saved = repository.getAllArticles().awaitFirst { it.size == 1 }.single()
        assertEquals("Champú", runApp { repository.getArticleByBarcode("779", "salon1") }?.name)
        runApp { repository.updateArticle("salon1", saved.copy(currentStock = 4)).getOrThrow() }
        // The update is confirmed only once the listing emits stock 4.
        repository.getAllArticles().awaitFirst { list -> list.single().currentStock == 4 }
        runApp { repository.deleteArticle(saved.id).getOrThrow() }
        repository.getAllArticles().awaitFirst { it.isEmpty() }
    }

    @Test
    fun roomArticlesAreFoundByBarcodeAndKeepTheirStock() {
        val local = ArticleLocalRepositoryImpl(app.database.articleDao())
        // The entity is tagged with salon1 when it is converted.
        runApp { local.insertOrUpdateArticle(Article(id = "a1", name = "Laca", barcode = "123").toEntity("salon1")) }
        runApp { local.updateStock("a1", 7, "salon1") }
        assertEquals(7, runApp { local.getArticleByBarcode("123", "salon1") }?.currentStock)
        // The same barcode under another salon finds nothing.
        assertNull(runApp { local.getArticleByBarcode("123", "salon2") })
    }
}
