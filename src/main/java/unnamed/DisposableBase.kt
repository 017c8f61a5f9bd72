package unnamed

/**
 * Owner of a native WebRTC object: [release] runs [dispose] the first time only, so releasing
 * twice never frees the native object twice.
 */
abstract class DisposableBase {
    @Volatile
    var disposed = false
        private set

    abstract fun dispose()

    @Synchronized
    fun release() {
        if (disposed) return
        disposed = true
        dispose()
    }
}
