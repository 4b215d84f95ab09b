/*
 * Caches the result of a user draw block and replays it on each draw until the layout or an
 * observed read changes. At construction the node makes itself its DrawCache's density provider,
 * so the block can read density while it builds. invalidate clears the drawn flag and the cached
 * result together and requests a redraw, so the next draw rebuilds the result.
 */
package cached.draw

import app.ui.density.Density
import app.ui.density.LayoutDirection
import modifier.ModifierNode
import node.DrawingNode
import node.NodeDrawScope
import node.ObserverNode
import node.invalidateDraw
import node.observeReads
import node.requireCoordinator
import node.requireLayoutNode
import util.throwIllegalState
import util.toSize

class CachedDrawNode(
    val cache: DrawCache,
    var drawBlock: (DrawCache) -> Unit,
) : ModifierNode(), DrawingNode, DensityProvider, ObserverNode {

    /**
     * False means the next draw must run drawBlock again.
     */
    var drawn = false

    init {
        cache.node = this
    }

    override val layoutDirection: LayoutDirection
        get() = requireLayoutNode(this).layoutDirection

    override val density: Density
        get() = requireLayoutNode(this).density

    override val size: Long
        get() = toSize(requireCoordinator(this, 128).size)

    fun invalidate() {
        drawn = false
        cache.result = null
        invalidateDraw(this)
    }

    override fun onLayoutChanged() {
        invalidate()
    }

    override fun onObservedReadsChanged() {
        invalidate()
    }

    // Rebuilds the cached result while observing reads, then draws it.
    override fun draw(scope: NodeDrawScope) {
        if (!drawn) {
            cache.result = null
            observeReads(this) {
                drawBlock(cache)
            }
            // drawBlock must set cache.result, for example through createResult, or drawing fails
            // here.
            if (cache.result == null) {
                throwIllegalState(
                    "DrawResult not defined, did you forget to call onDraw?",
                )
            }
            drawn = true
        }
        cache.result!!.drawBlock(scope)
    }

    override fun onReset() {}
}
