package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.ui.graphics.vector.ImageVector

/** The WhatsApp plan's button icon (PlanFeaturesContent.BUTTON): GUESS Icons.Filled.PowerSettingsNew. */
object ButtonIcons {
    fun activateIcon(): ImageVector = Icons.Filled.PowerSettingsNew
}

/** The WhatsApp plan's benefit bullets (PlanFeaturesContent.CARD): GUESS Icons.Filled.CheckCircle. */
object FeatureIcons {
    fun bulletIcon(): ImageVector = Icons.Filled.CheckCircle
}
