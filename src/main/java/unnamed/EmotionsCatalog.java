/*
 * Value object pairing an EmotionList with a NamedRegistryEntry. equals compares emotions by
 * reference and packs through Objects3.equal, and hashCode mixes the emotions' hash with the pack
 * name's hash.
 */
package unnamed;

public final class EmotionsCatalog {
    public final EmotionList emotions;
    public final NamedRegistryEntry packs;

    public EmotionsCatalog(EmotionList emotionList, NamedRegistryEntry listFlags) {
        // A null packs argument throws NullPointerException here; emotions is not checked.
        listFlags.getClass();
        this.emotions = emotionList;
        this.packs = listFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmotionsCatalog) {
                EmotionsCatalog current = (EmotionsCatalog) obj;
                if (this.emotions != current.emotions) {
                    return false;
                }
                return Objects3.equal(this.packs, current.packs);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only packs.name feeds the hash, so pack entries that Objects3 treats as equal must share
        // a name for hashing to stay consistent with equals.
        return this.packs.name.hashCode() + (this.emotions.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EmotionsCatalog(emotions=" + this.emotions + ", packs=" + this.packs + ")";
    }
}
