package tasks;

import androidx.emoji2.text.EmojiCompat;

/**
 * The delayed emoji metadata load that EmojiLoadAfterFirstResumeClosure posts after the first resume
 * (kind 28, the only kind any file makes): it loads the metadata of the EmojiCompat that was set up
 * for manual loading (emoji2's LoadEmojiCompatRunnable does the same with EmojiCompat.get()).
 */
public final class EmojiPreload implements Runnable {
    public final int kind;
    public final EmojiCompat emojiCompat;

    public EmojiPreload(int kind, EmojiCompat emojiCompat) {
        this.kind = kind;
        this.emojiCompat = emojiCompat;
    }

    @Override
    public final void run() {
        this.emojiCompat.load();
    }
}
