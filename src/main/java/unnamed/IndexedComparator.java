package unnamed;

import java.util.Comparator;

/**
 * The orders sorted by kind: 19 puts a xavatar's elements in drawing order (XavatarBuilder's
 * layers: by the priority of each element's pack, lower first), 27 puts names in their natural
 * order. Kinds 4 and 18 (ItemParser.wardrobeHash) put a wardrobe's body items and items in the
 * order of their slugs, so equal wardrobes hash alike whatever order their items came in.
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 19:
                return Integer.compare(((XavatarElement) first).entry.placement.priority, ((XavatarElement) second).entry.placement.priority);
            case 4:
            case 18:
                return CompareUtils.compareValues(((AvatarItem) first).id, ((AvatarItem) second).id);
            case 27:
                return CompareUtils.compareValues((String) first, (String) second);
            default:
                throw new IllegalStateException("IndexedComparator kind " + this.kind);
        }
    }
}
