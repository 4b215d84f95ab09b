/*
 * Font weight value type limited to 1 through 1000. Instances are ordered, compared and hashed by
 * the number alone, and named constants cover common weights.
 */
package font

class FontWeight(val weight: Int) : Comparable<FontWeight> {
	init {
		require(1 <= weight && weight < 1001) { "Font weight can be in range [1, 1000]. Current value: $weight" }
	}

	override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FontWeight) return false
		return weight == other.weight
	}

	override fun hashCode(): Int = weight

	override fun toString(): String = "FontWeight(weight=$weight)"

	companion object {
		val W600: FontWeight = FontWeight(600)

		val Normal: FontWeight = FontWeight(400)

		val Medium: FontWeight = FontWeight(500)

		// Same instance as W600
		val SemiBold: FontWeight = W600

		val Bold: FontWeight = FontWeight(700)

		val ExtraBold: FontWeight = FontWeight(800)

		/**
		 * Nine weights from 100 to 900 in ascending steps of 100, reusing the named constants for
		 * 400 to 800.
		 */
		val AllWeights: List<FontWeight> = listOf(
			FontWeight(100),
			FontWeight(200),
			FontWeight(300),
			Normal,
			Medium,
			SemiBold,
			Bold,
			ExtraBold,
			FontWeight(900),
		)
	}
}
