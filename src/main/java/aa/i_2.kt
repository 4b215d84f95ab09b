package aa

/** A lazy list's key selector over map entries: the entry's key (kinds 14 and 15, the cash register's professionals). */
class i_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = (entry as Map.Entry<*, *>).key
}
