/*
 * Implements Callbacks by forwarding onPrimary to delegate.a and onSecondary to delegate.b. A null
 * delegate fails at construction through getClass.
 */
package unnamed;

public final class ForwardingCallbacks implements Callbacks {
  public final Delegate delegate;

  @Override
  public final void onPrimary() {
    delegate.a();
  }

  @Override
  public final void onSecondary() {
    delegate.b();
  }

  public ForwardingCallbacks(Delegate delegate) {
    delegate.getClass();
    this.delegate = delegate;
  }
}
