/*
 * Wraps ContactDialogBinding.inflate as a Function3 object, so code expecting a function of
 * inflater, parent and attach flag can create the dialog binding. INSTANCE is built with arity 3
 * and the method's JVM signature.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class ContactDialogBindingInflater extends FunctionReference implements Function3 {
    public static final ContactDialogBindingInflater INSTANCE = new ContactDialogBindingInflater(3, ContactDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/contacts/databinding/ContactDialogBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        // Throws NullPointerException for a null inflater before inflation begins.
        layoutInflater.getClass();
        return ContactDialogBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    public ContactDialogBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
