package unnamed;

import android.content.Context;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import kotlin.coroutines.Continuation;

/**
 * What the platform provider held in ClientCache.factory offers the app's start: the slot through
 * which performance traces are made (kind 3 is Firebase Performance Monitoring), the crash
 * reporter, the downloadable emoji font and whether the platform's services can be used.
 */
public abstract class ServiceProvider {

    public abstract EmptySlot getSlot();

    public abstract CrashReporter crashReporter();

    /** Whether the platform's services can be offered on this device at all; callers cache the answer. */
    public abstract boolean isSupported(Context context);

    /** The emoji font the platform can download, or null where it has none. */
    public abstract FontRequestEmojiCompatConfig getEmojiFont(Context context);

    /** Suspends while the platform's services are probed; a Kotlin provider overrides it as a suspend function. */
    public abstract Object isAvailable(Context context, Continuation<? super Boolean> continuation);
}
