/*
 * Staging record for one Catalog2: setters overwrite the pending title and filter, and reset
 * returns dirty, both flags and every pending reference to false or null.
 */
package unnamed;

/**
 * Pending state kept for a Catalog2; reset() clears everything except the mode.
 */
public final class ScreenState2 {
    public final Catalog2 parent;
    public boolean dirty;
    public PendingFilter pendingFilter;
    public String pendingTitle;
    public BodyRegion pendingFirst;
    public BodyRegion pendingThird;
    public String pendingSecond;
    public boolean pendingFlagOne;
    public boolean pendingFlagTwo;
    public int mode = 1;

    public ScreenState2(Catalog2 data) {
        this.parent = data;
    }

    public final void setFilter(int id) {
        // The id is wrapped in a new CatalogEntry on each call, replacing any earlier pending
        // filter.
        pendingFilter = new CatalogEntry(id);
    }

    public final void setTitle(String d) {
        this.pendingTitle = d;
    }

    public final void reset() {
        dirty = false;
        pendingTitle = null;
        pendingFilter = null;
        pendingFirst = null;
        pendingThird = null;
        pendingSecond = null;
        pendingFlagOne = false;
        pendingFlagTwo = false;
    }
}
