/*
 * KeyBase subtype carrying one string label, fixed at construction.
 */
package unnamed;

public final class KeyedLabel extends KeyBase {
    public final String label;

    public KeyedLabel(String simpleIcon) {
        this.label = simpleIcon;
    }
}
