package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The owner producer of a view model shared with the parent fragment
 * ({@code by viewModels({ requireParentFragment() })}): the fragment's parent is the view model
 * store owner. The kind names the view model it serves.
 */
public final class ParentOwnerProducer implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public ParentOwnerProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireParentFragment();
    }
}
