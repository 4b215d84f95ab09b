@file:JvmName("u6_2")

package u1

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/** material3 Shapes; Java reads its shrunk fields through this facade (u6_2.getD(shapes)). */
typealias u6_2 = Shapes

/** The large shape (the edit card's). */
val Shapes.d: Shape get() = large
