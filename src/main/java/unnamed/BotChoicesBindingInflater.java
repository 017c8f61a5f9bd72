/*
 * Wraps BotChoicesBinding.inflate as a three-argument function object, so callers can pass
 * INSTANCE wherever a Function3 is taken. invoke casts its untyped arguments to the inflater, the
 * parent and the attach flag and returns the new binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

/**
 * Function reference to BotChoicesBinding's three-argument inflate (BotChoicesFragment's layout),
 * usable where a generic callable is expected.
 */
public final class BotChoicesBindingInflater extends FunctionReferenceBase implements Function3 {
    public static final BotChoicesBindingInflater INSTANCE = new BotChoicesBindingInflater(3, BotChoicesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/BotChoicesBinding;", 0);

    public BotChoicesBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        // A null attach flag fails the unboxing with a NullPointerException.
        return BotChoicesBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
