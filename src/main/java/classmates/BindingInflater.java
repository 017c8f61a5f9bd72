package classmates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentAddClassmateBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference FragmentAddClassmateBinding::inflate (LayoutInflater, ViewGroup, boolean) that AddClassmateFragment hands its
 * binding base class; INSTANCE is the shared instance.
 */
public final class BindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentAddClassmateBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    private BindingInflater() {
    }

    @Override
    public FragmentAddClassmateBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return FragmentAddClassmateBinding.inflate(inflater, parent, attachToParent);
    }
}
