/*
 * Lets PhoneVerificationBinding.inflate be passed as Kotlin's three-argument function type, so a
 * generic caller can build the screen's binding from an inflater, a parent and an attach flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

/**
 * Function reference to PhoneVerificationBinding's three-argument inflate: PhoneVerificationFragment's
 * binding inflater.
 */
public final class PhoneVerificationInflater extends FunctionReferenceBase implements Function3 {
    /**
     * One shared instance; the arity of 3 and the descriptor must match inflate's parameters,
     * LayoutInflater, ViewGroup and boolean, and its binding return type.
     */
    public static final PhoneVerificationInflater INSTANCE = new PhoneVerificationInflater(3, PhoneVerificationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/PhoneVerificationBinding;", 0);

    public PhoneVerificationInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Arguments arrive untyped: a wrong type throws ClassCastException, and a null attach flag
        // fails when it is unboxed.
        return PhoneVerificationBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
