/*
 * Two-valued direction enum; Ltr has ordinal 0 and Rtl ordinal 1.
 */
package unnamed;

public enum LayoutDirection2 {
    Ltr,
    Rtl

}
