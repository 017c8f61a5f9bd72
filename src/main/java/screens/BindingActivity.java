package screens;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding activity that the screens of this package extend: a base.BindingActivity
 * under this package's name.
 */
public abstract class BindingActivity extends base.BindingActivity {
    public BindingActivity(Function3 bindingInflater) {
        super(bindingInflater);
    }

    public BindingActivity(int screenIndex, Function3 bindingInflater) {
        super(screenIndex, bindingInflater);
    }
}
