package unnamed;

import kotlin.uuid.Uuid;

/**
 * Links a uuid with a timestamp; uuid must not be null.
 */
public final class ServerBotChatCrossRef {
	public final Uuid uuid;
	public final long timestamp;

	public ServerBotChatCrossRef(long timestamp, Uuid uuid) {
		// getClass() rejects a null uuid with NullPointerException.
		uuid.getClass();
		this.uuid = uuid;
		this.timestamp = timestamp;
	}
}
