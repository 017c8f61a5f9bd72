/*
 * isEnded and isReady are final pass-throughs, while seek and getPositionUs stay overridable.
 * Subclasses can therefore change seeking or position reporting and still delegate the rest.
 */
package unnamed;

/**
 * A {@link SampleStream4} that forwards all methods to another {@link SampleStream4}.
 */
public abstract class ForwardingSampleStream implements SampleStream4 {
    /**
     * Set once in the constructor without a null check, so a null delegate fails only on the first
     * forwarded call.
     */
    public final SampleStream4 delegate;

    public ForwardingSampleStream(SampleStream4 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isEnded() {
        return this.delegate.isEnded();
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public SeekResult seek(long l) {
        return this.delegate.seek(l);
    }

    @Override
    public long getPositionUs() {
        return this.delegate.getPositionUs();
    }
}
