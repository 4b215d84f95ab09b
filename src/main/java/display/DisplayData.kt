package display

/** Absent from the first commit: only ArticleFormContent2's last kind (an item list nothing builds) names it; declared empty. */
class DisplayData
