/*
 * Carries one subscription's status, dates, amount and payment identifier as a plain immutable
 * value.
 */
package app.payment2

import java.util.Date

/**
 * Every field except status and isActive is nullable, so absent record fields simply stay null.
 */
data class SubscriptionInfo(
    val status: String,
    val isActive: Boolean,
    val startDate: Date?,
    val endDate: Date?,
    val nextPaymentDate: Date?,
    val lastPaymentDate: Date?,
    val amount: Double?,
    val currency: String?,
    val preapprovalId: String?
)
