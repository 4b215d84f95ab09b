package content

import androidx.compose.runtime.Composer

/** The composable content HostContentUtils.setComposeContent hands to its ComposeView. */
interface ComposeContent : (Composer, Int) -> Unit
