/*
 * Immutable value of seven parts: an optional quiz, four ItemList fields, a chats Resource and an
 * archives flag. The no-argument constructor gives a starting state with every list empty, chats
 * as LoadingResult(null, false) and no archives. equals, hashCode and toString all cover the same
 * seven fields, so instances equal by value hash alike.
 */
package unnamed;

public final class ChatListEntries {
    public final QuizDescription quiz;
    public final ItemList birthdays;
    public final ItemList xavatarEvents;
    public final ItemList sharedRequests;
    public final ItemList pendingRequests;
    public final Resource chats;
    public final boolean hasArchives;

    /**
     * Every argument except quiz goes through getClass, so a null list or chats throws
     * NullPointerException; quiz may be null.
     */
    public ChatListEntries(QuizDescription quiz, ItemList birthdays, ItemList xavatarEvents, ItemList sharedRequests, ItemList pendingRequests, Resource chats, boolean hasArchives) {
        birthdays.getClass();
        xavatarEvents.getClass();
        sharedRequests.getClass();
        pendingRequests.getClass();
        chats.getClass();
        this.quiz = quiz;
        this.birthdays = birthdays;
        this.xavatarEvents = xavatarEvents;
        this.sharedRequests = sharedRequests;
        this.pendingRequests = pendingRequests;
        this.chats = chats;
        this.hasArchives = hasArchives;
    }

    public ChatListEntries() {
        this(null, ItemLists.EMPTY, ItemLists.EMPTY, ItemLists.EMPTY, ItemLists.EMPTY, new LoadingResult(null, false), false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChatListEntries)) return false;
        ChatListEntries entries = (ChatListEntries) obj;
        if (!Objects3.areEqual(quiz, entries.quiz)) return false;
        if (!Objects3.areEqual(birthdays, entries.birthdays)) return false;
        if (!Objects3.areEqual(xavatarEvents, entries.xavatarEvents)) return false;
        if (!Objects3.areEqual(sharedRequests, entries.sharedRequests)) return false;
        if (!Objects3.areEqual(pendingRequests, entries.pendingRequests)) return false;
        if (!Objects3.areEqual(chats, entries.chats)) return false;
        if (hasArchives != entries.hasArchives) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        QuizDescription quizDescription = quiz;
        // A null quiz contributes 0. Each later field is folded in with multiplier 31 through
        // HashUtils.mix, and hasArchives is added last.
        return HashUtils.hash(hasArchives) + ((chats.hashCode() + HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix((quizDescription == null ? 0 : quizDescription.hashCode()) * 31, 31, birthdays), 31, xavatarEvents), 31, sharedRequests), 31, pendingRequests)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatListEntries(quiz=");
        sb.append(quiz);
        sb.append(", birthdays=");
        sb.append(birthdays);
        sb.append(", xavatarEvents=");
        sb.append(xavatarEvents);
        sb.append(", sharedRequests=");
        sb.append(sharedRequests);
        sb.append(", pendingRequests=");
        sb.append(pendingRequests);
        sb.append(", chats=");
        sb.append(chats);
        sb.append(", hasArchives=");
        // appendAndClose adds the flag and the closing parenthesis.
        return AnchorTypes.appendAndClose(sb, hasArchives, ")");
    }
}
