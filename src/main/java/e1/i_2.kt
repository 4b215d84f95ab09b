package e1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import x1.o_2

/** foundation's LazyListScope. */
typealias i_2 = androidx.compose.foundation.lazy.LazyListScope

/** LazyListScope.items(count, key, contentType, itemContent) as decompiled Kotlin calls it (`import e1.m0`). */
fun i_2.m0(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, o_2.content<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

/** LazyListScope.item(content = itemContent), as the decompiled code adds one item (`import e1.l0`). */
fun i_2.l0(itemContent: Any) = item(content = o_2.content<@Composable LazyItemScope.() -> Unit>(itemContent))

/**
 * The same under the library's own name, as AppointmentListBuilder calls it (`import e1.items`): the
 * item content a decompiled lambda, the key any lambda of the index.
 */
fun i_2.items(count: Int, key: ((Int) -> Any?)? = null, contentType: (Int) -> Any? = { null }, itemContent: Any) =
    m0(count, key?.let { k -> { index: Int -> k(index)!! } }, contentType, itemContent)
