/*
 * Forwards a value to the wrapped callback only when the source's generation differs from the one
 * last forwarded, so repeat calls within one generation are dropped.
 */
package unnamed;

public final class ChangeFilter implements ValueCallback2 {
    public final VersionedSource source;
    public int lastGeneration = -1;
    public final ValueCallback2 delegate;

    public ChangeFilter(VersionedSource versionedSource, ValueCallback2 valueCallback2) {
        this.source = versionedSource;
        this.delegate = valueCallback2;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.lastGeneration;
        int i2 = this.source.generation;
        // The generation is recorded before forwarding, so a second call for the same generation
        // made from inside the delegate is also dropped.
        if (i != i2) {
            this.lastGeneration = i2;
            this.delegate.accept(obj);
        }
    }
}
