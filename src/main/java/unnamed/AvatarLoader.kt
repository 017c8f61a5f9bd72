/*
 * Builds an avatar request for a gender and publishes it to collectors. loadAvatar waits for the
 * first registry from the source's xavatar flow, then picks the given item with its missing
 * defaults filled in, or the registry's stored hash for that gender. It wraps the item in an
 * XavatarBuilder and stores the resulting request both in pendingLoads, keyed by gender, and in
 * requestState. requestFlow feeds requestState through SuspendDispatcher2 and
 * distinctUntilChanged, and stateFlow runs transformLatest on that, so a newer request cancels the
 * transform still running for the previous one.
 */
package unnamed

import base.app.common.xavatar.XavatarService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import android.content.Context
import android.content.res.Resources
import com.garvivel.android.messenger.R
import java.util.HashMap

class AvatarLoader(
    cache: AvatarCache,
    avatarSource: MessageSyncRepository,
    appScope: AuditLogger,
    context: Context
) : rod() {
    @JvmField val cache: AvatarCache = cache
    @JvmField val avatarSource: MessageSyncRepository = avatarSource
    @JvmField val appScope: AuditLogger = appScope
    @JvmField val context: Context = context
    /**
     * Holds one request per gender; loading the same gender again replaces the earlier entry.
     */
    @JvmField val pendingLoads: HashMap<Gender, AvatarRequest> = HashMap<Gender, AvatarRequest>()
    /**
     * Stays null until the first loadAvatar call; as a StateFlow it drops a value equal to the
     * current one.
     */
    @JvmField val requestState: MutableStateFlow<AvatarRequest?> = MutableStateFlow(null)
    @JvmField val enabledState: MutableStateFlow<Boolean> = MutableStateFlow(java.lang.Boolean.FALSE)
    /**
     * Must stay below requestState, because requestFlow reads that field while this initializer
     * runs and would otherwise see it uninitialized.
     */
    @JvmField val stateFlow = requestFlow().transformLatest(ObservedStateCollector(3, 2, null))

    /** The xavatar registry of the source's catalog and the cache's packs (XavatarService.source). */
    private val MessageSyncRepository.activeState: Flow<XavatarRegistry>
        get() = XavatarService(cache, this).source

    fun requestFlow() = SuspendDispatcher2(requestState, 15).distinctUntilChanged()

    suspend fun loadAvatar(gender: Gender, avatar: ItemData?) {
        val accountId: Gender = gender

        val source = avatarSource.activeState
        // first() suspends until the registry flow emits once; later registry updates are not seen
        // by this call.
        val state = SuspendingInvoker(1, source, accountId).first() as XavatarRegistry
        val scope = a8c.b(this@AvatarLoader)
        val item: ItemData? = if (avatar != null) {
            AvatarItems.addMissingDefaults(avatar, accountId, state)
        } else {
            // A null item falls back to the registry: Boy takes nameHash and Girl takes valueHash;
            // any other gender hits unreachable and returns without publishing anything.
            when (accountId) {
                Gender.Boy -> {
                    state.nameHash
                }
                Gender.Girl -> {
                    state.valueHash
                }
                else -> {
                    IllegalStateHelper.unreachable()
                    return
                }
            }
        }

        val builder = XavatarBuilder(state, item)
        val resources: Resources = context.resources
        val hairFlag: Boolean = resources.getBoolean(R.bool.debug_xavatar_all_free)
        val request: AvatarRequest = AvatarRequest(scope, accountId, builder, state, appScope, hairFlag)
        // The map is filled before the state is emitted, so a collector reacting to the new
        // request already finds it in pendingLoads.
        pendingLoads.put(accountId, request)
        requestState.value = request
    }
}
