package unnamed;

import androidx.compose.ui.text.TextStyle;

import android.content.Context;

import java.util.ArrayList;

import kotlin.uuid.Uuid;

/**
 * ChatTitles' set-aside member (a grab-bag of static members R8 merged into one holder). This file
 * stays out of the build.
 *
 * No file calls isVisible, and it needs more than small mends: TextStyle.extras, Extras.handshake,
 * Handshake and EmojiMatchMode are missing classes whose content nothing shows (the real Compose
 * keeps the emoji-support match inside PlatformTextStyle's paragraph style, as a value class). The
 * lines below are moved unchanged.
 *
 * getConversationTitle: its one caller, CallStore.joinRoom, is set aside (CallManagerSetAside.kt),
 * and it needs Participant, a room-call class that is not in the sources. Moved unchanged; it calls
 * ChatTitles.buildGroupName, which stays.
 */
public final class ChatTitlesSetAside {

    /**
     * Returns false only when extras, a handshake and a match mode of value 1 are all present.
     * Missing extras or a missing handshake count as visible.
     */
    public static final boolean isVisible(TextStyle config) {
        EmojiMatchMode emojiSupportMatch;
        Extras extras = config.extras;
        Handshake handshake;
        if (extras != null && (handshake = extras.handshake) != null) {
            emojiSupportMatch = new EmojiMatchMode(handshake.version);
        } else {
            emojiSupportMatch = null;
        }
        return !(emojiSupportMatch != null && emojiSupportMatch.value == 1);
    }

    /**
     * Returns the stored conversation name when it is non-empty. Otherwise it builds a name from
     * the active participants, with the settings uuid as the member to list first and the given
     * uuid left out.
     */
    public static String getConversationTitle(UuidLookup uuidLookup, Context context, Uuid uuid) {
        String itemUuid = uuidLookup.getSettings().name;
        if (itemUuid == null || itemUuid.length() == 0) {
            // Only participants flagged as active take part in the generated name
            ArrayList list = new ArrayList();
            for (Object item : uuidLookup.getAll()) {
                if (((Participant) item).active) {
                    list.add(item);
                }
            }
            return ChatTitles.buildGroupName(context, list, uuidLookup.getSettings().uuid, uuid);
        }
        return itemUuid;
    }
}
