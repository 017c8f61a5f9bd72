package ji;

import ei.XavatarId;

import java.util.List;
import java.util.Objects;

/**
 * A xavatar as the change room opens it (ChangeRoomViewModel.selectXavatar): its variant (b: the
 * gender it is drawn for, by ordinal), its id (c) and the items it wears (d). The change room
 * compares two of them by value to see whether the selection changed.
 */
public final class RoomXavatar {
    public final int b;
    public final XavatarId c;
    public final List d;

    public RoomXavatar(int variant, XavatarId id, List items) {
        this.b = variant;
        this.c = id;
        this.d = items;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoomXavatar)) {
            return false;
        }
        RoomXavatar xavatar = (RoomXavatar) other;
        return this.b == xavatar.b && this.c.equals(xavatar.c) && Objects.equals(this.d, xavatar.d);
    }

    @Override
    public int hashCode() {
        return (this.b * 31 + this.c.hashCode()) * 31 + Objects.hashCode(this.d);
    }
}
