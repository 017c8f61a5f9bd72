package unnamed;

import kotlin.uuid.Uuid;

/**
 * Row of table ServerBotChatCrossRef: links a server bot chat with one of its users; botId must
 * not be null.
 */
public final class ServerBotChatCrossRef {
	public final Uuid botId;
	public final long chatId;

	public ServerBotChatCrossRef(long chatId, Uuid botId) {
		// getClass() rejects a null botId with NullPointerException.
		botId.getClass();
		this.botId = botId;
		this.chatId = chatId;
	}
}
