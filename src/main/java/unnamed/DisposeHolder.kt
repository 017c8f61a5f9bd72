package unnamed

import kotlin.Unit

/**
 * The current way to let go of a view's lifecycle binding: first the removal of the attach
 * listener, then, once the view is attached, the end of the lifecycle watch.
 */
class DisposeHolder {
    lateinit var onDispose: () -> Unit
}
