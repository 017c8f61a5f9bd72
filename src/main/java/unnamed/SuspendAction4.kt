package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * A flow made from [source], the mapping picked by [kind].
 *
 * Kinds 3 (SuspendFlowBuilder, the link's emotion lookup) and 29 (PagedSourceHolder, the emotion
 * picker): source = the signed-in account's state (CallerIdentityResolver.getServicesState); the
 * flow gives the account's own xavatar (ItemData, decoded from its profile's xavatar bytes), again
 * each time it changes. Nothing is given while there is no account or it has no xavatar stored:
 * the emotions are drawn on the user's xavatar (ItemResolver.resolve).
 *
 * The other kinds that files make (20, 21: UuidLookupFunction) are not written here.
 */
class SuspendAction4(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            3, 29 -> source
                .map { account -> (account as? CallerIdentity)?.profile?.xavatar?.let { ItemDecoder.decode(it) } }
                .filterNotNull()
                .distinctUntilChanged()
                .collect(collector)
            else -> throw IllegalStateException("SuspendAction4 kind $kind")
        }
    }
}
