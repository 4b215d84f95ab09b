/*
 * Aliases LazyListLayoutInfo, the lazy list layout snapshot that ValueCollector holds.
 */
package layout

typealias LayoutInfo = androidx.compose.foundation.lazy.LazyListLayoutInfo
