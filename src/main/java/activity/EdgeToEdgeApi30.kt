@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package activity

/** androidx.activity's EdgeToEdgeApi30. */
class EdgeToEdgeApi30 : EdgeToEdgeImpl(androidx.activity.EdgeToEdgeApi30())
