package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The observer MessengerBinder adds to the activity it binds (kind 0): once that activity is
 * destroyed the binder lets go of it, so no destroyed activity is kept or animated over.
 */
public final class ResetObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;

    public ResetObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                if (event != Lifecycle.Event.ON_DESTROY) {
                    return;
                }
                source.getLifecycle().removeObserver(this);
                MessengerBinder binder = (MessengerBinder) this.owner;
                MultiTypeHolder activities = binder.pendingActivity;
                // A newer activity bound since keeps its binding.
                if (activities != null && activities.primary == source) {
                    binder.pendingActivity = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("ResetObserver kind " + this.kind);
        }
    }
}
