package unnamed;

/**
 * An item worn by a user's avatar: its slug, its colour (0: the item's own colour) and whether it
 * is drawn mirrored, as com.garvivel.messenger.xavatar.model.ApiXavatarItem stores them.
 */
public final class AvatarItem {
    public final String id;
    public final int color;
    public final boolean mirror;

    public AvatarItem(String id, int color, boolean mirror) {
        id.getClass();
        this.id = id;
        this.color = color;
        this.mirror = mirror;
    }

    /**
     * The form with defaults: bit 2 of defaults leaves the colour at 0, bit 4 leaves the item not
     * mirrored.
     */
    public AvatarItem(int color, int defaults, String id) {
        this(id, (defaults & 2) != 0 ? 0 : color, false);
    }

    public static final AvatarItem withColor(AvatarItem item, int color) {
        return new AvatarItem(item.id, color, item.mirror);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarItem)) {
            return false;
        }
        AvatarItem other = (AvatarItem) obj;
        return this.id.equals(other.id) && this.color == other.color && this.mirror == other.mirror;
    }

    @Override
    public final int hashCode() {
        return ((this.id.hashCode() * 31) + this.color) * 31 + Boolean.hashCode(this.mirror);
    }

    @Override
    public final String toString() {
        return "AvatarItem(id=" + ItemKey2.describe(this.id) + ", color=" + this.color + ", mirror=" + this.mirror + ")";
    }
}
