/*
 * Holds the resume state of loadAnimationFile: on resume it stores the result and calls that
 * function again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
  public Object result;

  public int label;

  public final MediaCacheEntry function;

  public SuspendContinuation2(MediaCacheEntry function, ContinuationImpl completion) {
    super(completion);
    this.function = function;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks the label as a resumption.
    label |= Integer.MIN_VALUE;
    return function.loadAnimationFile(null, this);
  }
}
