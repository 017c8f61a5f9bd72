package unnamed;

import com.garvivel.phonenumbers.Region;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks told apart by kind. Kind 17 is the phone number field's region picker
 * callback (ComposableAction2 kind 5): the picked region becomes the input state's region.
 */
public final class ActionDispatcher6 extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ActionDispatcher6(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 17:
                ((PhoneNumberInputState) this.target).setRegion((Region) arg);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionDispatcher6 kind " + this.kind);
        }
    }
}
