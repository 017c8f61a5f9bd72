/*
 * Holds two TintState values, button tint and tint mode; both start as TintState.DEFAULT when
 * constructed.
 */
package unnamed;

public final class ButtonTintPair {
    public TintState mButtonTint;
    public TintState mButtonTintMode;

    static {
        final ButtonTintPair e2 = new ButtonTintPair();
        e2.mButtonTintMode = e2.mButtonTint = TintState.DEFAULT;
    }

    public ButtonTintPair() {
        this.mButtonTintMode = mButtonTint = TintState.DEFAULT;
    }
}
