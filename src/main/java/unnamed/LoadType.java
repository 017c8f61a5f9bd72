/*
 * Three load kinds a caller picks from: REFRESH, PREPEND or APPEND.
 */
package unnamed;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
