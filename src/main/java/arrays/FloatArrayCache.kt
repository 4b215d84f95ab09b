package arrays

/** Holder of the shared 91-element array OptionalModuleUtils.getCachedFloatArray makes once. */
object FloatArrayCache {
    var cachedArray: FloatArray? = null
}
