package steps;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.SignInBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference SignInBinding::inflate (LayoutInflater, ViewGroup, boolean) that the
 * sign-in step (modern.SignIn) hands its binding base class; INSTANCE is the shared instance.
 */
public final class SignInInflater implements Function3<LayoutInflater, ViewGroup, Boolean, SignInBinding> {
    public static final SignInInflater INSTANCE = new SignInInflater();

    private SignInInflater() {
    }

    @Override
    public SignInBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return SignInBinding.inflate(inflater, parent, attachToParent);
    }
}
