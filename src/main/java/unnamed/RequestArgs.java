package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message received on the API websocket, as ComposeUtilsKt.parseSerializedType reads it: when
 * it arrived, its "type", and the whole message text. Its "data" object is what the handlers read.
 */
public final class RequestArgs {
    /** When the message was received (System.currentTimeMillis()). */
    public final long createdAt;
    public final String type;
    /** The whole message text, {"type": ..., "data": {...}}. */
    public final String payload;

    public RequestArgs(long createdAt, String type, String payload) {
        this.createdAt = createdAt;
        this.type = type;
        this.payload = payload;
    }

    /**
     * The message's "data" object; an empty object when the message has none. Each call parses
     * the text again, so callers may change what they get.
     */
    public final JSONObject payload() {
        JSONObject data;
        try {
            data = new JSONObject(this.payload).optJSONObject("data");
        } catch (JSONException e) {
            throw new IllegalStateException("malformed '" + this.type + "' message", e);
        }
        return data != null ? data : new JSONObject();
    }

    /** The message's "data" object, as the push handlers read it (payload.json). */
    public final JSONObject getJson() {
        return payload();
    }

    /** The message's "data" object, as the status handlers name it. */
    public final JSONObject toJson() {
        return payload();
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        return "RequestArgs(createdAt=" + createdAt + ", type=" + type + ")";
    }
}
