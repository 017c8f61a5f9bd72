/*
 * Adds one BytesLayer, built from this instance and so carrying its raw bytes, to an
 * AvatarComposer builder.
 */
package com.garvivel.messenger.xavatar

import app.client.core.AvatarComposer
import app.client.core.avatar.BytesLayer

class AvatarBytesBuilder(
    val bytes: ByteArray) : (AvatarComposer.Builder) -> Unit {
    
    override fun invoke(builder: AvatarComposer.Builder) {
        builder.addLayer(BytesLayer(this))
    }
}
