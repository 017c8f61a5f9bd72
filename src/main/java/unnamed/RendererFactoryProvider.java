/*
 * Returns a new VideoRendererFactory on every get call, with no shared instance.
 */
package unnamed;

public final class RendererFactoryProvider implements ValueProvider2 {
    @Override // unnamed.ValueProvider2
    public final StateHolder8 get() {
        return new VideoRendererFactory();
    }
}
