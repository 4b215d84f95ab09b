/*
 * Names Kotlin's NoWhenBranchMatchedException, thrown when a when expression matches no branch.
 */
package androidx.fragment.app

typealias a0_2 = kotlin.NoWhenBranchMatchedException
