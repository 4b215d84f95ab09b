package activity

/** androidx.activity's EdgeToEdgeApi30. */
class EdgeToEdgeApi30 : EdgeToEdgeImpl(EdgeToEdgeImpl.library("EdgeToEdgeApi30"))
