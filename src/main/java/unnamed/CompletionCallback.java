/*
 * Abstract receiver for either completion or failure with its Throwable.
 */
package unnamed;

public abstract class CompletionCallback {
  public abstract void onComplete();

  public abstract void onError(Throwable exception);
}
