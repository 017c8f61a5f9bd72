package unnamed;

import app.messenger.core.ui.BotMessagesKt;

/**
 * Puts a bot's message, from a string resource, in a bot message block (one bubble, replacing the
 * ones shown before), as the onboarding screens call it: the success screen's last message and the
 * code of conduct's message. Hands on to BotMessagesKt.showMessages.
 */
public final class ViewText {
    private ViewText() {
    }

    public static void setText(BotMessageBinding binding, int message) {
        BotMessagesKt.showMessages(binding, new int[] {message});
    }
}
