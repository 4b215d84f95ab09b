package menu

import androidx.compose.runtime.Composer

/** Absent from the first commit: only ArticleScreenContent2's last kind (two settings list items) names them; issue 14 fills them. */
object MenuParts {
    @JvmField val optionOneText: Any = EmptyContent
    @JvmField val optionOneDetail: Any = EmptyContent
    @JvmField val optionOneIcon: Any = EmptyContent
    @JvmField val optionTwoText: Any = EmptyContent
    @JvmField val optionTwoDetail: Any = EmptyContent
    @JvmField val optionTwoIcon: Any = EmptyContent
}

/** A composable content that draws nothing (the parts issue 14 fills). */
object EmptyContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
