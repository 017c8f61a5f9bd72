package unnamed;

import android.content.ClipboardManager;

/** ClipboardManager.clearPrimaryClip, which API 28 added; callers check the version first. */
public final class ClipboardApi28 {
    private ClipboardApi28() {
    }

    public static void clearPrimaryClip(ClipboardManager clipboardManager) {
        clipboardManager.clearPrimaryClip();
    }
}
