package unnamed;

/**
 * Hilt's members injector for BotChatFragment: sets the field the fragment's component hands it
 * (see BotChatFragment.onAttach).
 */
public final class BotChatFragmentInjection {
    private BotChatFragmentInjection() {
    }

    public static void injectBotManager(BotChatFragment instance, BotManager botManager) {
        instance.botManager = botManager;
    }
}
