package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * ChatTitles' set-aside member (a grab-bag of static members R8 merged into one holder). This file
 * stays out of the build.
 *
 * No file calls isVisible, and it needs more than small mends: TextStyle.extras, Extras.handshake,
 * Handshake and EmojiMatchMode are missing classes whose content nothing shows (the real Compose
 * keeps the emoji-support match inside PlatformTextStyle's paragraph style, as a value class). The
 * lines below are moved unchanged.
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
}
