package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A chat row with its members, as the chat queries build it: the members of every chat id are
 * loaded in one batch (ChatDao.loadChatUsersInto) and handed over with the row.
 */
public final class ChatInfo2 {
    public final ChatRecord2 record;
    /** The same row as record, under the name the chat actions read it by. */
    public final ChatRecord2 chat;
    /** The same row again, under the name the archived-chat menu reads it by. */
    public final ChatRecord2 details;
    public final List<MappedItem> members;
    /** The same list as members. */
    public final List participants;

    public ChatInfo2(ChatRecord2 record, List members) {
        record.getClass();
        members.getClass();
        this.record = record;
        this.chat = record;
        this.details = record;
        this.members = members;
        this.participants = members;
    }

    /** A group chat: any chat that is not a private one between two users. */
    public final boolean isGroup() {
        return !this.record.direct;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatInfo2)) {
            return false;
        }
        ChatInfo2 that = (ChatInfo2) other;
        return this.record.equals(that.record) && this.members.equals(that.members);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.record, this.members);
    }

    @Override
    public final String toString() {
        return "ChatInfo2(record=" + this.record + ", members=" + this.members + ")";
    }
}
