package app.actions

import android.app.Activity

/** Work posted to an activity's decor view; kind 0 recreates the activity (to apply a new language). */
class ActivityRunnable(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        activity.recreate()
    }
}
