package factory

/** Makes a fresh collection (gson's ObjectConstructor role); OptionalModuleUtils picks it by kind. */
interface ObjectFactory {
    fun createBacking(): Any
}
