/*
 * Builds a CatalogResult around a HolderCallback for the given parent state, attaches itself to
 * it, and ignores state changes.
 */
package unnamed;

public final class SubscriptionHolder extends StateListener {
    public final CatalogResult dispatcher;

    public SubscriptionHolder(ParentState parentState) {
        CatalogResult result = new CatalogResult(new HolderCallback(8, parentState));
        result.attach(this);
        this.dispatcher = result;
    }

    @Override
    public final void onStateChanged(boolean state) {
    }
}
