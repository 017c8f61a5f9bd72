package unnamed

/**
 * ChildrenActivity's titled routes (the validation and account-creation dialog routes): the route
 * declared with its title, MultiRoleHelper's declareFragment (HideKeyboardFragment for the child).
 */
object RouteExtensions {
    @JvmStatic
    fun declareTitled(declarer: RouteDeclarer, route: String, title: CharSequence) =
        MultiRoleHelper.declareFragment(declarer, route, title)
}
