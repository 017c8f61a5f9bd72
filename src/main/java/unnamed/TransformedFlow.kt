package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A query flow mapped to the value its collectors take, by [kind]. Kind 0 (the happenings
 * observed with debug_force_wallpaper set, every Happening row): the first row of each list, or
 * null, the single happening the wallpaper path otherwise gets from HappeningRequester.observeActive.
 */
fun TransformedFlow(flow: Flow<*>, kind: Int): Flow<Any?> = when (kind) {
    0 -> flow.map { rows -> (rows as List<*>).firstOrNull() }
    else -> throw IllegalArgumentException("TransformedFlow: unknown kind $kind")
}
