package notices

/**
 * A dashboard notice (app.ui.CardContent kind 7, which nothing creates). Absent from the first
 * commit: no line tells what a notice shows.
 */
object Notices {
    @JvmStatic
    fun show(kind: Int, onAction: Function2<*, *, *>, composer: x1.o_2, notice: String?) {
    }
}
