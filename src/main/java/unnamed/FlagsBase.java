/*
 * Decodes an int mask in which a set bit disables a feature: bit 1 turns off canScroll and bit 2
 * turns off canZoom, so 0 enables both.
 */
package unnamed;

public abstract class FlagsBase {
    public final boolean canScroll;
    public final boolean canZoom;

    public FlagsBase(int i) {
        this.canScroll = (i & 1) == 0;
        this.canZoom = (i & 2) == 0;
    }
}
