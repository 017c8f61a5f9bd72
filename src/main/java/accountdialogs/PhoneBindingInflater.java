package accountdialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import accountbindings.DialogPhoneBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference DialogPhoneBinding::inflate (LayoutInflater, ViewGroup, boolean) that
 * MyPhoneNumberDialog hands its binding base class; INSTANCE is the shared instance.
 */
public final class PhoneBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, DialogPhoneBinding> {
    public static final PhoneBindingInflater INSTANCE = new PhoneBindingInflater();

    private PhoneBindingInflater() {
    }

    @Override
    public DialogPhoneBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return DialogPhoneBinding.inflate(inflater, parent, attachToParent);
    }
}
