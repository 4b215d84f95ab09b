@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package activity

/** androidx.activity's EdgeToEdgeApi29. */
class EdgeToEdgeApi29 : EdgeToEdgeImpl(androidx.activity.EdgeToEdgeApi29())
