/*
 * When invoked, collects one of the owner's streams into a CacheEvictionAction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SignalingJob(
        private val owner: UserStatusRepository,
        private val mode: Int
    ) {

        suspend operator fun invoke(scope: CoroutineScope) {
            // Mode 0 uses api.observe(); any other mode converts prefs.observe(true) and passes 1.
            when (mode) {
                0 -> owner.api.observe().collect(CacheEvictionAction(owner, 0))
                else -> toFlow(owner.prefs.observe(true)).collect(CacheEvictionAction(owner, 1))
            }
        }
    }
