/*
 * Reads the parsed number from a PhoneField and, when there is one, passes it to the stored
 * callback, with kind choosing the variant. Kind 0 sends the result's string value wrapped in a
 * Text3, and every other kind sends the Result2 itself. A null parsed number means the callback is
 * not called, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ActionTask implements Function0 {
    /**
     * Chooses the branch in invoke: 0 wraps the value as text, and any other number forwards the
     * result object unchanged.
     */
    public final int kind;
    public final Function1 callback;
    public final PhoneField source;

    public ActionTask(PhoneField source, Function1 callback, int i) {
        this.kind = i;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        PhoneField source = this.source;
        // Cases 1, 2 and default run the same steps, so the only behaviour that changes with kind
        // is case 0's wrapping.
        switch (i) {
            case 0: {
                Result2 result = source.getParsedNumber();
                if (result != null) {
                    String s = result.getValue();
                    callback.invoke(new Text3(s));
                }
                return unit;
            }
            case 1: {
                Result2 result = source.getParsedNumber();
                if (result != null) {
                    callback.invoke(result);
                }
                return unit;
            }
            case 2: {
                Result2 result = source.getParsedNumber();
                if (result != null) {
                    callback.invoke(result);
                }
                return unit;
            }
            default: {
                Result2 result = source.getParsedNumber();
                if (result != null) {
                    callback.invoke(result);
                }
                return unit;
            }
        }
    }
}
