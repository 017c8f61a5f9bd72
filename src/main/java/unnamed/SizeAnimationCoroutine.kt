/*
 * Moves the size in store toward target. Nothing happens when it is already there, and a
 * non-animated change snaps to Dp(target). Otherwise AnimationRunner.animate runs with a value
 * picked from the current size, where 0 and config.size each have their own case.
 */
package unnamed

internal suspend fun setupSharedCoroutine(
    store: ViewStore,
    target: Float,
    animated: Boolean,
    config: SizeConfig,
    routeChange: RouteChange?,
) {
    when {
        store.value.value.value == target -> {}
        !animated -> {
            store.snapTo(Dp(target))
        }
        else -> {
            val current = store.value.value.value
            val newSize = when {
                // Starting from 0 gets AudioRoute(0L). Any other size than the configured one
                // gets RouteDefault().
                current == 0f -> {
                    AudioRoute(0L)
                }
                // This is checked before the general nonzero case, so a size equal to config.size
                // gets EmptyMarkerImpl. If config.size is 0, the first branch wins and
                // AudioRoute(0L) is used.
                current == config.size -> {
                    EmptyMarkerImpl()
                }
                current != 0f -> {
                    RouteDefault()
                }
                else -> null
            }
            AnimationRunner.animate(store, target, newSize, routeChange)
        }
    }
}
