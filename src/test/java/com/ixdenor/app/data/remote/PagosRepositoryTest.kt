/*
 * Calls PagosRepository over Retrofit against a local payments API server. This is a plain JUnit
 * test with no Robolectric runner. Payment and subscription status only change when the test tells
 * the server to approve or authorize. Before that, the repository reports them as unpaid or
 * inactive.
 */
package com.ixdenor.app.data.remote

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import servers.PaymentsApiServer

class PagosRepositoryTest {
    private val email = "salon@example.com"

    /**
     * The server is started and reset before each test so that approvals and subscriptions from
     * one test do not carry into the next.
     */
    @Before
    fun server() {
        PaymentsApiServer.start()
        PaymentsApiServer.reset()
    }

    @Test
    fun checkoutIsUnpaidUntilTheServerApprovesIt() = runBlocking {
        val repo = PagosRepository(RetrofitClient.pagosApi)
        val checkout = repo.crearPreferenciaPago(email, 1500.0, "Plan mensual")
        assertTrue(checkout is PagosRepository.ResultadoPago.Exito)
        assertFalse(repo.consultarEstadoPago(email))
        assertFalse(repo.verificarAcceso(email))

        PaymentsApiServer.approvePayment(email)
        assertTrue(repo.consultarEstadoPago(email))
        assertTrue(repo.verificarAcceso(email))
    }

    @Test
    fun subscriptionIsActiveOnlyWhenAuthorized() = runBlocking {
        val repo = PagosRepository(RetrofitClient.pagosApi)
        assertEquals(null, repo.consultarEstadoSuscripcion(email))
        val created = repo.crearSuscripcion(email, "plan-mensual")
        assertTrue(created is PagosRepository.ResultadoSuscripcion.Exito)
        assertEquals("pending", repo.consultarEstadoSuscripcion(email)!!.status)
        assertFalse(repo.consultarEstadoSuscripcion(email)!!.activa)

        PaymentsApiServer.setSubscription(email, "authorized")
        assertTrue(repo.consultarEstadoSuscripcion(email)!!.activa)
    }

    @Test
    fun rejectedPreferenceIsAnError() = runBlocking {
        val result = PagosRepository(RetrofitClient.pagosApi).crearPreferenciaPago(email, 0.0, "Plan")
        assertTrue(result is PagosRepository.ResultadoPago.Error)
    }
}
