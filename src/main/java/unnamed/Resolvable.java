/*
 * The default resolve ignores both arguments and returns this instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Resolvable {

  public Object resolve(BackgroundTaskCoroutine context, Continuation continuation) {
    return this;
  }
}
