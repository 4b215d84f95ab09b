package app.cashregister

import e1.l0
import e1.m0
import java.text.NumberFormat

/**
 * LazyColumn content builder.
 * [kind]=0: history total card followed by the history sections per professional.
 * Other kinds: grand total header followed by the current sections, when there are any.
 */
class SummaryLazyColumnBuilder(
    val kind: Int,
    val state: CashRegisterUiState,
    val format: NumberFormat
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as e1.i_2

        // Kind 0 always emits the section call, even when the history is empty (size 0).
        if (kind == 0) {
            // History total card, then one section per professional
            scope.l0(f2.b_2(-590475111, CashRegisterCardContent(2, state, format), true))
            // Keys, content types and item content all index this one sorted list, so index i
            // means the same entry in each.
            val entries = state.historyChargesByProfessional.entries.sortedWith(ProfessionalEntryComparator(1))
            val keySelector = aa.i_2(14)
            val size = entries.size
            scope.m0(
                size,
                a1.b_2(27, keySelector, entries),
                c9.t_2(6, entries),
                f2.b_2(-632812321, SectionEntryItem(entries, format, 1), true)
            )
            return Unit
        }

        // Grand total header, then the current sections
        scope.l0(f2.b_2(-1650469857, CashRegisterCardContent(state, format), true))
        // With no current charges, only the grand total header is emitted.
        if (!state.chargesByProfessional.isEmpty()) {
            // Sorted with a different comparator kind than the history list.
            val entries2 = state.chargesByProfessional.entries.sortedWith(ProfessionalEntryComparator(0))
            val keySelector = aa.i_2(15)
            val size = entries2.size
            scope.m0(
                size,
                a1.b_2(26, keySelector, entries2),
                c9.t_2(5, entries2),
                f2.b_2(-632812321, SectionEntryItem(entries2, format, 0), true)
            )
        }
        return Unit
    }
}
