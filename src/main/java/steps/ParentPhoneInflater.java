package steps;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ParentPhoneBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference ParentPhoneBinding::inflate (LayoutInflater, ViewGroup, boolean) that the classic
 * onboarding step hands its binding base class; INSTANCE is the shared instance.
 */
public final class ParentPhoneInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ParentPhoneBinding> {
    public static final ParentPhoneInflater INSTANCE = new ParentPhoneInflater();

    private ParentPhoneInflater() {
    }

    @Override
    public ParentPhoneBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ParentPhoneBinding.inflate(inflater, parent, attachToParent);
    }
}
