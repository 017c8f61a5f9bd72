/*
 * Singleton three-argument function reference describing a binding's inflate(LayoutInflater,
 * ViewGroup, boolean) method; invoke casts the raw arguments and hands them to
 * ReflectionUtils.inflateComposeRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class CoreCompositionInflater4 extends FunctionHandle implements Function3 {
    public static final CoreCompositionInflater4 INSTANCE;

    static {
        INSTANCE = new CoreCompositionInflater4(3, ContactsSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/coreui/databinding/CoreCompositionBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        // The Boolean goes first and the inflater is passed twice, in the order inflateComposeRoot
        // takes them; a third argument that is not a Boolean fails the cast.
        return ReflectionUtils.inflateComposeRoot((Boolean) p2, layoutInflater, layoutInflater, viewGroup);
    }

    public CoreCompositionInflater4(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }
}
