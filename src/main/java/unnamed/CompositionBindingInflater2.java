/*
 * Function reference of arity three, shared through INSTANCE, that builds a compose-root binding.
 * invoke casts its arguments to an inflater, a parent group and a Boolean, then hands them to
 * ReflectionUtils.inflateComposeRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

public final class CompositionBindingInflater2 extends FunctionReferenceImpl implements Function3 {
    /**
     * The owner class, name and signature only describe the reference itself; invoke never reads
     * them.
     */
    public static final CompositionBindingInflater2 INSTANCE = new CompositionBindingInflater2(3, ContactsSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/coreui/databinding/CoreCompositionBinding;", 0);

    @Override // Function3
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // The inflater is passed twice, as the second and third arguments. A third argument that
        // is not a Boolean throws ClassCastException.
        return ReflectionUtils.inflateComposeRoot(((Boolean) attachArg).booleanValue(), layoutInflater, layoutInflater, viewGroup);
    }

    public CompositionBindingInflater2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
