package unnamed

/** An [ItemList] holding [elements] in order. */
fun <E> itemListOf(vararg elements: E): ItemList<E> {
    val list = ItemList<E>(elements.size)
    for (element in elements) {
        list.add(element)
    }
    return list
}

/** A new [ItemList] with no element. */
fun <E> emptyItemList(): ItemList<E> = ItemList()
