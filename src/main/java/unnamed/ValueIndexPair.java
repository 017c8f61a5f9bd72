/*
 * Immutable pairing of a BotChat with an index.
 */
package unnamed;

public final class ValueIndexPair {
    public final BotChat value;
    /**
     * Boxed Integer, so the index can be null.
     */
    public final Integer index;

    public ValueIndexPair(BotChat value, Integer index) {
        this.value = value;
        this.index = index;
    }

    public final BotChat getValue() {
        return this.value;
    }

    public final Integer getIndex() {
        return this.index;
    }
}
