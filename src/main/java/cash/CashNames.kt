package cash

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The cash register's view model under the name ArticleScreenContent2 casts to. */
typealias CashRegisterViewModel = app.cashregister.CashRegisterViewModel

private val acceptLabel: @Composable RowScope.() -> Unit = { Text("Aceptar") }

/** The history date picker's parts (ArticleScreenContent2 kind 3). */
object CashParts {
    /** The confirm button's label. */
    @JvmField val buttonContent: Any = acceptLabel
}
