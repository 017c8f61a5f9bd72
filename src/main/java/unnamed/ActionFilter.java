/*
 * Abstract check of an ActionEvent, plus the continuations that event targets.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ActionFilter {
    public abstract boolean accepts(ActionEvent event);

    public abstract Continuation[] getTargets(ActionEvent event);
}
