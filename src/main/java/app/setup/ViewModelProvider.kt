package app.setup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

/** The settings' promotional-notifications entry icon. */
object ViewModelProvider {
    /** Icons.AutoMirrored.Filled.Send (GUESS from "Enviá promociones a tus clientes" beside it). */
    @JvmStatic
    fun getPromoIcon(): ImageVector = Icons.AutoMirrored.Filled.Send
}
