/*
 * Keeps one process-wide boolean in a static field. setMuted writes it and isActive reads it, and
 * the listener and sink hooks of StreamController do nothing.
 */
package unnamed;

public final class CanFocusHolder implements StreamController {
    /**
     * Stays null until the first setMuted call, and isActive throws while it is null.
     */
    public static Boolean canFocusValue;
    public static final CanFocusHolder INSTANCE = new CanFocusHolder();

    @Override // unnamed.StreamController
    public final void addListener(FocusRequestTask listener) {
    }

    @Override // unnamed.StreamController
    public final boolean isActive() {
        Boolean bool = canFocusValue;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw CatalogItems.illegalState("canFocus is read before it is written");
    }

    @Override // unnamed.StreamController
    public final void removeListener(FocusRequestTask listener) {
    }

    @Override // unnamed.StreamController
    public final void setMuted(boolean canFocus) {
        // The field is static, so a write here is seen through every instance, not just INSTANCE.
        canFocusValue = Boolean.valueOf(canFocus);
    }

    @Override // unnamed.StreamController
    public final void setSink(Bounds2 callback) {
    }
}
