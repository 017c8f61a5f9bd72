/*
 * Converts a byte array into UUIDs, reading each 16 bytes as a big-endian high long followed by a
 * low long and mapping an all-zero pair to Uuid.NIL.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import com.google.android.gms.common.Feature
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import java.nio.ByteBuffer

lateinit var cachedNames: Array<String>

@OptIn(ExperimentalUuidApi::class)
fun bytesToUuids(bs: ByteArray): List<Uuid> {
    if (bs.isEmpty()) return emptyList()
    val uuids = mutableListOf<Uuid>()
    with (ByteBuffer.wrap(bs)) {
        // A trailing chunk shorter than 16 bytes makes getLong throw; the error is logged and the
        // UUIDs read so far are returned, so 20 bytes give one UUID.
        try {
            while (hasRemaining()) {
                val high = getLong()
                val low = getLong()
                val uuid = when {
                    high == 0L && low == 0L -> Uuid.NIL
                    else -> Uuid.fromLongs(high, low)
                }
                uuids.add(uuid)
            }
        } catch (throwable: Throwable) {
            Log2.d("parents", throwable)
        }
    }
    return uuids
}
