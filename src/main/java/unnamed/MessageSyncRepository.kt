package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex as SuspendMutex

class MessageSyncRepository(avatarCache: AvatarCache,
                            val context: Context) {

    val buffer = SuspendMutex()

    /**
     * Holds a default state until the stored one is loaded in init, so early readers may see that
     * default.
     */
    val syncState = createSyncStateFlow()

    init {
        ApplicationScope.launch {
            syncState.emit(SyncState.load(context))
        }
    }

    val dataFlow: StateFlow<SyncState> = syncState.asStateFlow()

    val versionFlow: Flow<Long> = syncState.map { it.version }

    /**
     * True when any cached entry is newer than the synced version; null until both sources emit.
     */
    val hasPending: StateFlow<Boolean?> =
        combine(syncState, avatarCache.entries) { sync, items -> items.any { it.version > sync.version } }
            .flowOn(Dispatchers.Default)
            .conflate()
            .stateIn(ApplicationScope, SharingStarted.WhileSubscribed(STOP_TIMEOUT), null)

    /**
     * Unlike the other two flows, the filtering here runs on the collector's dispatcher.
     */
    val pendingItems: StateFlow<List<CachedEntry>?> =
        combine(syncState, avatarCache.entries) { sync, items -> items.filter { it.version > sync.version } }
            .conflate()
            .stateIn(ApplicationScope, SharingStarted.WhileSubscribed(STOP_TIMEOUT), null)

    val pendingCount: StateFlow<Int?> =
        combine(syncState, avatarCache.entries) { sync, items -> items.count { it.version > sync.version } }
            .flowOn(Dispatchers.Default)
            .conflate()
            .stateIn(ApplicationScope, SharingStarted.WhileSubscribed(STOP_TIMEOUT), null)

    init {
        AccountStore.accountFlow(context)
    }

    suspend fun sendBatch(event: SyncEvent) {
        // Only a newer version replaces the current sync state.
        val version = event.version
        // Equal or older versions are ignored, so replaying the same event is a no-op. The check
        // and emit are not atomic, so two concurrent calls can both pass it.
        if (version <= syncState.first().version) return
        val updated = withContext(Dispatchers.IO) {
            // Building the new state may touch storage, hence the IO dispatcher.
            SyncState.from(context, event)
        }
        syncState.emit(updated)
    }
}
