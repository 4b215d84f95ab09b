package app.dispatch

import android.content.Intent
import androidx.navigation.NavDeepLinkRequest

/** navigation's NavDeepLinkRequest made from an intent (NavigationAction's navigateUp). */
open class v1_2(intent: Intent) : NavDeepLinkRequest(intent)
