package accountdialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import accountbindings.DialogEmailBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference DialogEmailBinding::inflate (LayoutInflater, ViewGroup, boolean) that
 * MyEmailDialog hands its binding base class; INSTANCE is the shared instance.
 */
public final class EmailBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, DialogEmailBinding> {
    public static final EmailBindingInflater INSTANCE = new EmailBindingInflater();

    private EmailBindingInflater() {
    }

    @Override
    public DialogEmailBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return DialogEmailBinding.inflate(inflater, parent, attachToParent);
    }
}
