package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * A DisposableEffect body; the kind says which. Kind 21 (WindowEffects.rememberWindowState): while
 * the effect is active, each lifecycle event of the owner looks the view's window up again
 * (WindowEffects.findWindow) and stores it in the state, so a window that appears or changes after
 * the first lookup is seen; disposing the effect removes the observer.
 */
public final class EffectLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EffectLambda(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        switch (kind) {
            case 21: {
                ((DisposableEffectScope) arg).getClass();
                final Lifecycle lifecycle = ((LifecycleOwner) this.first).getLifecycle();
                final View view = (View) this.second;
                final MutableState windowState = (MutableState) this.third;
                final LifecycleEventObserver observer = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        windowState.setValue(WindowEffects.findWindow(view));
                    }
                };
                lifecycle.addObserver(observer);
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        lifecycle.removeObserver(observer);
                    }
                };
            }
            default:
                throw new IllegalStateException("EffectLambda kind " + kind);
        }
    }
}
