package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The nested scroll dispatcher's state as NestedScrollNode2 keeps it: the node it is attached to
 * (parent), the ancestor remembered when that node detached (scope), the lazy lookup of the nested
 * coroutine scope (provider) and the attached node's own coroutine scope. Until a node attaches,
 * the provider answers the scope set here.
 */
class ScrollDispatcher {
    var parent: NestedScrollNode2? = null

    var scope: NestedScrollNode2? = null

    var coroutineScope: CoroutineScope? = null

    var provider: () -> CoroutineScope? = { coroutineScope }
}
