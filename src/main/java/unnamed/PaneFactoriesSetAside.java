package unnamed;

/*
 * PaneFactories' set-aside kind 0 (session 16, E2; the lead's decision for issue 13: "set aside
 * BotChatSupport's pane only if it can't be done, keeping the chat pane"). This file stays out of the
 * build; the lines below are PaneFactories' own, unchanged, and PaneFactories throws for kind 0.
 * Kind 0 builds a bot chat's side pane, BotChoicesFragment (BotChatSupport.newBotChatFragment). That
 * screen needs more than this session could write: its view model ContinuationOwner5.kt fails on
 * BotEntry, RenderedItem, RenderState, MessageCollector, ChatHeaderFlow, ServerChatFlow, ChatPairing,
 * ChatFeedProducer, FlowReaders.observeBotAccount and the bots repository's localBots/serverBots
 * (none in any file), and its graph binding (VIEW_MODEL_16) is set aside; the screen itself needs
 * CallbacksReceiver, ScreenCallbacks, EventCollector 8, FlowMapper 15, ScopedStoreRunner 0/1,
 * StateBindingTask 29, SendClickListener, SuspendTaskCoroutine's six-argument form and
 * ChatsViewModel.events, which no file shows. BotChatSupport.java and BotChoicesFragment.java stay
 * out of the build with it.
 */
final class PaneFactoriesSetAside {
    private PaneFactoriesSetAside() {
    }

    static Object invokeSetAside(PaneFactories factories) {
        switch (factories.kind) {
            case 0:
                return BotChatSupport.newBotChatFragment(factories.selection.id());
            default:
                throw new IllegalStateException("PaneFactories kind " + factories.kind);
        }
    }
}
