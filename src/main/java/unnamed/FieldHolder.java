/*
 * Carries a single RouteSource as a RouteChange value; nothing else is stored.
 */
package unnamed;

public final class FieldHolder implements RouteChange {
    public final RouteSource source;

    public FieldHolder(RouteSource source) {
        this.source = source;
    }
}
