/*
 * Implements a one-argument callback whose work is chosen by the kind given at construction. One
 * kind adjusts a window's brightness inside a disposable effect and returns a BrightnessRestorer
 * built from the earlier state. Two other kinds look an avatar item's id up in a catalog or in a
 * registry.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

// Single-argument callback whose behaviour is selected by kind; target is the captured receiver
public final class CallbackAdapter implements Function1 {

    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        final int i = kind;

        Unit unit = Unit.INSTANCE;
        Object obj = target;

        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                throw new IllegalStateException("CallbackAdapter kind " + i);

            case 5:
                // force full brightness while automatic brightness is active
                final Window window = (Window) obj;
                ((DisposableEffectScope) arg).getClass();
                WindowManager.LayoutParams params = window.getAttributes();
                params.getClass();
                // A screenBrightness of -1.0 is the platform value for no per-window override.
                // Only in that case is the window forced to full brightness, and any level that
                // was set manually is left unchanged.
                boolean isAutoBrightness = window.getAttributes().screenBrightness == -1.0f;
                boolean hadManualBrightness = !isAutoBrightness;
                if (isAutoBrightness) {
                    params.screenBrightness = 1.0f;
                    window.setAttributes(params);
                }
                // The restorer receives whether a manual level was already set, plus the window
                // and the params object that may have been changed.
                return new BrightnessRestorer(hadManualBrightness, window, params);

            case 6:
                AvatarCatalog configHolder = (AvatarCatalog) obj;
                AvatarItem avatarItem = (AvatarItem) arg;
                avatarItem.getClass();
                return configHolder.findItem(avatarItem.id);

            default:
                // Every kind other than 0 to 6 lands here, because the switch does not check the
                // range.
                XavatarRegistry registry = (XavatarRegistry) obj;
                AvatarItem avatarItem2 = (AvatarItem) arg;
                avatarItem2.getClass();
                return registry.findEntry(avatarItem2.id);
        }
    }
}
