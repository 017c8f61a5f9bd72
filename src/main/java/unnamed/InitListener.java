package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Hears the end of EmojiCompat's metadata load (EmojiInitializer registers it) and logs it under
 * the "emoji" tag: a success at info level, a failure at error level with its cause.
 */
public final class InitListener extends EmojiCompat.InitCallback {
    @Override
    public void onInitialized() {
        if (LogUtils.isLoggable(4, "emoji")) {
            LogUtils.println(4, "emoji", "emoji support initialized", null);
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        if (LogUtils.isLoggable(6, "emoji")) {
            LogUtils.println(6, "emoji", "emoji support failed to initialize", throwable);
        }
    }
}
