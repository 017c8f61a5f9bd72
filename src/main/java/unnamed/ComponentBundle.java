/*
 * Unpacks five values from a LaunchParams into typed final fields by casting each one, so a value
 * of the wrong type makes construction fail with ClassCastException.
 */
package unnamed;

public final class ComponentBundle {
    public final BundleSource source;
    public final BundleSink sink;
    public final BundleSlot firstSlot;
    public final BundleSlot secondSlot;
    public final BundleExtra extra;

    public ComponentBundle(LaunchParams params) {
        this.source = (BundleSource) params.source;
        this.sink = (BundleSink) params.sink;
        this.firstSlot = (BundleSlot) params.firstSlot;
        this.secondSlot = (BundleSlot) params.secondSlot;
        this.extra = (BundleExtra) params.extra;
    }
}
