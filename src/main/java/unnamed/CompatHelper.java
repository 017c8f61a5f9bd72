/*
 * Groups small Android platform lookups: an unchecked cast to AutofillValue, constant BlendMode
 * and accessibility-action accessors, and the callbacks of its two interfaces. One callback logs
 * at debug level under the Crashlytics tag when an analytics connector becomes available and then
 * passes on the provider's value; the other hands a component container to AbtRegistrar.
 */
package unnamed;

import android.graphics.BlendMode;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillValue;

import com.google.firebase.abt.component.AbtRegistrar;

public final class CompatHelper implements bc3, rg4 {
    public static final CompatHelper INSTANCE = new CompatHelper();

    /**
     * The cast throws ClassCastException for any non-null value that is not an AutofillValue; null
     * passes through.
     */
    public static AutofillValue asAutofillValue(Object value) {
        return (AutofillValue) value;
    }

    public static BlendMode colorBurn() {
        return BlendMode.COLOR_BURN;
    }

    public static BlendMode color() {
        return BlendMode.COLOR;
    }

    public static AccessibilityNodeInfo.AccessibilityAction setProgressAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }

    public static BlendMode hardLight() {
        return BlendMode.HARD_LIGHT;
    }

    public static BlendMode softLight() {
        return BlendMode.SOFT_LIGHT;
    }

    public static BlendMode difference() {
        return BlendMode.DIFFERENCE;
    }

    public static BlendMode exclusion() {
        return BlendMode.EXCLUSION;
    }

    public static BlendMode multiply() {
        return BlendMode.MULTIPLY;
    }

    public static BlendMode hue() {
        return BlendMode.HUE;
    }

    public static BlendMode saturation() {
        return BlendMode.SATURATION;
    }

    @Override
    public void b(e7a provider) {
        // 3 is Log.DEBUG, so the message is logged only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.", null);
        }
        q1c.H(provider.get());
        throw null;
    }

    @Override
    public Object f(ax0 container) {
        return AbtRegistrar.a(container);
    }
}
