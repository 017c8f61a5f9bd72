/*
 * Cleanup handle for a Compose disposable effect whose kind selects what dispose undoes; only kind
 * 0 is handled, and any other kind throws IllegalStateException naming it.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;

public final class Wrapper implements DisposableEffectResult {

    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object extra;

    public Wrapper(final Object owner, final Object target, final int kind, final Object extra) {
        this.kind = kind;
        // The first constructor argument lands in target and the second in owner; for kind 0,
        // dispose invokes target as a Function0 and then removes extra as an observer from owner's
        // lifecycle.
        this.target = owner;
        this.owner = target;
        this.extra = extra;
    }

    @Override
    public void dispose() {
        final Object command = extra;
        final Object target = this.owner;
        final Object connection = this.target;

        switch (kind) {
            case 0: {
                ((Function0) connection).invoke();
                ((LifecycleOwner) target).getLifecycle().removeObserver((ObserverAdapter) command);
                return;
            }

            default:
                throw new IllegalStateException("Wrapper kind " + kind);
        }
    }
}
