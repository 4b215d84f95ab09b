package q0

/** CameraX's PreviewView (stand-in). */
typealias k_2 = androidx.camera.view.PreviewView
