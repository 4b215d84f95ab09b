package sa

/** kotlin.Pair (a to b). */
typealias j<A, B> = Pair<A, B>
