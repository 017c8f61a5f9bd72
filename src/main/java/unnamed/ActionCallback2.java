/*
 * Handles a DisposableEffectScope in one of two ways chosen by kind, using the payload and
 * function fixed at construction. Kind 0 disposes the scope and passes a parsed phone number to a
 * one-argument function. Any other kind shuts down an optional teardown and then runs a
 * no-argument callback.
 */
package unnamed;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Function;
import androidx.compose.foundation.text.input.KeyboardActionHandler;

public final class ActionCallback2 implements KeyboardActionHandler {
    public final int kind;
    public final Object payload;
    public final Function target;

    public ActionCallback2(Object object, Function activityHandler, int n) {
        this.kind = n;
        this.payload = object;
        this.target = activityHandler;
    }

    @Override
    public final void accept(DisposableEffectScope scope) {
        int n = this.kind;
        Function activityHandler = this.target;
        Object object = this.payload;
        // Case 0 has no body, so it falls out of the switch to the phone-field path below. Every
        // other kind takes the default branch and returns inside it.
        switch (n) {
            default: {
                Teardown teardown = (Teardown)object;
                Function0 callback2 = (Function0)activityHandler;
                if (teardown != null) {
                    ((ShutdownHandler)teardown).shutdown();
                }
                callback2.invoke();
                return;
            }
            case 0: 
        }
        PhoneField phoneField = (PhoneField)object;
        Function1 action = (Function1)activityHandler;
        // The scope is disposed before parsing, so it is disposed even when no number is parsed
        // and the action never runs.
        scope.dispose();
        Result2 result = phoneField.getParsedNumber();
        if (result == null) return;
        action.invoke(result);
    }
}
