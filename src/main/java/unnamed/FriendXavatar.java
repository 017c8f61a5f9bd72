package unnamed;

import kotlin.uuid.Uuid;

/**
 * One row of the friends' avatar query: a friend's UUID with the xavatar stored on its User row
 * (null when the user has none or it could not be decoded).
 */
public final class FriendXavatar {
    public final Uuid uuid;

    public final ItemData xavatar;

    public FriendXavatar(Uuid uuid, ItemData xavatar) {
        this.uuid = uuid;
        this.xavatar = xavatar;
    }
}
