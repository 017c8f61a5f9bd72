/*
 * Registers a result request for a fragment and hands the resulting launcher back through the
 * shared AtomicReference, where the code that scheduled this callback can read it after execute
 * runs.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentRequestTask extends Callback {
    public final Fragment fragment;
    public final Bridge factory;
    public final AtomicReference target;
    public final ResultContract resultContract;
    public final ResultCallback callback;

    public FragmentRequestTask(Fragment fragment, Bridge factory, AtomicReference target, ResultContract resultContract, ResultCallback callback) {
        this.fragment = fragment;
        this.factory = factory;
        this.target = target;
        this.resultContract = resultContract;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // Each call takes the next request code, so with mWho "w" and counter 2 the key is
        // "fragment_w_rq#2" and the counter moves to 3.
        String key = "fragment_" + fragment.mWho + "_rq#" + fragment.mNextLocalRequestCode.getAndIncrement();
        ResultLauncher result = ((ResultRegistry) factory.resolve(null)).register(key, fragment, resultContract, callback);
        target.set(result);
    }
}
