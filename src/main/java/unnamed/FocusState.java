/*
 * Three states of an input: focused, unfocused while empty, and unfocused while holding content.
 */
package unnamed;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
