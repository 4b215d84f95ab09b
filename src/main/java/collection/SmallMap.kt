package collection

class SmallMap {
    var hashes = IntArray(0)
    var array = arrayOfNulls<Any>(0)
    var size = 0

    fun indexOf(key: Int, value: Any?): Int {
        val n = this.size
        if (n == 0) return -1

        var lo = 0
        var hi = n - 1
        var index = -1
        
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val hash = hashes[mid]
            when {
                hash < key -> lo = mid + 1
                hash > key -> hi = mid - 1
                else -> {
                    index = mid
                    break
                }
            }
        }
        // Not found: encode the insertion point
        if (lo > hi) index = lo.inv()

        if (index < 0 || value == array[index shl 1]) return index

        // Check forwards
        var end = index + 1
        while (end < n && hashes[end] == key) {
            if (value == array[end shl 1]) return end
            end++
        }

        // Check backwards
        for (i in (index - 1) downTo 0) {
            if (hashes[i] != key) break
            if (value == array[i shl 1]) return i
        }

        return end.inv()
    }

    fun indexOfNull(): Int {
        val n = this.size
        if (n == 0) return -1

        var lo = 0
        var hi = n - 1
        var index = -1
        
        // Binary search for 0 hash (null key)
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val hash = hashes[mid]
            when {
                hash < 0 -> lo = mid + 1
                hash > 0 -> hi = mid - 1
                else -> {
                    index = mid
                    break
                }
            }
        }
        // Not found: encode the insertion point
        if (lo > hi) index = lo.inv()

        if (index < 0 || array[index shl 1] == null) return index

        // Check forwards
        var end = index + 1
        while (end < n && hashes[end] == 0) {
            if (array[end shl 1] == null) return end
            end++
        }

        // Check backwards
        for (i in (index - 1) downTo 0) {
            if (hashes[i] != 0) break
            if (array[i shl 1] == null) return i
        }

        return end.inv()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other is SmallMap) {
                if (this.size != other.size) return false
                for (i in 0 until this.size) {
                    val key = array[i shl 1]
                    val value = array[(i shl 1) + 1]
                    
                    val index = if (key == null) {
                        other.indexOfNull()
                    } else {
                        other.indexOf(key.hashCode(), key)
                    }
                    val otherValue = if (index >= 0) other.array[(index shl 1) + 1] else null
                    
                    if (if (value == null) {
                            if (otherValue != null) return false
                            val valueIndex = if (key == null) other.indexOfNull() else other.indexOf(key.hashCode(), key)
                            valueIndex < 0
                        } else {
                            value != otherValue
                        }) return false
                }
                return true
            } else if (other is Map<*, *>) {
                if (this.size != other.size) return false
                for (i in 0 until size) {
                    val key = array[i shl 1]
                    val value = array[(i shl 1) + 1]
                    val otherValue = other[key]
                    if (if (value == null) otherValue != null || !other.containsKey(key) else value != otherValue) {
                        return false
                    }
                }
                return true
            }
        } catch (e: NullPointerException) {
        } catch (e: ClassCastException) {
        }
        return false
    }

    override fun hashCode(): Int {
        val hashes = this.hashes
        val array = this.array
        var h = 0
        var i = 0
        var v = 1
        val n = this.size
        while (i < n) {
            val value = array[v]
            h += hashes[i] xor (value?.hashCode() ?: 0)
            i++
            v += 2
        }
        return h
    }

    override fun toString(): String {
        if (size <= 0) return "{}"
        val sb = StringBuilder(size * 28)
        sb.append('{')
        for (i in 0 until size) {
            if (i > 0) sb.append(", ")
            val key = array[i shl 1]
            if (key !== this) sb.append(key) else sb.append("(this Map)")
            sb.append('=')
            val value = array[(i shl 1) + 1]
            if (value !== this) sb.append(value) else sb.append("(this Map)")
        }
        sb.append('}')
        return sb.toString()
    }
}
