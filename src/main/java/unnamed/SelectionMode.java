/*
 * Three selection modes, None, Cursor and Selection, in ordinal order.
 */
package unnamed;

public enum SelectionMode {
    None,
    Cursor,
    Selection
}
