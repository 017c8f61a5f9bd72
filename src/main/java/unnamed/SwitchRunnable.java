/*
 * A disposal action chosen by kind, acting on an untyped target and argument given at
 * construction.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;

public final class SwitchRunnable implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Kind 1 adds argument to the SessionBinder target's previouslyComposedKeys. Every
            // other kind throws IllegalStateException naming the kind, so only kind 1 can be
            // disposed.
            case 1:
                ((SessionBinder) target).previouslyComposedKeys.add(argument);
                return;
            default:
                throw new IllegalStateException("SwitchRunnable kind " + kind);
        }
    }
}
