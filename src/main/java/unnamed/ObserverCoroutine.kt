package unnamed

// Persists the given value; indexes 0 and 1 pass true as the flag, any other index false.
internal suspend fun observerCoroutine(
    element: ClassroomManager,
    value: ItemList<Any?>,
    index: Int
) {
    when (index) {
        // Only indexes 0 and 1 pass true; every other index, negative included, passes false.
        0, 1 -> element.persistClassroom(value, true)
        else -> element.persistClassroom(value, false)
    }
}
