package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that SuspendingDispatch hands each value of its target to; [kind] selects the mapping
 * and [downstream] receives what it gives.
 *
 * Kind 19 (SuspendingDispatch kind 20, DocumentSyncSession.poller): the stored contacts the
 * session's contact can be shared with, that is every contact but the shared one itself, as the
 * list the share sheet shows (HiltFragment's items, rows of CallTarget).
 */
@Suppress("UNCHECKED_CAST")
class StateDispatcher(
    @JvmField val kind: Int,
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val payload: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            19 -> {
                val session = payload as DocumentSyncSession
                val contacts = value as List<CallTarget>
                val targets = ItemList<CallTarget>(contacts.size)
                for (contact in contacts) {
                    // The contact being shared is left out, so it cannot be sent to itself.
                    if (contact.user.uuid != session.documentId) {
                        targets.add(contact)
                    }
                }
                downstream.emit(targets)
            }

            else -> throw IllegalStateException("StateDispatcher kind $kind")
        }
    }
}
