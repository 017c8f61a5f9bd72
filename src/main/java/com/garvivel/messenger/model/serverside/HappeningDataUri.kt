/*
 * A URI with a background color int that defaults to 0 when omitted.
 */
package com.garvivel.messenger.model.serverside

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HappeningDataUri(
    val uri: String,
    val bgColor: Int = 0x00000000
)
