package ei;

/**
 * The id of a xavatar in the change room: the key ChangeRoomViewModel keeps the xavatar's room
 * session under (its owner's id). Two ids are equal when their text is.
 */
public final class e1_2 {
    public final String a;

    public e1_2(String id) {
        this.a = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e1_2 && this.a.equals(((e1_2) other).a);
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
