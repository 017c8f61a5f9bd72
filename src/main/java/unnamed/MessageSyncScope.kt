package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The scope MessageRenderer starts its decrypting tasks in, from the catalog it is given
 * (MessageSyncRepository, its MessageScope): the application's scope the catalog works in, so a
 * task outlives the screen that asked for it.
 */
val MessageSyncRepository.coroutines: CoroutineScope
    get() = ApplicationScope
