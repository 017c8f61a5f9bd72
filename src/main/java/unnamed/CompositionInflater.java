/*
 * Adapts the static inflate method of ContactsSearchBinding into a three-argument function
 * reference, shared through INSTANCE.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class CompositionInflater extends FunctionReferenceBase implements Function3 {
    public static final CompositionInflater INSTANCE = new CompositionInflater(3, ContactsSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/coreui/databinding/CoreCompositionBinding;", 0);

    public CompositionInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The arguments arrive as inflater, parent group and attach flag; inflateBinding gets the
        // flag first and the inflater twice.
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        return ReflectionUtils.inflateBinding((Boolean) p2, layoutInflater, layoutInflater, viewGroup);
    }
}
