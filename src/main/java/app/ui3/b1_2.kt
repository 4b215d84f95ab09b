package app.ui3

import android.view.Window

/** core's WindowInsetsControllerCompat for API 30 and up (see a1_2). */
class b1_2(window: Window) : a1_2(window)
