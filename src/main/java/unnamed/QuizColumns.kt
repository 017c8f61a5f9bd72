package unnamed

import androidx.collection.MutableLongSet

/**
 * Reads back a set of choice ids stored in a quiz question's answers or solution column: the writers
 * store the set as its ids joined by "," (LongSet.joinToString(",")), so an empty set is stored as "".
 */
fun parseAnswerSet(text: String): MutableLongSet {
    val set = MutableLongSet()
    if (text.isEmpty()) {
        return set
    }
    for (part in text.split(",")) {
        set.add(part.trim().toLong())
    }
    return set
}
