package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

/**
 * The view-binding inflaters (Binding::inflate as a (LayoutInflater, ViewGroup, Boolean) function)
 * the fragments of this package hand their base class; collectionList is the parent's suggestion
 * review screen's (CollectionFragment, ListViewBinding).
 */
public final class BindingInflaters implements Function3 {
    public static final BindingInflaters collectionList = new BindingInflaters();
    /** The titled screen that hides the keyboard (HideKeyboardFragment, KeyboardScreenBinding). */
    public static final Function3 KEYBOARD_SCREEN = new KeyboardScreenBinding.Inflater();

    private BindingInflaters() {
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return ListViewBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
