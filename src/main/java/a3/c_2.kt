package a3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector
import android.os.Bundle
import androidx.camera.core.impl.utils.Threads
import androidx.core.os.bundleOf
import x1.o_2

/** Several library files merged under one shrunk name. */
object c_2 {
    /** The paywall's benefit-row icon: GUESS Icons.Filled.CheckCircle. */
    @JvmStatic
    fun y(): ImageVector = Icons.Filled.CheckCircle

    /** The register's quick-sale icon (Filled.AddShoppingCart), built once by CashRegisterTabs kind 0. */
    @JvmField var b: ImageVector? = null

    /** The promotions screen's discount / favorite / message icons, built once by PromoContentLambda (cases 2, 8, 17). */
    @JvmField var e: ImageVector? = null
    @JvmField var f: ImageVector? = null
    @JvmField var g: ImageVector? = null

    /** CameraX's Threads.checkMainThread. */
    @JvmStatic
    fun q() = Threads.checkMainThread()

    /** value.coerceIn(min, max) (animation.FlingEasing). */
    @JvmStatic
    fun s(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** bundleOf(pair). */
    @JvmStatic
    fun o(pair: Pair<String, Any?>): Bundle = bundleOf(pair)

    /** The navigation graph's "whatsapp_activation_success" screen (RouteScreenContent kind 4, with the back action). */
    @JvmStatic
    fun g(onBack: () -> Unit, composer: o_2, changed: Int) {
        composer.compose { app.ui.whatsapp.WhatsappActivationSuccessScreen(onBack) }
    }
}
