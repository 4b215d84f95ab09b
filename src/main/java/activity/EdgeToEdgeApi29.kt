package activity

/** androidx.activity's EdgeToEdgeApi29. */
class EdgeToEdgeApi29 : EdgeToEdgeImpl(EdgeToEdgeImpl.library("EdgeToEdgeApi29"))
