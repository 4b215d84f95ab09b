/*
 * Emits one professional section of a lazy list for a given index. The key of entries[index]
 * becomes the section name and its value the section's list. kind changes only the integer passed
 * to composer.R, which composer.p(false) closes after the section.
 */
package app.cashregister

import components.CashRegisterComponents

import java.text.NumberFormat

// Renders one professional section of a summary list; [kind] selects the group key used
class SectionEntryItem(
    val entries: List<*>,
    val format: NumberFormat,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.a_2
        val index = (p2 as Number).toInt()
        val composer = p3 as x1.o_2
        val changed = (p4 as Number).toInt()
        // Flag groups are filled in only where the caller left them zero. With changed = 128 and
        // composer.f and composer.d both false, typeTag is 130 and dirty is 146, which matches the
        // 0x93 mask and leaves the choice to composer.x(). With changed = 0, dirty is 18, so the
        // section is always emitted.
        val typeTag = if ((changed and 6) == 0) {
            (if (composer.f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        val dirty = if ((changed and 0x30) == 0) typeTag or (if (composer.d(index)) 32 else 16) else typeTag
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.L()
        } else {
            // An index past the end of entries throws. A key that isn't a String or a value that
            // isn't a List fails the casts.
            val entry = entries[index] as Map.Entry<*, *>

            composer.R(if (kind == 0) -175608705 else -1406055132)
            CashRegisterComponents.ProfessionalSection(
                entry.key as String,
                entry.value as List<*>,
                format,
                composer,
                0
            )
            composer.p(false)
        }
        return Unit
    }
}
