/*
 * Loads peer state and runs each pending permission action against an initializer sharing a mutex,
 * flag and contact snapshot. It clears the queue and sets the flag under the lock. It returns the
 * contact value, its hash (0 if null), and the transport's awaited number.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex as SuspendMutex

suspend fun SyncStateCoroutine2(peers: PeerManager, permissions: PermissionRequester): SyncResult2 {
    val mutex = SuspendMutex()
    val flag = BooleanRef()
    val contact = ContactSnapshot()
    val result = peers.loadState(true)
    contact.value = (result as SyncResult2).data
    val initializer = InitializerUpdater(mutex, flag, contact, peers)
    permissions.pendingActions?.forEach { action ->
        action.invoke(initializer)
    }
    permissions.pendingActions = null
    mutex.lock()
    try {
        flag.value = true
    } finally {
        mutex.unlock(null)
    }
    val value: Any? = contact.value
    val code = value?.hashCode() ?: 0
    val transport = peers.transport()
    val number = (transport.awaitValue() as Number).toInt()
    return SyncResult2(value, code, number)
}
