/*
 * Empty RouteChange implementation that adds no fields or methods.
 */
package unnamed;

public final class NoOpFactory implements RouteChange {}
