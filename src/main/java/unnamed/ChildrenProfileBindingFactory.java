package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

/**
 * The children list's view binding inflater (ChildrenProfileFragment): a function reference to the
 * composition binding's inflate (core_composition, a ComposeView root), taking the inflater, the
 * parent and the attach flag.
 */
public final class ChildrenProfileBindingFactory extends FunctionRef implements Function3 {
    public static final ChildrenProfileBindingFactory INSTANCE = new ChildrenProfileBindingFactory(3,
        ContactsSearchBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)" +
        "Lcom/garvivel/messenger/coreui/databinding/CoreCompositionBinding;", 0);

    public ChildrenProfileBindingFactory(int arity, Class owner, String name, String descriptor, int kind) {
        super(arity, owner, name, descriptor, kind);
    }

    @Override
    public final Object invoke(Object inflater, Object container, Object attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        return ReflectionUtils.inflateComposeRoot((Boolean) attach, layoutInflater, layoutInflater, (ViewGroup) container);
    }
}
