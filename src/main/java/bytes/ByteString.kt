package bytes

/** okio's ByteString (its constructor and cached `utf8` are okio-internal). */
typealias ByteString = okio.ByteString
