/*
 * Maps a key to its current index in an ItemsSource, keeping idx when it still matches or the key
 * is absent.
 */
package unnamed

import io.ktor.network.tls.TLSException
import java.security.spec.ECPoint

fun findIndex(
    idx: Int,
    playlistSlice: ItemsSource,
    key: Any?
): Int {
    if (key != null) {
        val size = playlistSlice.size()
        // Searches only when idx is out of range or holds another item.
        if (size != 0 && (idx >= size || key != playlistSlice.getItem(idx))) {
            val index = playlistSlice.indexOf(key)
            if (index != -1) {
                return index
            }
        }
    }
    return idx
}
