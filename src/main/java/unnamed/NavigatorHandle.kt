package unnamed

/**
 * The parent welcome's navigator, made once over the first back stack it sees and handed to its
 * entries (PairCaptureLambda kind 28). Its routes' content leaves the welcome rather than moving
 * between routes, so no entry calls it yet.
 */
class NavigatorHandle(@JvmField val backStack: BackStack)
