package app.coroutines

import com.ixdenor.app.data.license.DeviceLicenseManager
import com.ixdenor.app.data.license.LicenseInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The licence card's block button as LicenseLoadAction kind 1 launches it (kind 6): the licence is blocked, or
 * unblocked when it already is, and onDone runs once the change is stored.
 */
class CoroutineTask(
    private val manager: DeviceLicenseManager,
    private val license: LicenseInfo,
    private val onDone: () -> Unit,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.setBlocked(license.salonId, !license.isBlocked)
        onDone()
    }
}
