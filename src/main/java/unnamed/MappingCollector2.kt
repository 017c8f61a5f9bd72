/*
 * Rewrites each value before passing it to the downstream collector, and forwards null unchanged
 * in both modes; the second mode keeps an entry's info, extra and checksum and replaces only its
 * content.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 turns stored records into entries keyed by their checksum;
 * any other mode decodes the content of the entries.
 */
class MappingCollector2(
    val downstream: FlowCollector<Any?>,
    val sourceTag: Any?,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            val record = value as AvatarRecord?
            if (record != null) {
                val properties = record.bytes
                // The checksum falls back in order: the digest's checksum, then a fresh id from
                // ByteBufferUtils.newId() when computeDigest gives null, then sourceTag's string
                // when the record has no bytes.
                val checksum =
                    if (properties != null) {
                        val digest = computeDigest(properties)
                        if (digest != null) digest.checksum else ByteBufferUtils.newId().toString()
                    } else {
                        sourceTag.toString()
                    }
                val result = AvatarEntry(properties, record.info, record.extra, checksum)
                downstream.emit(result)
            } else {
                downstream.emit(null)
            }
        } else {
            val entry = value as AvatarEntry<*>?
            if (entry != null) {
                val checksum = entry.checksum
                val info = entry.info
                // Logs at level 2 under the xavatar tag only when that level is enabled, so the
                // message string is built only then.
                if (LogWriter.isLoggable(2, "xavatar")) {
                    LogWriter.println(2, "xavatar", "[" + sourceTag + "] did change: " + info + " / " + checksum, null)
                }
                val payload = entry.content as ByteArray?
                val bitmap = if (payload != null) ItemDecoder.decode(payload) else null
                val result = AvatarEntry(bitmap, info, entry.extra, checksum)
                downstream.emit(result)
            } else {
                downstream.emit(null)
            }
        }
    }
}
