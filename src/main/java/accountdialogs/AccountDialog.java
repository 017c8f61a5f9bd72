package accountdialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding dialog that the account dialogs (e-mail, phone number, parent consent) extend:
 * a base.BindingDialog over any binding, which the subclass casts to its own in
 * bindView(ViewBinding, Bundle) once the view exists. Like the other account dialogs it is a Hilt
 * entry point (accountui.BindingDialog), so its Model comes from the graph's view-model factory.
 */
public abstract class AccountDialog extends accountui.BindingDialog {
    public AccountDialog(int screenIndex, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> bindingInflater) {
        super(screenIndex, bindingInflater);
    }

    @Override
    public void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
        bindView(binding, savedInstanceState);
    }

    /** Binds the dialog's views and starts collecting its state; called once per created view. */
    public abstract void bindView(ViewBinding binding, Bundle savedInstanceState);
}
