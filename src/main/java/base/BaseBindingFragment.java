package base;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding fragment that the onboarding screens extend: a BindingFragment.
 */
public abstract class BaseBindingFragment extends BindingFragment {
    public BaseBindingFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }

    public BaseBindingFragment(int screenIndex, Function3 bindingInflater) {
        super(screenIndex, bindingInflater);
    }
}
