package schoolui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ClassmateBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference ClassmateBinding::inflate (LayoutInflater, ViewGroup, boolean) that the screen hands
 * its binding base class; INSTANCE is the shared instance.
 */
public final class ClassmateInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ClassmateBinding> {
    public static final ClassmateInflater INSTANCE = new ClassmateInflater();

    private ClassmateInflater() {
    }

    @Override
    public ClassmateBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ClassmateBinding.inflate(inflater, parent, attachToParent);
    }
}
