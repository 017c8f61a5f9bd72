/*
 * Value holder for two chat messages and two lists. Equality and hashing cover all four fields,
 * and only the second message may be null; toString shows only the first message.
 */
package unnamed;

import java.util.List;

public final class DualListHolder {

    public final ChatMessage first;

    public final ChatMessage second;
    public final List firstItems;
    public final List secondItems;

    public DualListHolder(ChatMessage first, ChatMessage second, List firstItems, List secondItems) {
        this.first = first;
        this.second = second;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DualListHolder)) {
            return false;
        } else {
            DualListHolder listHolder = (DualListHolder) other;
            if (!this.first.equals(listHolder.first)) {
                return false;
            } else if (!Objects3.areEqual(this.second, listHolder.second)) {
                return false;
            } else if (!this.firstItems.equals(listHolder.firstItems)) {
                return false;
            } else {
                return this.secondItems.equals(listHolder.secondItems);
            }
        }
    }

    @Override
    public int hashCode() {
        int firstHash = this.first.hashCode() * 31;
        // The hash is built as (first hash times 31 plus second hash or 0) times 31, then combined
        // with firstItems by CanvasHelpers.hashCombine, and secondItems' hash is added at the end.
        int combined = CanvasHelpers.hashCombine((firstHash + (this.second == null ? 0 : this.second.hashCode())) * 31, 31, this.firstItems);
        return this.secondItems.hashCode() + combined;
    }

    @Override
    public String toString() {
        return this.first.toString();
    }
}
