package j3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler

/** ui CompositionLocalsKt's locals under their shrunk field names. */
object l1_2 {
    @JvmField val p: ProvidableCompositionLocal<UriHandler> = LocalUriHandler
}
