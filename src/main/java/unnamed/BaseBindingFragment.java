package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding fragment that the screens of this package extend: a base.BindingFragment under this package's name.
 */
public abstract class BaseBindingFragment extends base.BindingFragment {
    public BaseBindingFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }

    public BaseBindingFragment(int screenIndex, Function3 bindingInflater) {
        super(screenIndex, bindingInflater);
    }
}
