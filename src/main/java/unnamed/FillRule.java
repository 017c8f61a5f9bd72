/*
 * Two fill rules for deciding which parts of a path count as inside: non-zero winding or even-odd
 * crossing.
 */
package unnamed;

public enum FillRule {
NonZero,

EvenOdd
}
