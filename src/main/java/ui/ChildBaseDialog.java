package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding dialog that the pickers of this package extend: a base.BindingDialog over any
 * binding, which the subclass casts to its own in onViewCreated(ViewBinding, Bundle).
 */
public abstract class ChildBaseDialog extends base.BindingDialog<ViewBinding> {
    public ChildBaseDialog(int screenIndex, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> bindingInflater) {
        super(screenIndex, bindingInflater);
    }
}
