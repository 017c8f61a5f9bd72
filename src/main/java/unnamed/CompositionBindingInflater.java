/*
 * Function reference object that inflates a binding from a LayoutInflater, a parent ViewGroup and
 * a Boolean attach flag by delegating to ReflectionUtils.inflateComposeRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class CompositionBindingInflater extends FunctionRef implements Function3 {

    /**
     * Shared instance of a three-argument reference to inflate on ContactsSearchBinding, with the
     * arity, owner, name and descriptor handed unchanged to FunctionRef.
     */
    public static final CompositionBindingInflater INFLATE_REFERENCE = new CompositionBindingInflater(3,
        ContactsSearchBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)" +
        "Lcom/garvivel/messenger/coreui/databinding/CoreCompositionBinding;", 0);

    public CompositionBindingInflater(int arity, Class owner, String name, String descriptor, int kind) {
        super(arity, owner, name, descriptor, kind);
    }

    @Override
    public final Object invoke(Object inflater, Object container, Object bl) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        // The same LayoutInflater fills two argument slots, after the flag and before the
        // container.
        return ReflectionUtils.inflateComposeRoot((Boolean) bl, layoutInflater, layoutInflater, (ViewGroup) container);
    }
}
