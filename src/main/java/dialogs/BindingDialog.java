package dialogs;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding dialog that the screens of this package extend: a base.BindingDialog that
 * hands the created binding to onDialogBindingCreated.
 */
public abstract class BindingDialog extends base.BindingDialog {
    public BindingDialog(Function3 bindingInflater) {
        super(bindingInflater);
    }

    public BindingDialog(int screenIndex, Function3 bindingInflater) {
        super(screenIndex, bindingInflater);
    }

    @Override
    public final void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
        onDialogBindingCreated(binding, savedInstanceState);
    }

    public abstract void onDialogBindingCreated(ViewBinding binding, Bundle savedInstanceState);
}
