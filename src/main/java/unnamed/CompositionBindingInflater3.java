/*
 * A function reference that lets the three-argument binding inflate be passed around as a
 * Function3. invoke casts its arguments to a LayoutInflater, a parent ViewGroup and a Boolean,
 * then hands them to CommonUtils.inflateComposition.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class CompositionBindingInflater3 extends FunctionReference2 implements Function3 {
    public static final CompositionBindingInflater3 INSTANCE;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        return CommonUtils.inflateComposition((Boolean) p2, inflater, inflater, parent);
    }

    static {
        // Arity 3 matches the three arguments that invoke unpacks. The owner class, name and JVM
        // signature identify the referenced inflate method, and flags is 0.
        INSTANCE = new CompositionBindingInflater3(3, ContactsSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/coreui/databinding/CoreCompositionBinding;", 0);
    }

    public CompositionBindingInflater3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
