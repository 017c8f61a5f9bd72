/*
 * Singleton function reference of arity 3 naming ContactsSearchBinding's inflate; invoke casts its
 * arguments to LayoutInflater, ViewGroup and Boolean and hands them to
 * ReflectionUtils.inflateBinding, passing the inflater in two argument positions.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class CompositionInflater2 extends FunctionReference implements Function3 {

    /**
     * Arity 3 must match the three casts made in invoke.
     */
    public static final CompositionInflater2 INSTANCE = new CompositionInflater2(3, ContactsSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/coreui/databinding/CoreCompositionBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        return ReflectionUtils.inflateBinding((Boolean) obj3, layoutInflater, layoutInflater, viewGroup);
    }

    public CompositionInflater2(int k, Class oclass, String s, String s1, int l) {
        super(k, oclass, s, s1, l);
    }
}
