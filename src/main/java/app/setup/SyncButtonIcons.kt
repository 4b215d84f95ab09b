package app.setup

import androidx.compose.ui.graphics.vector.ImageVector

/** Icon caches of the sync buttons. */
object SyncButtonIcons {
    /** The outlined CloudDownload icon, built once by ClientScreenContent. */
    @JvmField var cloudDownloadIcon: ImageVector? = null
}
