package fragments;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding fragment the wishlist screen extends: fragments.BaseFragment (base.BindingFragment
 * with o0() the host activity), whose binding hook it overrides under the name onBindingReady.
 */
public abstract class BoundFragment extends BaseFragment {
    public BoundFragment(int screenIndex, Function3 bindingInflater) {
        super(screenIndex, bindingInflater);
    }

    /** The binding hook, handed on to onBindingReady once the binding's view is created. */
    @Override
    public void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
        onBindingReady(binding, savedInstanceState);
    }

    public abstract void onBindingReady(ViewBinding binding, Bundle savedInstanceState);
}
