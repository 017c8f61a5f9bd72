package unnamed;

import java.util.Objects;

/**
 * A user's avatar as the app draws it: the avatar's colors (skin and hair) and its elements, the
 * drawn parts in layer order (one image view per element in the avatar views). Avatar views compare
 * two avatars element by element to animate a change; the catalog's boy and girl defaults and the
 * bots' avatar flows hand out this type.
 */
public final class Xavatar {
    public final ApiXavatarColors colors;
    public final ItemList elements;

    public Xavatar(ApiXavatarColors colors, ItemList elements) {
        this.colors = colors;
        this.elements = elements;
    }

    public final ApiXavatarColors getColors() {
        return this.colors;
    }

    public final ItemList getElements() {
        return this.elements;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Xavatar)) {
            return false;
        }
        Xavatar xavatar = (Xavatar) other;
        return Objects.equals(this.colors, xavatar.colors) && Objects.equals(this.elements, xavatar.elements);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.colors) * 31 + Objects.hashCode(this.elements);
    }

    @Override
    public final String toString() {
        return "Xavatar(colors=" + this.colors + ", elements=" + this.elements + ")";
    }
}
