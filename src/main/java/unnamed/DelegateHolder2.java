/*
 * A RouteChange that only carries the RouteDelegate given at construction.
 */
package unnamed;

public final class DelegateHolder2 implements RouteChange {

    public final RouteDelegate delegate;

    public DelegateHolder2(RouteDelegate routeDelegate) {
        this.delegate = routeDelegate;
    }
}
