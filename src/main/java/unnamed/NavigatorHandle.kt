package unnamed

/** Moves the parent welcome between its routes, on the back stack it was made with. */
class NavigatorHandle(private val backStack: BackStack) {

    /** Shows the route in place of the whole stack (the step before it is not gone back to). */
    fun replaceAll(route: Route) {
        backStack.entries.clear()
        backStack.entries.add(route)
    }
}
