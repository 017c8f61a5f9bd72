/*
 * Immutable value that pairs a user record with a date and a flag. It is compared and hashed on
 * all three fields, and getUuid reads the id straight from the user record.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class BotFriendRequest {
    public final BotUserRecord user;
    public final long date;
    public final boolean isBotRequest;

    @Override
    public int hashCode() {
        long d = this.date;
        // Fields are mixed as a 31-based polynomial. The date term folds its high and low halves
        // together, as Long.hashCode does, and 1231 and 1237 are the values Boolean.hashCode gives
        // for true and false. user must be non-null here and in equals.
        return (this.user.hashCode() * 31 + (int)(d ^ (d >>> 32))) * 31 + (this.isBotRequest ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BotFriendRequest)) return false;
        BotFriendRequest that = (BotFriendRequest)other;
        return this.user.equals(that.user) && this.date == that.date && this.isBotRequest == that.isBotRequest;
    }

    public BotFriendRequest(BotUserRecord user, long date, boolean isBotRequest) {
        this.user = user;
        this.date = date;
        this.isBotRequest = isBotRequest;
    }

    public final Uuid getUuid() {
        return this.user.id;
    }

    public final BotUserRecord getUser() {
        return this.user;
    }

    public final boolean isBotRequest() {
        return this.isBotRequest;
    }

    @Override
    public String toString() {
        return "BotFriendRequest(user=" + this.user + ", date=" + this.date + ", isBotRequest=" + this.isBotRequest + ")";
    }
}
