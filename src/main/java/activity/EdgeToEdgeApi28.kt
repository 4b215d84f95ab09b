package activity

/** androidx.activity's EdgeToEdgeApi28. */
class EdgeToEdgeApi28 : EdgeToEdgeImpl(EdgeToEdgeImpl.library("EdgeToEdgeApi28"))
