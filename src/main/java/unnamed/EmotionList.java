package unnamed;

import java.util.Map;

/**
 * The emotions of the avatar catalog by their key (ItemKey): map and entries name the same map,
 * read under both names by the emotion pickers.
 */
public final class EmotionList {
    public final Map map;
    public final Map entries;

    public EmotionList(Map map) {
        map.getClass();
        this.map = map;
        this.entries = map;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmotionList && this.map.equals(((EmotionList) obj).map));
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "EmotionList(map=" + this.map + ")";
    }
}
