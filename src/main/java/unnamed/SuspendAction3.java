/*
 * Contract for running a two-argument function under a continuation and for exposing a
 * SettingsFlow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SuspendAction3 {
    public abstract Object execute(
            Function2 target, Continuation continuation
    );
    public abstract SettingsFlow getSettings();
}
