package accountui;

import accountbindings.PasswordDialogBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import unnamed.FunctionReference;

/**
 * Function reference to PasswordDialogBinding's three-argument inflate, the binding inflater the
 * password dialog hands to BindingDialog.
 */
public final class PasswordBindingInflater extends FunctionReference implements Function3 {
    public static final PasswordBindingInflater INSTANCE = new PasswordBindingInflater(3, PasswordDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Laccountbindings/PasswordDialogBinding;", 0);

    public PasswordBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument decides whether the inflated view is attached to the parent.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        return PasswordDialogBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
