package app.ui3

import android.view.Window

/** core's WindowInsetsControllerCompat for API 35 and up (see a1_2). */
class c1_2(window: Window) : a1_2(window)
