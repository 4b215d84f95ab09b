/*
 * Gives Compose's LazyListState, which holds a lazy list's scroll position, the name
 * ScrollPosition.
 */
package scrolling

typealias ScrollPosition = androidx.compose.foundation.lazy.LazyListState
