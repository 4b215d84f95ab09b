package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3 names as ArticleScreenContent2 reads them. */
typealias Texts = Text
typealias ColorPalette = ColorScheme
typealias TypeStyles = Typography
@OptIn(ExperimentalMaterial3Api::class)
typealias ModalState = DatePickerState

/** material3 LocalColorScheme (see u1.a1_2). */
object ColorSchemes {
    @JvmField val LOCAL: ProvidableCompositionLocal<ColorScheme> = u1.a1_2.a
}

/** material3 LocalTypography (see u1.q8_2). */
object Typographies {
    @JvmField val LOCAL: ProvidableCompositionLocal<Typography> = u1.q8_2.a
}
