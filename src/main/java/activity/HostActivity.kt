package activity

import androidx.activity.ComponentActivity

/** androidx.activity's ComponentActivity, as the app's activities extend it. */
open class HostActivity : ComponentActivity()
