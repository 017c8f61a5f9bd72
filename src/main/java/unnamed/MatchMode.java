/*
 * Two matching modes, exact and inexact, for callers to choose between.
 */
package unnamed;

public enum MatchMode {
    EXACT,

    INEXACT
}
