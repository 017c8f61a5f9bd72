package activities;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding activity that the screens of this package extend: a base.BindingActivity
 * that lets the screen set up its views (reading getBinding()) once the binding is created.
 */
public abstract class BindingActivity extends base.BindingActivity {
    public BindingActivity(Function3 bindingInflater) {
        super(bindingInflater);
    }

    public BindingActivity(int screenIndex, Function3 bindingInflater) {
        super(screenIndex, bindingInflater);
    }

    @Override
    public final void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
        setupViews();
    }

    public abstract void setupViews();
}
