package com.garvivel.messenger.bots.server;

import com.squareup.moshi.JsonClass;

/**
 * What the user answered to a server bot message: a picked choice (ApiBotUserReply$Choice) or a
 * typed text (ApiBotUserReply$UserInput). ApiBotUserReplyJsonAdapter tells them apart by "type".
 */
@JsonClass(generateAdapter = true)
public abstract class ApiBotUserReply {
}
