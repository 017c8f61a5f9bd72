/*
 * Builds a PaintState14 block from the two booleans and runs it through store.useConnection, and
 * the variant decides the order in which the booleans are passed.
 */
package unnamed

class ActionStateContinuation(
    val variant: Int,
    val store: RoomDatabaseRef,
    val forceRefresh: Boolean,
    val flag: Boolean,
    val callback: Function1<Any?, Any?>,
) {

    suspend fun invokeSuspend():Any? {
        when (variant) {
            0 -> {
                // True only when forceRefresh is set and the store is closed or not ready, so an
                // open, ready store gives false even with forceRefresh.
                val enabled = (store.isOpen().not() || store.isReady().not()).and(forceRefresh)

                val block = PaintState14(enabled, flag, store, null, callback, 0)

                return store.useConnection(flag, block)
            }
            else -> {

                // Any variant other than 0 passes flag and forceRefresh unchanged and hands
                // forceRefresh, not flag, to useConnection.
                val block = PaintState14(flag, forceRefresh, store, null, callback, 1)

                return store.useConnection(forceRefresh, block)
            }
        }
    }
}
