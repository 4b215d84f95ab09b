package c0

/** CameraX's PreviewConfig (stand-in). */
typealias i1_2 = androidx.camera.core.impl.PreviewConfig
