/*
 * Adapts FragmentWebBinding.inflate to an untyped three-argument Kotlin function, so it can be
 * passed where a Function3 is expected; the shared INSTANCE hands the target's arity, owner, name
 * and JVM signature to FunctionReferenceBase, and invoke casts each argument before delegating.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentWebBinding;
import kotlin.jvm.functions.Function3;

/**
 * Function reference to FragmentWebBinding's three-argument inflate: the binding inflater the web
 * page screen (ArgumentsFragment) hands to BaseScreenFragment.
 */
public final class ArgumentsBindingInflater extends FunctionReferenceBase implements Function3 {
    /**
     * Arity 3 matches invoke's three parameters.
     */
    public static final ArgumentsBindingInflater INSTANCE = new ArgumentsBindingInflater(3, FragmentWebBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/FragmentWebBinding;", 0);

    public ArgumentsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        // A wrongly typed argument fails with ClassCastException, and a null attachToParent fails
        // with NullPointerException on unboxing.
        return FragmentWebBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
