package app.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Modifier
import app.article.screen.ArticleComposables
import x1.o_2
import x1.s0_2

/** The article form's first item (LazyScreenContent kind 1): the name field, labelled "Nombre *". */
class SectionContent(val state: s0_2<*>, val kind: Int) : (Any?, o_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, composer: o_2, changed: Int) = composer.compose {
        OutlinedTextField(value = state.value as String, onValueChange = { (state as s0_2<Any?>).value = it },
            modifier = Modifier.fillMaxWidth(), label = o_2.content(ArticleComposables.nameLabelItem), singleLine = true)
    }
}
