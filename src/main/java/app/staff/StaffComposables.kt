package app.staff

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixdenor.app.data.model.Professional

/** Absent from the first commit: only its own restart lambda (app.ui.ItemContent kind 1) names it; declared empty. */
object StaffComposables {
    @JvmStatic
    fun ProfessionalCard(professional: Professional?, professionals: List<*>, onChange: (Any?) -> Any?, content: Any,
                         modifier: Modifier, composer: Composer, changed: Int) {
    }
}
