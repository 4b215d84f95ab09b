/*
 * Supplies six shared composable content blocks for the settings screen, each a SettingsLambda
 * selected by an integer kind. Compose calls the three-argument invoke with a scope, a Composer
 * and change flags. That invoke hands the Composer to o_2 together with a block that calls the
 * one-argument invoke, which picks what to draw from kind. SignOutIcon builds the vector for the
 * sign-out content once and reuses it after that.
 */
package app.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdenor.app.R
import app.icons.AppIcons
import app.salon.ui.SalonComposables
import androidx.compose.runtime.Composer
import x1.o_2

class SettingsLambda(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /** As a composable lambda (scope, composer, changed), the form ComposableLambdaRegistry hands it to Compose in. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The change flags in p3 are not used, and p1 is passed on as the scope.
        o_2.of(p2 as Composer).compose { invoke(p1) }
        // Unit is returned as the lambda's result because the content produces no value.
        return Unit
    }

    // Renders the content selected by kind inside the caller's scope
    @Composable
    operator fun invoke(scope: Any?) {
        // Kinds 0 to 5 match the companion instances. Any other value also falls to the else
        // branch and shows "Cancelar".
        when (kind) {
            // Info row with a small primary-tinted icon, an 8 dp gap and a fixed Spanish message.
            // Unlike most other labels here, this message is not read from string resources.
            4 -> Row(
                modifier = Modifier.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = AppIcons.reminderIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "Los clientes recibirán una notificación push recordándoles su turno",
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            0 -> SalonComposables.SectionHeader(
                title = stringResource(R.string.settings_title),
            )

            1 -> {
                // Icon, spacer and text are emitted without a Row of their own, so the caller that
                // runs this content decides how they are arranged.
                Icon(
                    imageVector = SignOutIcon.icon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.settings_sign_out))
            }

            // Kinds 2 and 3 render the same close label.
            2, 3 -> Text(stringResource(R.string.info_dialog_close))

            else -> Text("Cancelar")
        }
    }

    /**
     * Each shared instance is created once, when the companion loads. closeButtonContent and
     * dialogCloseButtonContent differ only in kind and draw the same text.
     */
    companion object {
        @JvmField
        val titleItemContent = SettingsLambda(0)

        @JvmField
        val signOutButtonContent = SettingsLambda(1)

        @JvmField
        val closeButtonContent = SettingsLambda(2)

        @JvmField
        val dialogCloseButtonContent = SettingsLambda(3)

        @JvmField
        val reminderInfoCardContent = SettingsLambda(4)

        /**
         * Kind 5 has no branch of its own and reaches the else case.
         */
        @JvmField
        val cancelButtonContent = SettingsLambda(5)
    }
}

/**
 * Kotlin's default lazy, which is synchronized, builds the vector on first access and returns the
 * same instance afterwards.
 */
private object SignOutIcon {
    val icon: ImageVector by lazy {
        // The icon uses a 24 by 24 viewport at 24 dp, and autoMirror makes it flip horizontally in
        // right-to-left layouts.
        ImageVector.Builder(
            name = "AutoMirrored.Filled.ExitToApp",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true,
        ).apply {
            // Icon replaces this black fill with its tint when drawing. Kind 1 passes no tint, so
            // the default content color is used.
            path(fill = SolidColor(Color.Black)) {
                moveTo(10.09f, 15.59f)
                lineTo(11.5f, 17.0f)
                lineToRelative(5.0f, -5.0f)
                lineToRelative(-5.0f, -5.0f)
                lineToRelative(-1.41f, 1.41f)
                lineTo(12.67f, 11.0f)
                horizontalLineTo(3.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(9.67f)
                lineToRelative(-2.58f, 2.59f)
                close()
                moveTo(19.0f, 3.0f)
                horizontalLineTo(5.0f)
                curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(4.0f)
                horizontalLineToRelative(2.0f)
                verticalLineTo(5.0f)
                horizontalLineToRelative(14.0f)
                verticalLineToRelative(14.0f)
                horizontalLineTo(5.0f)
                verticalLineToRelative(-4.0f)
                horizontalLineTo(3.0f)
                verticalLineToRelative(4.0f)
                curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(14.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                verticalLineTo(5.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                close()
            }
        }.build()
    }
}
