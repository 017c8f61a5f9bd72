/*
 * Compose dispose hook that removes a full-brightness window override when the feature is off.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import android.view.Window;
import android.view.WindowManager;

public final class BrightnessRestorer implements DisposableEffectResult {
    public final boolean enabled;
    public final Window window;
    public final WindowManager.LayoutParams layoutParams;

    public BrightnessRestorer(boolean enabled, Window window, WindowManager.LayoutParams layoutParams) {
        this.enabled = enabled;
        this.window = window;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void dispose() {
        // Acts only when enabled is false and the live attributes read exactly 1.0; -1.0 hands
        // brightness back to the system, and the stored layoutParams object, not the freshly read
        // one, is written back.
        if (!this.enabled && this.window.getAttributes().screenBrightness == 1.0f) {
            this.layoutParams.screenBrightness = -1.0f;
            this.window.setAttributes(this.layoutParams);
        }
    }
}
