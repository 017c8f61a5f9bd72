/*
 * Adapts a stored callback into a keyboard action handler, with an int variant choosing whether
 * the caller's scope callback also runs. In variants 0, 5, 6 and 7, and for any value outside 0 to
 * 7, scope runs first and then action. In variants 1 through 4 only action runs, so the scope
 * passed in is never invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.input.KeyboardActionHandler;

public final class ActionRunner2 implements KeyboardActionHandler {
    public final int variant;
    public final Function0 action;

    public ActionRunner2(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // KeyboardActionHandler
    public final void onKeyboardAction(Function0 scope) {
        // Where both run, scope finishes before action starts, so if scope throws, action is never
        // reached.
        switch (this.variant) {
            case 0:
                scope.invoke();
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                scope.invoke();
                this.action.invoke();
                break;
            case 6:
                scope.invoke();
                this.action.invoke();
                break;
            case 7:
                scope.invoke();
                this.action.invoke();
                break;
            default:
                scope.invoke();
                this.action.invoke();
                break;
        }
    }
}
