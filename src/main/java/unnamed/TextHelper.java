package unnamed;

import app.messenger.core.ui.BotMessagesKt;

/** The bot's lines as the classic steps show them: BotMessageBinding.setMessages (BotMessages.kt). */
public final class TextHelper {
    private TextHelper() {
    }

    /** The three parts of a generated toString joined (XavatarChecksum). */ public static String concat(String first, String second, String third) { return first + second + third; }

    /** Shows the texts, one bot line each, in the bot message view. */
    public static void showMessages(BotMessageBinding target, CharSequence... texts) {
        BotMessagesKt.setMessages(target, texts);
    }
}
