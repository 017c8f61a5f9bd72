/*
 * Reports light appearance when forceLight is set or the caller's flag is true, claims support for
 * every flag, and never reports the system UI as hidden.
 */
package unnamed;

public final class BarAppearanceController extends MessagePreview {
    public boolean forceLight;

    @Override
    public final boolean isAppearanceLight(Object window, boolean systemWindow) {
        ((String) window).getClass();
        return this.forceLight || systemWindow;
    }

    @Override
    public final boolean isSupported(int flag) {
        return true;
    }

    @Override
    public final boolean isSystemUiHidden() {
        return false;
    }
}
