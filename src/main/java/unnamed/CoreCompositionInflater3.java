/*
 * Provides a shared three-argument function object for a layout "inflate" method.
 * FunctionReference keeps its arity, owner class, name, signature and flags, while invoke unpacks
 * the inflater, parent and attach flag and hands them to ReflectionUtils.inflateComposeRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class CoreCompositionInflater3 extends FunctionReference implements Function3 {
    public static final CoreCompositionInflater3 INSTANCE;

    static {
        INSTANCE = new CoreCompositionInflater3(3, ContactsSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/coreui/databinding/CoreCompositionBinding;", 0);
    }

    public CoreCompositionInflater3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        // Arguments arrive in the order inflater, parent, attach flag; the callee takes the flag
        // first and the inflater twice.
        return ReflectionUtils.inflateComposeRoot((Boolean) p3, layoutInflater, layoutInflater, (ViewGroup) p2);
    }
}
