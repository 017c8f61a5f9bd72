package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding dialog of ui.ChildBaseDialog under the name the contacts dialogs use, with A(),
 * the view's lifecycle owner (getViewLifecycleOwner()) their collectors are bound to.
 */
public abstract class ChildBaseDialog extends ui.ChildBaseDialog {
    public ChildBaseDialog(int screenIndex, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> bindingInflater) {
        super(screenIndex, bindingInflater);
    }

    public final LifecycleOwner A() {
        return getViewLifecycleOwner();
    }
}
