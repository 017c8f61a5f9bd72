/*
 * Undoes window blur and dim settings when a Compose disposable effect is disposed. On API 31 and
 * above, unless skipBlur is set, it first checks for a recorded cross-window blur listener. If one
 * exists, it unregisters it and restores the saved blur radius and dim amount. It then clears the
 * blur flag. Separately, the dim flag is cleared unless dimBehind was true.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.DisposableEffectResult;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.util.function.Consumer;

public final class BlurWindowCleanup implements DisposableEffectResult {
    public final Window window;
    public final CallTracker blurListener;
    public final Ref.IntRef blurParams;
    public final float dimAmount;
    public final boolean dimBehind;
    public final boolean skipBlur;

    @Override // unnamed.Teardown2
    public final void dispose() {
        Window window = this.window;
        // The blur listener and blur radius calls exist only from API 31, which is why the version
        // check comes first.
        if (Build.VERSION.SDK_INT >= 31 && !this.skipBlur) {
            if (this.blurListener.value != null) {
                WindowManager wm = window.getWindowManager();
                if (wm != null) {
                    // blurListener.value holds the Consumer that was registered earlier. It is
                    // removed only when the window manager is available.
                    wm.removeCrossWindowBlurEnabledListener((Consumer) this.blurListener.value);
                }
                WindowManager.LayoutParams attrs = window.getAttributes();
                if (attrs != null) {
                    attrs.setBlurBehindRadius(this.blurParams.element);
                }
                window.setDimAmount(this.dimAmount);
            }
            // 4 is the blur-behind window flag
            window.clearFlags(4);
        }
        // This runs on every API level. A true dimBehind keeps the dim flag on the window.
        if (!this.dimBehind) {
            // 2 is the dim-behind window flag
            window.clearFlags(2);
        }
    }

    public BlurWindowCleanup(boolean skipBlur, CallTracker blurListener, Window window, Ref.IntRef blurParams, float dimAmount, boolean dimBehind) {
        this.skipBlur = skipBlur;
        this.blurListener = blurListener;
        this.window = window;
        this.blurParams = blurParams;
        this.dimAmount = dimAmount;
        this.dimBehind = dimBehind;
    }
}
