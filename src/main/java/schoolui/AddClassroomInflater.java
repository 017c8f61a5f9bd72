package schoolui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.AddClassroomBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference AddClassroomBinding::inflate (LayoutInflater, ViewGroup, boolean) that AddClassroomFragment hands its
 * binding base class; INSTANCE is the shared instance.
 */
public final class AddClassroomInflater implements Function3<LayoutInflater, ViewGroup, Boolean, AddClassroomBinding> {
    public static final AddClassroomInflater INSTANCE = new AddClassroomInflater();

    private AddClassroomInflater() {
    }

    @Override
    public AddClassroomBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return AddClassroomBinding.inflate(inflater, parent, attachToParent);
    }
}
