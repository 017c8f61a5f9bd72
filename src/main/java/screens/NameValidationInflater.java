package screens;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.NameValidationBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference NameValidationBinding::inflate (LayoutInflater, ViewGroup, boolean) that the screen hands
 * its binding base class; INSTANCE is the shared instance.
 */
public final class NameValidationInflater implements Function3<LayoutInflater, ViewGroup, Boolean, NameValidationBinding> {
    public static final NameValidationInflater INSTANCE = new NameValidationInflater();

    private NameValidationInflater() {
    }

    @Override
    public NameValidationBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return NameValidationBinding.inflate(inflater, parent, attachToParent);
    }
}
