/*
 * Wraps ContactDialogBinding.inflate as one shared three-argument function object, INFLATER, so
 * that the binding can be created through a generic Function3 call. invoke only unpacks and casts
 * its arguments before delegating.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class ContactDialogBindingInflater2 extends FunctionReference implements Function3 {
    public static final ContactDialogBindingInflater2 INFLATER;

    public ContactDialogBindingInflater2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        INFLATER = new ContactDialogBindingInflater2(3, ContactDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/contacts/databinding/ContactDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Unboxing a null flag throws NullPointerException.
        boolean attachToParent = (Boolean) attachArg;
        // A null inflater throws NullPointerException here, before delegating.
        inflater.getClass();
        return ContactDialogBinding.inflate(inflater, parent, attachToParent);
    }
}
