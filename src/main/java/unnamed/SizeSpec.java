/*
 * Immutable holder pairing an index with a mode code and a flag for whether tabs are tracked.
 */
package unnamed;

public final class SizeSpec {
    public final int index;
    public final boolean isTrackingTabs;
    public final int mode;

    public SizeSpec(int index2, int mode2, boolean isTrackingTabs2) {
        this.index = index2;
        this.isTrackingTabs = isTrackingTabs2;
        this.mode = mode2;
    }
}
