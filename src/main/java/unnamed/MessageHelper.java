/*
 * Static helpers for chat messages. They resolve a sender's profile through
 * MessageFormatting.senderAmb, pick a display name, test whether the sender is muted, and decide
 * where the sender changes between adjacent items. DEFAULT_TIMEOUT is three hours converted to
 * milliseconds.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import android.content.Context;

import com.garvivel.android.messenger.R;

import kotlin.uuid.Uuid;

public abstract class MessageHelper {
    public static final long DEFAULT_TIMEOUT;

    public static final ContentHolder2 resolveContact(ChatMessage message, ChatInfo2 nameResolver) {
        // Messages without a sender uuid are never looked up and yield null.
        Uuid senderUuid = message.senderUuid;
        if (senderUuid != null) {
            return MessageFormatting.senderAmb(message, nameResolver);
        }
        return null;
    }

    public static final String displayName(ChatMessage message, ChatInfo2 nameResolver) {
        Uuid senderUuid = message.senderUuid;
        if (senderUuid != null) {
            ContentHolder2 profile = MessageFormatting.senderAmb(message, nameResolver);
            if (profile != null) {
                String name = profile.getName();
                if (name != null) {
                    return name;
                }
            }
        }
        // The fallback order is the resolved profile name, then the message's own senderName, then
        // "-".
        String senderName = message.senderName;
        return senderName == null ? "-" : senderName;
    }

    public static final boolean isMuted(ChatMessage message, ChatInfo2 nameResolver) {
        ContentHolder2 profile;
        // The user's own messages are never muted; the profile lookup runs only for others'
        // messages, and both profile and profile.info must be non-null.
        if (!message.isSelf && (profile = resolveContact(message, nameResolver)) != null && profile.info != null && profile.info.isMuted) {
            return true;
        }
        return false;
    }

    public static final boolean isSpecialMessage(MessageItem item) {
        // Text, link and attachment bodies and the date marker count as special, while the unread
        // and system markers do not. Any other body type hits DebugChecks.assertNotReachable and
        // then returns false.
        MessageBody body = item.body();
        if (body instanceof TextEntry) {
            return true;
        }
        if (body instanceof LinkEntry) {
            return true;
        }
        if (body instanceof AttachmentEntry) {
            return true;
        }
        if (body.equals(DateMarker.INSTANCE)) {
            return true;
        }
        if (!body.equals(UnreadMarker.INSTANCE) && !body.equals(SystemMarker.INSTANCE)) {
            DebugChecks.assertNotReachable();
        }
        return false;
    }

    public static final boolean isSenderChanged(MessageItem current, MessageItem previous) {
        // False when previous is absent or not special. Otherwise true when current is absent, not
        // special, or from another sender. For example, previous text from one sender followed by
        // a date marker gives true.
        if (previous == null || !isSpecialMessage(previous)) {
            return false;
        }
        if (current == null || !isSpecialMessage(current) || !Objects3.equal(current.sender(), previous.sender())) {
            return true;
        }
        return false;
    }

    static {
        Duration.Companion io = Dispatchers4.Companion;
        // The three-hour duration is turned into milliseconds once, when the class loads.
        DEFAULT_TIMEOUT = Dispatchers4.toMillis(ContentRenderer.of(3, DurationUnit.HOURS));
    }
}
