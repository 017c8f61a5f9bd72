/*
 * Gives the onboarding screens BindingFragment's three ways to get a binding inflater, passing
 * each straight to the matching BindingFragment constructor.
 */
package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding fragment that the onboarding screens extend: a BindingFragment.
 */
public abstract class BaseBindingFragment<B extends ViewBinding> extends BindingFragment<B> {
    public BaseBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * With no inflater, BindingFragment finds the binding class through BindingInflaters, from the
     * type argument the screen gives, such as BaseBindingFragment<FooBinding>.
     */
    public BaseBindingFragment() {
        super();
    }

    /**
     * BindingFragment ignores screenIndex when making the binding.
     */
    public BaseBindingFragment(int screenIndex, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(screenIndex, bindingInflater);
    }
}
