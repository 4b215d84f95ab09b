@file:JvmName("p8_2")

package u1

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** material3 Typography; Java builds it through [a] (the constructor with its default mask). */
typealias p8_2 = Typography

/** Typography(bodyLarge = ...): the one call passes only bodyLarge (parameter 9 of the 15). */
fun a(bodyLarge: TextStyle, defaults: Int): Typography = Typography(bodyLarge = bodyLarge)

// Typography's styles under their shrunk field names (a file reading them imports u1.*).
val Typography.d: TextStyle get() = headlineLarge
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall
