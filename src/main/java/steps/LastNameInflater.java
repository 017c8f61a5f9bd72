package steps;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.LastNameBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference LastNameBinding::inflate (LayoutInflater, ViewGroup, boolean) that the classic
 * onboarding step hands its binding base class; INSTANCE is the shared instance.
 */
public final class LastNameInflater implements Function3<LayoutInflater, ViewGroup, Boolean, LastNameBinding> {
    public static final LastNameInflater INSTANCE = new LastNameInflater();

    private LastNameInflater() {
    }

    @Override
    public LastNameBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return LastNameBinding.inflate(inflater, parent, attachToParent);
    }
}
