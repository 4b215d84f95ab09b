/*
 * Runs one of three submit actions chosen by kind, reading the current values of three s0_2 states
 * and handing the result either to a stored callback or to a ClientsViewModel. Kind 0 builds a
 * quick-sale entry, kind 1 checks an entered code and forces a clients refresh, and every other
 * kind builds an updated Professional. The second constructor fixes kind to 1 and stores its
 * states in the same fields, so in that path the field names do not describe what the fields hold.
 */
package app.sale

import android.util.Log
import androidx.lifecycle.u0_2
import app.cashregister.QuickSaleMode
import app.dispatch.setBooleanState
import app.ui.clients.ClientsError
import app.ui.clients.ClientsResult.Loading as ClientsLoading
import app.ui.clients.ClientsSyncCoroutine
import app.ui.clients.ClientsViewModel
import com.ixdenor.app.data.model.Professional
import nb.p_2
import nb.q_2
import pb.e0_2
import ta.t_2
import x1.s0_2

class FormSubmitAction : fb.a_2 {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val callback: Any?
    @JvmField val quantityState: s0_2<Any?>
    @JvmField val priceState: s0_2<Any?>
    @JvmField val descriptionState: s0_2<Any?>

    constructor(target: Any?, callback: Any?, quantityState: s0_2<Any?>, priceState: s0_2<Any?>, descriptionState: s0_2<Any?>, kind: Int) {
        this.kind = kind
        this.target = target
        this.callback = callback
        this.quantityState = quantityState
        this.priceState = priceState
        this.descriptionState = descriptionState
    }

    // Variante del código que fuerza el refresco de clientes.
    constructor(clientsViewModel: ClientsViewModel, errorState: s0_2<Any?>, codeState: s0_2<Any?>, dialogState: s0_2<Any?>, visibleState: s0_2<Boolean>) {
        kind = 1
        target = clientsViewModel
        // The error, code and dialog states go into the quantity, price and description fields,
        // and the visibility state goes into callback. The kind 1 branch of invoke casts them back
        // in exactly this layout, so both must change together.
        quantityState = errorState
        priceState = codeState
        descriptionState = dialogState
        callback = visibleState
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val quickSaleMode = target as QuickSaleMode?
                val confirmAction = callback as fb.g_2
                // Quantity stays 0 unless the mode is ARTICLE and q_2.e0 gives a non-null value.
                // Price is non-null only in SERVICE mode, so each mode sends only its own figure
                // and the other keeps its default.
                var quantity = 0
                if (quickSaleMode == QuickSaleMode.ARTICLE) {
                    val parsedQuantity = q_2.e0(quantityState.value as String)
                    if (parsedQuantity != null) {
                        quantity = parsedQuantity
                    }
                }
                val price = if (quickSaleMode == QuickSaleMode.SERVICE) p_2.W(priceState.value as String) else null
                confirmAction(quickSaleMode, quantity, nb.j.D0(descriptionState.value as String).toString(), price)
            }
            1 -> {
                val clientsViewModel = target as ClientsViewModel
                val onDismiss = callback as s0_2<Boolean>

                // The error is cleared first so that an earlier message does not linger; on a
                // mismatch it is set again below.
                quantityState.value = null
                // On a match with the fixed code, a known salon id moves the clients state to
                // Loading and launches ClientsSyncCoroutine for that salon. A null id sets a
                // ClientsError instead. In both cases the dialog state is set to false, the code
                // is cleared and the visibility flag is set to false.
                if (priceState.value == "3421") {
                    val clientsMutableState = clientsViewModel.clientsMutableState
                    val salonIdForForce = clientsViewModel.currentSalonId
                    if (salonIdForForce != null) {
                        Log.i("ClientsViewModel", "VM_FORCE_REFRESH: Forzando refresco de clientes para salón: $salonIdForForce")
                        clientsMutableState.k(null, ClientsLoading)
                        e0_2.v(u0_2.i(clientsViewModel), null, null, ClientsSyncCoroutine(salonIdForForce, clientsViewModel, 1), 3)
                    } else {
                        Log.e("ClientsViewModel", "VM_FORCE_REFRESH_ERROR: salonId es nulo.")
                        clientsMutableState.k(null, ClientsError("Error: Salón no identificado para refrescar."))
                    }
                    descriptionState.value = false
                    priceState.value = ""
                    onDismiss.setBooleanState(false)
                } else {
                    quantityState.value = "Código incorrecto."
                }
            }
            else -> {
                val selectedProfessional = target as Professional?
                val onProfessionalSaved = callback as fb.c_2
                // With no selected professional, a new Professional() is the base. Its first two
                // components are kept and the three form values fill the next fields, with an
                // empty second or third value becoming null.
                val baseProfessional = selectedProfessional ?: Professional()

                val trimmedFirst = nb.j.D0(quantityState.value as String).toString()
                val trimmedSecond = nb.j.D0(priceState.value as String).toString()
                val secondOrNull = if (trimmedSecond.length > 0) trimmedSecond else null
                val trimmedThird = nb.j.D0(descriptionState.value as String).toString()
                val thirdOrNull = if (trimmedThird.length > 0) trimmedThird else null

                onProfessionalSaved.invoke(baseProfessional.copy(baseProfessional.component1(), baseProfessional.component2(), trimmedFirst, secondOrNull, thirdOrNull, t_2.a))
            }
        }
    }
}
