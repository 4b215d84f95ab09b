/*
 * Names animation's AnimatedVisibilityScope as q_2 in package w0.
 */
package w0

typealias q_2 = androidx.compose.animation.AnimatedVisibilityScope
