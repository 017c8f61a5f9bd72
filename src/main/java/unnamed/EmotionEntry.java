package unnamed;

import java.util.Objects;

/**
 * One emotion of the avatar catalog, as EmotionList keeps it under its key: the catalog entry that
 * draws it (read as listEntry by the emotion pickers and as item by the emotion lookups: one
 * value under both names) and the emotion itself, whose localized name the pickers show.
 */
public final class EmotionEntry {
    public final ListEntry listEntry;
    public final ListEntry item;
    public final CatalogEmotion emotion;

    public EmotionEntry(ListEntry listEntry, CatalogEmotion emotion) {
        listEntry.getClass();
        emotion.getClass();
        this.listEntry = listEntry;
        this.item = listEntry;
        this.emotion = emotion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmotionEntry)) {
            return false;
        }
        EmotionEntry other = (EmotionEntry) obj;
        return this.listEntry.equals(other.listEntry) && this.emotion.equals(other.emotion);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.listEntry, this.emotion);
    }

    @Override
    public final String toString() {
        return "EmotionEntry(listEntry=" + this.listEntry + ", emotion=" + this.emotion + ")";
    }
}
