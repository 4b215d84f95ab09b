package gestures

import android.view.GestureDetector

/** The gesture listener OptionalModuleUtils' gesture constructor gives its detector (nothing reads its events). */
class TouchGestureListener(val owner: Any) : GestureDetector.SimpleOnGestureListener()
