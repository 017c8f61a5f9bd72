/*
 * A singleton function reference, INFLATER, that accepts a LayoutInflater, a parent ViewGroup and
 * a Boolean and hands them to ReflectionUtils.inflateComposeRoot to build the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

public final class CoreCompositionInflater2 extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 in the reference metadata matches the three arguments that invoke takes as a
     * Function3.
     */
    public static final CoreCompositionInflater2 INFLATER = new CoreCompositionInflater2(3, ContactsSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/coreui/databinding/CoreCompositionBinding;", 0);

    public CoreCompositionInflater2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The Boolean goes first and the inflater is passed twice, matching the parameter order
        // that inflateComposeRoot expects.
        return ReflectionUtils.inflateComposeRoot((Boolean) obj3, layoutInflater, layoutInflater, viewGroup);
    }
}
