/*
 * Gives LazyItemScope, the receiver of lazy list item content, a short alias.
 */
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
