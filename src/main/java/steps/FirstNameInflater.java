package steps;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvivel.messenger.onboarding.databinding.FirstNameBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference FirstNameBinding::inflate (LayoutInflater, ViewGroup, boolean) that the classic
 * onboarding step hands its binding base class; INSTANCE is the shared instance.
 */
public final class FirstNameInflater implements Function3<LayoutInflater, ViewGroup, Boolean, FirstNameBinding> {
    public static final FirstNameInflater INSTANCE = new FirstNameInflater();

    private FirstNameInflater() {
    }

    @Override
    public FirstNameBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return FirstNameBinding.inflate(inflater, parent, attachToParent);
    }
}
