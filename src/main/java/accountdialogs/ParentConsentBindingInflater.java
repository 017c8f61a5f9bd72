package accountdialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import accountbindings.DialogParentConsentBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference DialogParentConsentBinding::inflate (LayoutInflater, ViewGroup, boolean) that
 * ParentConsentDialog hands its binding base class; INSTANCE is the shared instance.
 */
public final class ParentConsentBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, DialogParentConsentBinding> {
    public static final ParentConsentBindingInflater INSTANCE = new ParentConsentBindingInflater();

    private ParentConsentBindingInflater() {
    }

    @Override
    public DialogParentConsentBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return DialogParentConsentBinding.inflate(inflater, parent, attachToParent);
    }
}
