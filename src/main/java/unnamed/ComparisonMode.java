/*
 * Declares two constants, AT_LEAST and EXACT, with no fields or behaviour of their own.
 */
package unnamed;

public enum ComparisonMode {
    AT_LEAST,
    EXACT
}
