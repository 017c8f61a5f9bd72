/*
 * LifecycleObserverBase subclass that keeps one Args value, fixed at construction.
 */
package unnamed;

public final class ObserverWrapper extends LifecycleObserverBase {

  public final Args args;

  public ObserverWrapper(Args args) {
    super();
    this.args = args;
  }
}
