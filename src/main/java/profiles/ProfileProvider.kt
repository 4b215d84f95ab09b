package profiles

import android.media.CamcorderProfile

/** Gives a camcorder profile (OptionalModuleUtils implements it with CamcorderProfile.get). */
interface ProfileProvider {
    fun getCamcorderProfile(n1: Int, n2: Int): CamcorderProfile
}
