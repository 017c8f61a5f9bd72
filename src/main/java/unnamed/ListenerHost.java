package unnamed;

/**
 * A chat screen that reports to a listener (ChatMessagesFragment): the host hands it the listener
 * that follows the screen; the screen drops it again when its view goes (onDestroyView).
 */
public interface ListenerHost {
    void setListener(ChatScreenListener listener);
}
