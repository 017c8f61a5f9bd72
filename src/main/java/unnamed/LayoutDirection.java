/*
 * Enum with exactly two constants, Ltr then Rtl, ordinals 0 and 1.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl;

    LayoutDirection() {
    }
}
