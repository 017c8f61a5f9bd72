/*
 * A singleton Function3 that forwards its three untyped arguments to ContactsBinding.inflate after
 * casting them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

/**
 * Function reference to ContactsBinding's three-argument inflate, usable where a generic callable
 * is expected.
 */
public final class ContactsBindingInflater extends FunctionReferenceBase implements Function3 {
    /**
     * The arity of 3 and the JVM descriptor string identify
     * ContactsBinding.inflate(LayoutInflater, ViewGroup, boolean) as the referenced method.
     */
    public static final ContactsBindingInflater INSTANCE = new ContactsBindingInflater(3, ContactsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/ContactsBinding;", 0);

    public ContactsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The third argument is unboxed from Boolean, so it must be a non-null Boolean.
        return ContactsBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
