package app.client.core.avatar

import com.garvivel.messenger.xavatar.AvatarBytesBuilder

/** A layer of an AvatarComposer made of encoded xavatar bytes, read from the builder that added it. */
class BytesLayer(private val source: AvatarBytesBuilder) {
    val bytes: ByteArray
        get() = source.bytes
}
