/*
 * Single-use listener: the first onTracksChanged delivers null to the observer and then removes
 * itself from the source, ignoring both callback arguments.
 */
package unnamed;

public final class DisconnectHandler extends PlayerCallback {
    public final ResultObserver observer;
    public final LayoutSource source;

    public DisconnectHandler(ResultObserver resultObserver, LayoutSource layoutSource) {
        this.observer = resultObserver;
        this.source = layoutSource;
    }

    @Override
    public final void onTracksChanged(int i, CaptureMetadataSource captureMetadataSource) {
        this.observer.deliver(null);
        ((RequestInfo) this.source).removeCallback(this);
    }
}
