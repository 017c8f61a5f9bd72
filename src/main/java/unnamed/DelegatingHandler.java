/*
 * Holds a ServiceContainer in a final field, under a type that implements both HandlerMarker and
 * DelegateHolder.
 */
package unnamed;

public final class DelegatingHandler implements HandlerMarker, DelegateHolder {
    public final ServiceContainer delegate;

    public DelegatingHandler(ServiceContainer delegate) {
        this.delegate = delegate;
    }
}
