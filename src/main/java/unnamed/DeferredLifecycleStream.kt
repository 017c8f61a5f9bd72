package unnamed

import kotlin.Unit

/**
 * The release handed out before a view is attached (kind 29): it runs whatever release the holder
 * has at the time, the listener removal before attach, the lifecycle unwatch after.
 */
class DeferredLifecycleStream(
    @JvmField val kind: Int,
    @JvmField val holder: DisposeHolder,
) : () -> Unit {
    override fun invoke() {
        check(kind == 29) { "DeferredLifecycleStream kind $kind" }
        holder.onDispose()
    }
}
