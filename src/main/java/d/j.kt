/*
 * Wraps an ActivityResultLauncher, forwards every call to it and adds a one-argument launch.
 */
package d

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/** androidx.activity's ActivityResultLauncher as the decompiled code holds one: [a] is launch. */
class j(private val launcher: ActivityResultLauncher<Any?>) : ActivityResultLauncher<Any?>() {
    /**
     * No options are passed, so this launch uses the default activity options.
     */
    fun a(input: Any?) = launch(input)

    override fun launch(input: Any?, options: ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()

    /**
     * Read from the wrapped launcher on each access.
     */
    override val contract: ActivityResultContract<Any?, *> get() = launcher.contract
}
