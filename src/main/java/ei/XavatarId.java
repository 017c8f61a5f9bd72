package ei;

/**
 * The id of a xavatar in the change room: the key ChangeRoomViewModel keeps the xavatar's room
 * session under (its owner's id). Two ids are equal when their text is.
 */
public final class XavatarId {
    public final String a;

    public XavatarId(String id) {
        this.a = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof XavatarId && this.a.equals(((XavatarId) other).a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public String toString() {
        return this.a;
    }
}
