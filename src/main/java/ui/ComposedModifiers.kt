package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import x1.o_2

/** ui materializeModifier under the name ArticleScreenContent2 calls (see j2.a_2), with the readable Composer. */
object ComposedModifiers {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = j2.a_2.c(modifier, o_2.of(composer))
}

/** The empty Modifier under the name ArticleScreenContent2 reads it by. */
typealias ModifierCompanion = EmptyModifier
