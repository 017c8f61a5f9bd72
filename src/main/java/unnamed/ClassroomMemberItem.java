/*
 * Builds a classroom member row from a member record, a ranking date, a self flag, an optional
 * contact and an invite status. The constructor also turns the record's comma-separated quizMedals
 * text into a list of MedalLevel values. Equality, hashing and text form cover the five passed
 * values but not the derived medals.
 */
package unnamed;

import java.time.LocalDate;

import java.util.Collection;

public final class ClassroomMemberItem {
    public final MemberWithExtra item;
    public final LocalDate rankingDate;
    public final boolean isSelf;
    public final CallTarget contact;
    public final InviteStatus isInvited;
    public final ItemList medals;

    public ClassroomMemberItem(MemberWithExtra item, LocalDate rankingDate, boolean isSelf, CallTarget contact, InviteStatus isInvited) {
        String quizMedals;
        ItemList medalList;
        Collection parts;
        int size;
        int required;
        this.item = item;
        this.rankingDate = rankingDate;
        this.isSelf = isSelf;
        this.contact = contact;
        this.isInvited = isInvited;
        // A null or zero-length string skips parsing and takes the shared empty list.
        quizMedals = item.quizMedals;
        if (quizMedals != null && quizMedals.length() != 0) {
            // The pieces are split on commas only.
            parts = StringSplitter.split(quizMedals, new char[] { ',' }, 6);
            medalList = new ItemList(parts.size());
            size = medalList.size;
            // Capacity must hold the list's current size plus one slot per piece, so adding never
            // needs to grow storage inside the loop.
            required = parts.size() + size;
            Object[] content = medalList.content;
            if (content.length < required) {
                medalList.resizeStorage(required, content);
            }
            for (String medalKey : (Collection<String>) parts) {
                MedalLevel match = null;
                // This is a linear scan over every level, and the first level whose key matches
                // exactly wins.
                for (MedalLevel level : MedalLevel.values()) {
                    if (level.key.equals(medalKey)) {
                        match = level;
                        break;
                    }
                }
                // keys that match no level count as no medal
                if (match == null) {
                    match = MedalLevel.NoMedal;
                }
                // Each piece yields exactly one entry, so the list keeps the piece count and
                // order. For example, "a,b" where only "a" matches a key gives [that level,
                // NoMedal].
                medalList.add(match);
            }
        } else {
            medalList = ItemLists.EMPTY;
        }
        // Medals come only from item.quizMedals, so two items that are equal under equals can
        // still hold different medal lists if their items hold different medal text.
        this.medals = medalList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClassroomMemberItem) {
                ClassroomMemberItem that = (ClassroomMemberItem) other;
                // The contact may be null, so it is compared through Objects3.areEqual. The invite
                // status is compared by reference.
                if (this.item.equals(that.item) && this.rankingDate.equals(that.rankingDate) && this.isSelf == that.isSelf && Objects3.areEqual(this.contact, that.contact) && this.isInvited == that.isInvited) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier fold over the same five fields as equals. 1231 and 1237
        // are the values Boolean.hashCode gives for true and false, and a null contact adds 0.
        int bhashCode = ((((this.item.hashCode() * 0x1F + this.rankingDate.hashCode()) * 0x1F + (this.isSelf ? 1231 : 1237)) * 0x1F) + (this.contact == null ? 0 : this.contact.hashCode())) * 0x1F + this.isInvited.hashCode();
        return bhashCode;
    }

    @Override
    public final String toString() {
        return "ClassroomMemberItem(item=" + this.item + ", rankingDate=" + this.rankingDate + ", isSelf=" + this.isSelf + ", contact=" + this.contact + ", isInvited=" + this.isInvited + ")";
    }
}
