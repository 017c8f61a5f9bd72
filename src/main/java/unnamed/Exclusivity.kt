package unnamed

import kotlinx.coroutines.CoroutineScope

/** The scopes work is launched in by what it belongs to. */
object Exclusivity {
    /** Work of the whole app (the in-app update check): the application scope. */
    @JvmField val Chat: CoroutineScope = ApplicationScope
}
