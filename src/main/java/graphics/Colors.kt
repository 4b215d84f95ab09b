package graphics

/** ui-graphics Color(argb) under a readable name (see app.colorspace.l0_2.d): a raw Color value. */
object Colors {
    @JvmStatic
    fun color(argb: Long): Long = app.colorspace.l0_2.d(argb)
}
