/*
 * Lists four truncation modes: Visible, Clip and two indicator styles.
 */
package unnamed;

public enum TruncationMode {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator;

    private TruncationMode() {
    }
}
