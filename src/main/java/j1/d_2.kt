package j1

/** foundation's RoundedCornerShape, as [e_2.a] makes it. */
typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
