/*
 * Marker interface that extends RouteChange and adds no members.
 */
package unnamed;

public interface OrderedKey extends RouteChange {
}
