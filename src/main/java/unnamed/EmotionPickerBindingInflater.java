/*
 * Lets code that holds only a Kotlin Function3 inflate EmotionPickerBinding: invoke casts its
 * untyped arguments to the inflater, the parent and the attach flag, then passes them on.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

/**
 * Function reference to EmotionPickerBinding's three-argument inflate, which EmotionPickerFragment
 * hands to BaseBindingDialogFragment as its binding inflater.
 */
public final class EmotionPickerBindingInflater extends FunctionReference implements Function3 {
    /**
     * The one shared instance; arity 3 matches invoke's three parameters.
     */
    public static final EmotionPickerBindingInflater INSTANCE = new EmotionPickerBindingInflater(3, EmotionPickerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/EmotionPickerBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Throws a NullPointerException here when the inflater is null, before inflate runs.
        layoutInflater.getClass();
        // A null third argument fails when it is unboxed.
        return EmotionPickerBinding.inflate(layoutInflater, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public EmotionPickerBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
