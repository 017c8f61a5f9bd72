package unnamed;

import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Reads and writes WindowManager sidecar device state and layout info across sidecar builds. Each
 * accessor first uses the public field directly. If that field is absent at runtime
 * (NoSuchFieldError), it falls back to the reflective getter or setter. If reflection also fails,
 * it returns a default: posture 0, an empty list, or no change for the setter.
 */
public abstract class SidecarCompat {
    public static int getPosture(SidecarDeviceState sidecarDeviceState) {
        sidecarDeviceState.getClass();
        try {
            return sidecarDeviceState.posture;
        } catch (NoSuchFieldError unused) {
            // field missing on this sidecar version: fall back to the accessor
            try {
                // Null parameter types select the no-argument getter; a null result fails on
                // getClass with a NullPointerException, which is not caught here.
                Object invoke = SidecarDeviceState.class.getMethod("getPosture", null).invoke(sidecarDeviceState, null);
                invoke.getClass();
                return ((Integer) invoke).intValue();
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException unused2) {
                return 0;
            }
        }
    }

    public static int getNormalizedPosture(SidecarDeviceState sidecarDeviceState) {
        sidecarDeviceState.getClass();
        int posture = getPosture(sidecarDeviceState);
        boolean z = false;
        // Only postures 0 through 4 pass through; anything else becomes 0, so 3 stays 3 while -1
        // or 7 give 0.
        if (posture >= 0 && posture <= 4) {
            z = true;
        }
        return !z ? 0 : posture;
    }

    public static List getDisplayFeatures(SidecarWindowLayoutInfo sidecarWindowLayoutInfo) {
        List list;
        EmptyListSingleton empty = EmptyListSingleton.INSTANCE;
        sidecarWindowLayoutInfo.getClass();
        try {
            list = sidecarWindowLayoutInfo.displayFeatures;
        } catch (NoSuchFieldError unused) {
            try {
                Object invoke = SidecarWindowLayoutInfo.class.getMethod("getDisplayFeatures", null).invoke(sidecarWindowLayoutInfo, null);
                invoke.getClass();
                return (List) invoke;
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException unused2) {
                return empty;
            }
        }
        // A null field value is replaced by the shared empty list, so callers never receive null
        // from the direct path.
        return list != null ? list : empty;
    }

    public static void setPosture(SidecarDeviceState sidecarDeviceState, int i) {
        try {
            sidecarDeviceState.posture = i;
        } catch (NoSuchFieldError unused) {
            try {
                // Integer.TYPE asks for the setter taking a primitive int; reflection failures are
                // swallowed, leaving posture unchanged.
                SidecarDeviceState.class.getMethod("setPosture", Integer.TYPE).invoke(sidecarDeviceState, i);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException unused2) {
            }
        }
    }
}
