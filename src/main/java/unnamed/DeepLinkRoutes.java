package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The arguments a deep link into the conversations screen opens it with (the chat screen's
 * arguments): the chat id, the animation to play, the message text to prefill and the shared
 * attachments (TypedUri list). Each is put under its Config key with its type, a null included,
 * so the destination sees exactly what the link carries.
 */
public final class DeepLinkRoutes implements BundleInitializer {
    public final long chatId;
    public final String animation;
    public final String message;
    public final ArrayList attachments;

    public DeepLinkRoutes(long chatId, String animation, String message, ArrayList attachments) {
        this.chatId = chatId;
        this.animation = animation;
        this.message = message;
        this.attachments = attachments;
    }

    @Override
    public void initialize(BundleBuilder builder) {
        Bundle bundle = builder.getBundle();
        put(bundle, Config.chatIdKey, chatId);
        put(bundle, Config.animationKey, animation);
        put(bundle, Config.messageKey, message);
        put(bundle, Config.attachmentsKey, attachments);
    }

    private static void put(Bundle bundle, RequestContext key, Object value) {
        ((BundleValueType) key.type).put(bundle, (String) key.name, value);
    }
}
