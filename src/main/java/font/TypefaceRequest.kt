/*
 * Key describing one typeface lookup: family, weight, style, synthesis and resource-loader cache
 * key. Two requests are equal only when all five fields match. The hash mixes the same fields with
 * the usual multiply-by-31 scheme, so the class can serve as a map or cache key.
 */
package font

class TypefaceRequest(
	val fontFamily: FontFamily?,
	val fontWeight: FontWeight,
	val fontStyle: Int,
	val fontSynthesis: Int,
	val resourceLoaderCacheKey: Any?,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TypefaceRequest) return false

		if (fontFamily != other.fontFamily) return false
		if (fontWeight != other.fontWeight) return false
		if (fontStyle != other.fontStyle) return false
		if (fontSynthesis != other.fontSynthesis) return false
		if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

		return true
	}

	override fun hashCode(): Int {
		var result = fontFamily?.hashCode() ?: 0
		result = 31 * result + fontWeight.hashCode()
		result = 31 * result + fontStyle
		result = 31 * result + fontSynthesis
		result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		// Style and synthesis are raw integer codes. toString names the known codes and prints
		// Invalid for any other, for example fontSynthesis 4.
		val fontStyleName = when (fontStyle) {
			1 -> "Italic"
			0 -> "Normal"
			else -> "Invalid"
		}

		val fontSynthesisName = when (fontSynthesis) {
			1 -> "All"
			0 -> "None"
			3 -> "Style"
			2 -> "Weight"
			else -> "Invalid"
		}

		return "TypefaceRequest(" +
			"fontFamily=$fontFamily, " +
			"fontWeight=$fontWeight, " +
			"fontStyle=$fontStyleName, " +
			"fontSynthesis=$fontSynthesisName, " +
			"resourceLoaderCacheKey=$resourceLoaderCacheKey" +
			")"
	}
}
