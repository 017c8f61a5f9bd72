package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * One avatar load of AvatarLoader for a gender: the editor (builder) made from the registry
 * (options) the load read, with the scopes its work runs in and whether the debug flag makes
 * every xavatar item free. AvatarLoader keeps the latest per gender and publishes it.
 */
class AvatarRequest(
    @JvmField val scope: CoroutineScope,
    @JvmField val gender: Gender,
    @JvmField val builder: XavatarBuilder,
    @JvmField val options: XavatarRegistry,
    @JvmField val appScope: AuditLogger,
    @JvmField val allItemsFree: Boolean
) {
    /**
     * The avatar being edited, as the builder publishes it: its current item data, then each
     * change. AvatarLoader.stateFlow forwards the latest request's updates (ObservedStateCollector
     * kind 2).
     */
    @JvmField val updates: StateFlow<ItemData> = builder.avatar
}
