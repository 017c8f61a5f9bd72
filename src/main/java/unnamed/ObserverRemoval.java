package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * The dispose handle of a lifecycle effect: kind 1 takes the observer that the effect added off
 * the lifecycle again when the effect leaves the composition (SwitchInvokable branch 20).
 */
public final class ObserverRemoval implements DisposableEffectResult {
    public final int kind;
    public final Lifecycle lifecycle;
    public final LifecycleObserver observer;

    public ObserverRemoval(int kind, Lifecycle lifecycle, LifecycleObserver observer) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 1:
                this.lifecycle.removeObserver(this.observer);
                return;
            default:
                throw new IllegalStateException("ObserverRemoval kind " + this.kind);
        }
    }
}
