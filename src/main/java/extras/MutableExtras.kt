package extras

class MutableExtras(initialExtras: CreationExtras = EmptyCreationExtras) : CreationExtras() {
    init {
        map.putAll(initialExtras.map)
    }
}
