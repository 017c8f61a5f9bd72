/*
 * Completion callback that, once the observed job finishes, asks the observer's select to choose
 * the target clause with Unit; the completion cause is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorForwarder extends CompletionListener {

    public final CompletableDeferred target;
    public final SelectClause observer;

    public ErrorForwarder(CompletableDeferred target, SelectClause observer) {
        super();
        this.target = target;
        this.observer = observer;
    }


    @Override
    public final boolean handlesCancellation() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable th) {
        ((SelectImplementation) this.observer).trySelect(this.target, Unit.INSTANCE);
    }
}
