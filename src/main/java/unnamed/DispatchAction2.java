/*
 * Packs a deferred action into a no-argument function: a constructor fixes a kind plus up to three
 * objects and a flag, and invoke() picks the work by kind. Kind 1 applies a color to an avatar
 * body region, and the default branch reports a parsed phone number to one of two callbacks.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;


public final class DispatchAction2 implements Function0 {
    /**
     * Selects the invoke() branch. The general constructor accepts any int, and every value except
     * 0, 1 and 2 runs the phone-number branch, so target, argument and extra must then have that
     * branch's types or the casts throw ClassCastException.
     */
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public DispatchAction2(AvatarEditor settings, String colors, BodyRegion region, boolean syncSelfManagedColors) {
        this.kind = 1;
        this.target = settings;
        this.argument = colors;
        this.extra = region;
        this.flag = syncSelfManagedColors;
    }

    public DispatchAction2(PhoneNumberInputState state, boolean sendImmediately, Function1 onCompleteImmediately, Function1 onCompleteSubscribed) {
        this.kind = 3;
        this.target = state;
        this.flag = sendImmediately;
        this.argument = onCompleteImmediately;
        this.extra = onCompleteSubscribed;
    }

    public DispatchAction2(Object target, Object argument, Object extra, boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int index = kind;
        kotlin.Unit unit = Unit.INSTANCE;
        Object ex = extra;
        Object arg = argument;
        boolean f = flag;
        Object t = target;
        switch (index) {
            case 1: {
                ((AvatarEditor) t).setColorSync((String) arg, (BodyRegion) ex, true, f);
                return unit;
            }
            case 0:
            case 2:
                // Kinds 0 and 2 stand in DispatchAction2SetAside (out of the build); the default is kind 3.
                throw new IllegalStateException("DispatchAction2 kind " + index);
            default: {
                PhoneNumberInputState state = (PhoneNumberInputState) t;
                Function1 success = (Function1) arg;
                Function1 failure = (Function1) ex;
                Result2 parsedNumber = state.getParsedNumber();
                // With no parsed number neither callback runs and invoke still returns Unit.
                // Otherwise flag true sends the number to the argument callback and false to the
                // extra callback.
                if (parsedNumber != null) {
                    if (f) {
                        success.invoke(new E164PhoneNumber(parsedNumber.getNumber()));
                    } else {
                        failure.invoke(new E164PhoneNumber(parsedNumber.getNumber()));
                    }
                }
                return unit;
            }
        }
    }
}
