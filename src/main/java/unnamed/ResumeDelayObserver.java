package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Waits for the process's first resume, then stops observing and, a short delay later on the
 * main thread, loads the EmojiCompat metadata that EmojiInitializer configured for manual
 * loading, so the load does not compete with the first screen.
 */
public final class ResumeDelayObserver implements DefaultLifecycleObserver {
    public static final long LOAD_DELAY_MS = 500L;

    public final Lifecycle lifecycle;

    public ResumeDelayObserver(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        lifecycle.removeObserver(this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().load();
            }
        }, LOAD_DELAY_MS);
    }
}
