package za

/** stdlib EnumEntries (an enum's entries list). */
typealias a_2 = kotlin.enums.EnumEntries<*>
