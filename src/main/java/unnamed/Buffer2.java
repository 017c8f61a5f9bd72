/*
 * Immutable pair of a head BotMessage and a list of items, with value equality over both fields.
 */
package unnamed;

import java.util.List;

public final class Buffer2 {
    public final BotMessage head;
    public final List items;

    public Buffer2(BotMessage head, List items) {
        this.head = head;
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    public final BotMessage getHead() {
        return this.head;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Buffer2)) {
            return false;
        }
        // head is compared with its own equals, so a null head throws NullPointerException here;
        // items goes through Equality.areEqual.
        if (!this.head.equals(((Buffer2)other).head)) {
            return false;
        }
        return Equality.areEqual(this.items, ((Buffer2)other).items);
    }

    @Override
    public int hashCode() {
        // Mixes in both fields that equals uses, so equal objects give equal hashes.
        return this.items.hashCode() + head.hashCode() * 31;
    }

    @Override
    public String toString() {
        // Only the head appears in the text, and the items are left out.
        return this.head.toString();
    }
}
