package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A fragment's small callbacks, by kind. Kind 19: the titled screen's header closes it
 * (HideKeyboardFragment: up from it in its graph).
 */
public final class FragmentCallback implements Function0<Unit> {
    public final int kind;
    public final Fragment fragment;

    public FragmentCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 19) {
            Group2.navigateUp(this.fragment);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("FragmentCallback kind " + this.kind);
    }
}
