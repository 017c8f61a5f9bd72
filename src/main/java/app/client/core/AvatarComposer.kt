package app.client.core

import app.client.core.avatar.BytesLayer

/**
 * The xavatar the settings keep, put together from layers: each [BytesLayer] gives a part of the
 * encoded xavatar (the editor's saved xavatar is one layer holding all of it).
 */
class AvatarComposer private constructor(val layers: List<BytesLayer>) {

    /** The encoded xavatar: the layers' bytes in the order they were added. */
    fun toBytes(): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        for (layer in layers) out.write(layer.bytes)
        return out.toByteArray()
    }

    /** Collects the layers of one xavatar. */
    class Builder {
        private val layers = ArrayList<BytesLayer>()

        fun addLayer(layer: BytesLayer): Builder {
            layers.add(layer)
            return this
        }

        fun build(): AvatarComposer = AvatarComposer(layers.toList())
    }
}
