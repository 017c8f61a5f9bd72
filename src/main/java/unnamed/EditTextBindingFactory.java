/*
 * A singleton function object that inflates FragmentEditTextBinding: a caller holding it as a
 * Function3 passes an inflater, a parent and an attach flag, and invoke casts them and hands them
 * to the static inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

/**
 * Function reference to FragmentEditTextBinding's three-argument inflate: EditTextFragment's
 * binding inflater.
 */
public final class EditTextBindingFactory extends FunctionReferenceBase implements Function3 {
    public static final EditTextBindingFactory INSTANCE = new EditTextBindingFactory(3, FragmentEditTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/FragmentEditTextBinding;", 0);

    public EditTextBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        // A third argument that is not a Boolean throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        return FragmentEditTextBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
