package unnamed

import kotlin.Unit

internal class MultiVariantJob(
    private val key: Int,
    private val item: Any,
) {
    /**
     * The key picks how item is cast: 0 uses it as the pass for one release, 1 advances a counter,
     * any other value notifies a listener.
     */
    suspend operator fun invoke(scope: GestureScope): Any? {
        when (this@MultiVariantJob.key) {
            0 -> {
                return awaitRelease(scope, this@MultiVariantJob.item as EventPass)
            }
            1 -> {
                awaitDown(scope)
                // A null from awaitRelease means no release was seen, so the counter or listener
                // is left alone.
                if (awaitRelease(scope, EventPass.Initial) != null) {
                    (this@MultiVariantJob.item as CountedTarget).advance(1)
                }
                return Unit
            }
            else -> {
                awaitDown(scope)
                if (awaitRelease(scope, EventPass.Initial) != null) {
                    (this@MultiVariantJob.item as ReleaseListener).onRelease()
                }
                return Unit
            }
        }
    }
}
