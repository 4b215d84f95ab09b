package inputcallbacks

/** Absent from the first commit: the edit card's read-only professional field takes no typing, so a change does nothing. */
class TextChangeCallback(val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {}
}
