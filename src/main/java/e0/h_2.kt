package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.sp
import x1.o_2
import x1.raw

/** Several library files merged under one shrunk name. */
object h_2 {
    /** The professional card's edit icon (ProfessionalFormContent kind 1). */
    @JvmStatic
    fun r(): ImageVector = Icons.Filled.Edit

    /** The Filled.CloudSync icon, built once (material-icons' cache field). */
    @JvmField var k: ImageVector? = null

    /** The Filled.GetApp icon, built once (material-icons' cache field). */
    @JvmField var m: ImageVector? = null

    /** The promotions screen's new-release icon, built once by PromoContentLambda (case 4). */
    @JvmField var n: ImageVector? = null

    /** rememberLauncherForActivityResult(contract, onResult), as the launcher the decompiled code holds. */
    @JvmStatic
    fun B(contract: ActivityResultContract<*, *>, onResult: (Any?) -> Any?, composer: o_2, changed: Int): d.j =
        composer.compose {
            @Suppress("UNCHECKED_CAST")
            val launcher = rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) {
                onResult(it)
            }
            remember(launcher) { d.j(launcher) }
        }

    /** Int.sp, raw. */
    @JvmStatic
    fun v(value: Int): Long = value.sp.raw

    /** Double.sp, raw. */
    @JvmStatic
    fun u(value: Double): Long = value.sp.raw
    /** The navigation graph's "admin_panel" screen (RouteScreenContent kind 5, with the back action). */
    @JvmStatic
    fun a(onBack: () -> Unit, composer: o_2, changed: Int) = composer.compose { app.admin.AdminPanelScreen(onBack) }
}
