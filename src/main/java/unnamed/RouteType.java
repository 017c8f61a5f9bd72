/*
 * Two route kinds: general and fallback.
 */
package unnamed;

public enum RouteType {
    GENERAL,
    FALLBACK
}
