package unnamed;

import java.util.Objects;
import kotlin.uuid.Uuid;

/**
 * A row of PendingSuggestion (the messages database): a suggestion waiting to be sent to the user
 * to, with its text (value) and the display name it goes with; id is 0 until the row is stored.
 */
public final class Item {
    public final long id;
    public final Uuid to;
    public final String value;
    public final String displayName;

    public Item(long id, Uuid to, String value, String displayName) {
        value.getClass();
        this.id = id;
        this.to = to;
        this.value = value;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Item)) {
            return false;
        }
        Item that = (Item) other;
        return id == that.id && Objects.equals(to, that.to) && value.equals(that.value) && Objects.equals(displayName, that.displayName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, to, value, displayName);
    }

    @Override
    public final String toString() {
        return "Item(id=" + id + ", to=" + to + ", value=" + value + ", displayName=" + displayName + ")";
    }
}
