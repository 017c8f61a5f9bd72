/*
 * Holds a source's key and label, cast to ValueKey and String at construction, so a source with
 * the wrong types fails with ClassCastException right away.
 */
package unnamed;

public final class ValuePair {
    public final ValueKey key;
    public final String label;

    public ValuePair(ValuePairSource source) {
        this.key = (ValueKey) source.key;
        this.label = (String) source.label;
    }
}
