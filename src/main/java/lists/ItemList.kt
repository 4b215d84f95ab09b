package lists

/** Absent from the first commit: only ArticleFormContent2's last kind (an item list nothing builds) names it; declared empty. */
object ItemList {
    @JvmStatic
    fun render(items: List<*>, data: display.DisplayData, onItemClick: (Any?) -> Unit, composer: x1.o_2, changed: Int) {
    }
}
