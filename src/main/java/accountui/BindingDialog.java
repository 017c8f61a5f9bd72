package accountui;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding dialog that the screens of this package extend: a base.BindingDialog under this package's name.
 */
public abstract class BindingDialog extends base.BindingDialog {
    public BindingDialog(Function3 bindingInflater) {
        super(bindingInflater);
    }

    public BindingDialog(int screenIndex, Function3 bindingInflater) {
        super(screenIndex, bindingInflater);
    }
}
