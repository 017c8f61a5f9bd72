package classroomsui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentClassroomsBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference FragmentClassroomsBinding::inflate (LayoutInflater, ViewGroup, boolean) that ClassroomsFragment hands its
 * binding base class; INSTANCE is the shared instance.
 */
public final class ClassroomsBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentClassroomsBinding> {
    public static final ClassroomsBindingInflater INSTANCE = new ClassroomsBindingInflater();

    private ClassroomsBindingInflater() {
    }

    @Override
    public FragmentClassroomsBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return FragmentClassroomsBinding.inflate(inflater, parent, attachToParent);
    }
}
