/*
 * Renders one of two Compose card bodies about paying with the right MercadoPago email, picked by
 * variant. Variant 0 shows help steps and two full-width contact buttons whose click handlers come
 * from ContactIntentAction. Any other variant shows the email to pay with and a text button that
 * shows or hides a nested card. That card holds the variant-0 content, drawn by a second
 * PaymentCardLambda. The show/hide flag is remembered state local to this composition and is
 * flipped by a StateToggle handler.
 */
package app.payment2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ContactIntentAction
import app.ui.appointment.StateToggle
import app.preferences.AppColors

/**
 * Contenido de las tarjetas de aviso sobre el email de MercadoPago: con [variant] 0 la ayuda
 * para un pago hecho con otro email, con cualquier otro valor el aviso de usar el mismo email.
 */
class PaymentCardLambda(
    private val context: Context,
    private val variant: Int,
    private val email: String
) {
    /**
     * As an operator, invoke lets an instance be called like a composable function with a
     * ColumnScope, as the nested call in the warning card does.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only 0 selects the help layout; every other value, including negatives, falls to the
        // warning layout.
        if (variant == 0) {
            Column(modifier = Modifier.padding(12.dp)) {
                Text(
                    "Si pagaste con una cuenta de MercadoPago que tiene un email diferente:",
                    color = Color(0xFFC62828),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    "1️⃣ Tu pago fue aceptado por MercadoPago\n" +
                            "2️⃣ Pero la app NO puede activar tu suscripción automáticamente\n" +
                            "3️⃣ Te enviamos un email al correo de MercadoPago explicando el problema",
                    color = Color(0xFF5D4037),
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(modifier = Modifier.height(12.dp))

                Text(
                    "✅ SOLUCIÓN: Contactanos para activar tu suscripción manualmente:",
                    color = Color(0xFF2E7D32),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The handler is remembered with email and context as keys, so it is rebuilt only
                // when one of them changes and otherwise survives recomposition; this button
                // passes 3 to ContactIntentAction.
                Button(
                    onClick = remember(email, context) { ContactIntentAction(context, 3, email) },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF25D366))
                ) {
                    Text("💬 WhatsApp")
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Same keying as the button above, but 4 is passed to ContactIntentAction, so the
                // two buttons get separate handlers.
                Button(
                    onClick = remember(email, context) { ContactIntentAction(context, 4, email) },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = x1.colorOf(AppColors.ContactButton))
                ) {}
            }
        } else {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("⚠️", fontSize = 20.sp)

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        "IMPORTANTE: Usá el mismo email",
                        color = Color(0xFFE65100),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleSmall
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    "Para que tu suscripción se active automáticamente, pagá con una cuenta de MercadoPago que tenga este email:",
                    color = Color(0xFF5D4037),
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Shows the constructor's email verbatim, so a blank email leaves this line empty
                // under the instruction text.
                Text(
                    text = email,
                    color = PaymentColors.EmailHighlight,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )

                Spacer(modifier = Modifier.height(12.dp))

                // remember without keys keeps the flag across recompositions but resets it to
                // false whenever this branch leaves composition, so the help card starts hidden.
                val showWarning = remember { mutableStateOf(false) }
                // The toggle handler is remembered once, so every click acts on the same
                // showWarning state created just above.
                TextButton(
                    onClick = remember { StateToggle(x1.s0_2.of(showWarning), 12) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                }

                // Reading showWarning.value here subscribes this scope to the flag, so each toggle
                // recomposes and adds or removes the spacer and card.
                if (showWarning.value) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Card(
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFEBEE))
                    ) {
                        // Nests the variant-0 content using the card's ColumnScope; recursion
                        // stops after one level because variant 0 never reaches this branch.
                        PaymentCardLambda(context, 0, email)(this)
                    }
                }
            }
        }

    }
}
