@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylayout

/** foundation's LazyLayoutItemProvider (experimental: users opt in to ExperimentalFoundationApi). */
typealias LazyItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
