package unnamed

/**
 * A server bot chat's ack position: the chat's id and the last message id the server was told the
 * chat was read up to (ServerBotChat.lastAckMessageId).
 */
data class ChatAckState(val id: Long, val lastSyncMsgId: Long)
