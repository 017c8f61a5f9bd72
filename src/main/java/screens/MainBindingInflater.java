package screens;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.MainActivityBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference MainActivityBinding::inflate (LayoutInflater, ViewGroup, boolean) that the screen hands
 * its binding base class; INSTANCE is the shared instance.
 */
public final class MainBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, MainActivityBinding> {
    public static final MainBindingInflater INSTANCE = new MainBindingInflater();

    private MainBindingInflater() {
    }

    @Override
    public MainActivityBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return MainActivityBinding.inflate(inflater, parent, attachToParent);
    }
}
