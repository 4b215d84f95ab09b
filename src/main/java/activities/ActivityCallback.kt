package activities

import android.app.Activity
import android.content.Context

/** Absent from the first commit: only ArticleFormContent2's last kind (an item list nothing builds) names it; declared empty. */
class ActivityCallback(val kind: Int, val activity: Activity, val context: Context) : (Any?) -> Unit {
    override fun invoke(item: Any?) {}
}
