package accountui;

import accountbindings.PhoneVerificationDialogBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import unnamed.FunctionReference;

/**
 * Function reference to PhoneVerificationDialogBinding's three-argument inflate, the binding
 * inflater the phone verification dialog hands to BindingDialog.
 */
public final class PhoneVerificationBindingInflater extends FunctionReference implements Function3 {
    public static final PhoneVerificationBindingInflater INSTANCE = new PhoneVerificationBindingInflater(3, PhoneVerificationDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Laccountbindings/PhoneVerificationDialogBinding;", 0);

    public PhoneVerificationBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument decides whether the inflated view is attached to the parent.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        return PhoneVerificationDialogBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
