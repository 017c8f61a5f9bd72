/*
 * A serialized message pairing a UUID, a MessageDraft body and ApiBasicUserDetails metadata. The
 * constructor takes a bitmask of the fields that were present and rejects any input lacking one of
 * the three.
 */
package unnamed;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class SignedMessage {
    public static final SignedMessageCompanion Companion = new SignedMessageCompanion();
    public final MessageDraft body;
    public final ApiBasicUserDetails meta;
    public final Uuid uuid;

			public SignedMessage(int i, Uuid uuid2, MessageDraft dirUtils, ApiBasicUserDetails validatingIntent) {
				// Mask 7 covers the low three bits, one per field. For example, i = 5 gives 5 & 7
				// = 5, which is not 7, so a field is reported missing.
				if (7 != (i & 7)) {
					SerialErrors.throwMissingField(i, 7, SignedMessageSerializer.INSTANCE.getDescriptor());
					// Ends the branch even if the helper returns, so the final fields are never
					// left unassigned.
					throw null;
				}
        this.uuid = uuid2;
        this.body = dirUtils;
        this.meta = validatingIntent;
    }

    public final Uuid getUuid() {
        return this.uuid;
    }

    public final MessageDraft getBody() {
        return this.body;
    }

    public final ApiBasicUserDetails getMeta() {
        return this.meta;
    }
}
