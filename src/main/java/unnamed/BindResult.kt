package unnamed

/**
 * What PeerRepository.bindState binds for a call state: the binder of the peers shown ([peers]:
 * one peer, or the tiles of several) and the binder of the call controls ([controls]); either is
 * null when the state shows none.
 */
class BindResult(
    @JvmField val peers: Any?,
    @JvmField val controls: Any?,
) {
    companion object {
        /** Nothing to bind: no peer is shown and the controls stay as they are. */
        @JvmField
        val EMPTY: BindResult = BindResult(null, null)
    }
}
