/*
 * Adds or removes this tracker's uuid in a shared WorkStore2 entry set, then publishes the set,
 * sorted, through the store's flow. The store mutex is held for the whole update so that
 * concurrent calls see a consistent set. add does nothing unless the services for the store's
 * context are found and enabled; remove has no such check. The mutex is unlocked on every exit: in
 * each catch before rethrowing, and once at the end on success.
 */
package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class WorkUuidTracker constructor(

    private val store: WorkStore2,

    private val uuid: Uuid
) {
    suspend fun add() {

        CallerIdentityResolver.servicesState

        val services = CallerIdentityResolver.getServices(store.context)

        if (services == null || !services.flags.enabled) {
            return
        }

        val mutex = store.mutex

        mutex.lock()

        try {
            // Each new entry takes the current counter value. The counter advances only when the
            // set reports the entry as added.
            val entry = UuidEntry(store.counter, uuid)

            if (store.entries.add(entry)) {
                store.counter += 1L

                store.startCall()
            }
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }

        try {
            val flow = store.flow

            val list = store.entries.sortedWith(SortOrders(15))

            // The list is sorted again after every change, so collectors always receive an ordered
            // snapshot.
            flow.value = list
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }

        mutex.unlock(null)
    }

    suspend fun remove() {
        val mutex = store.mutex

        mutex.lock()

        try {
            val entry = UuidEntry(0L, uuid)

            if (store.entries.remove(entry)) {
                store.startCall()
            }
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }

        try {
            val flow = store.flow

            val list = store.entries.sortedWith(SortOrders(16))

            flow.value = list
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }

        mutex.unlock(null)
    }
}
