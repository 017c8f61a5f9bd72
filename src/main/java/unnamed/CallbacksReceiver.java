package unnamed;

/**
 * A chat pane that reports to the chats screen (BotChoicesFragment): the host hands it the
 * callbacks it reports to, as ListenerHost does for the conversation pane.
 */
public interface CallbacksReceiver {
    void onEvent(ScreenCallbacks callbacks);
}
