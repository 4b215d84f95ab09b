package app.article.screen

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import x1.raw

/** The contents ArticleScreenContent2 hands to its stock dialogs' fields and buttons. */
object ArticleScreenParts {
    /** The manual adjustment's confirm button: the dialogs' confirm label. */
    @JvmField val confirmContent: Any = ArticleComposables.rowFooter

    /** The manual adjustment's quantity label, "Ajuste (+/-)". */
    @JvmField val quantityLabel: Any = ArticleComposables.adjustmentLabelItem
}

/** The colour scheme's and typography's members under the names ArticleScreenContent2 reads. */
internal val ColorScheme.errorColor: Long get() = error.raw
internal val Typography.captionStyle: TextStyle get() = bodySmall
internal val Typography.labelStyle: TextStyle get() = bodyLarge

/** The add-article FAB's click (ArticleFormContent2 kind 0) under its caller's name: StateUpdater mode 0. */
typealias ViewModelStateAction = StateUpdater
