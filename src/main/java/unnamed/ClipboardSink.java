/*
 * Writes a ClipEntry to the clipboard obtained from the provider, or clears the clipboard when
 * given null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import androidx.compose.ui.platform.ClipEntry;

public final class ClipboardSink implements ClipboardSource {
    public final MultiTypeHolder clipboardProvider;

    public ClipboardSink(MultiTypeHolder clipboardProvider) {
        this.clipboardProvider = clipboardProvider;
    }

    public final void setClipData(ClipEntry clipData) {
        MultiTypeHolder provider = clipboardProvider;
        if (clipData != null) {
            provider.getClipboard().setPrimaryClip(clipData.getClipData());
        } else if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the clip can be cleared outright; on older versions an empty plain-text
            // clip is written over it instead.
            ClipboardApi28.clearPrimaryClip(provider.getClipboard());
        } else {
            ClipData clipData2 = ClipData.newPlainText("", "");
            provider.getClipboard().setPrimaryClip(clipData2);
        }
    }
}
