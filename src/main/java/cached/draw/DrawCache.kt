package cached.draw

import app.ui.density.Density
import node.NodeDrawScope
import shared.DrawResult

class DrawCache : Density {

    var result: DrawResult? = null

    /**
     * Stays EmptyDensityProvider until a CachedDrawNode attaches itself.
     */
    var node: DensityProvider = EmptyDensityProvider

    override val density: Float
        get() = node.density.density
    override val fontScale: Float
        get() = node.density.fontScale

    /**
     * Creates a [DrawResult] holding the given drawing [block] and
     * keeps it as the current [result].
     */
    fun createResult(block: (NodeDrawScope) -> Unit): DrawResult {
        // Replaces any earlier result, so the last call wins.
        return DrawResult(25, false).apply { drawBlock = block }.also { result = it }
    }
}
