/*
 * Attachment metadata from a message payload. position is nullable and becomes 0 when its key is
 * absent.
 */
package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JsonAttachment(
    val id: Long,
    val fileUrl: String,
    val fileName: String,
    val fileSize: Long,
    val fileType: String,
    val position: Int? = 0,
)
