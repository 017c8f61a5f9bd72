/*
 * Forwards the cleared notification to the wrapped resource by calling its dispose once per
 * onCleared call.
 */
package unnamed;

public final class DisposeOnCleared extends ClearedListener {
    public final DisposableResource callback;

    public DisposeOnCleared(DisposableResource callback) {
        this.callback = callback;
    }

    @Override // unnamed.ClearedListener
    public final void onCleared() {
        this.callback.dispose();
    }
}
