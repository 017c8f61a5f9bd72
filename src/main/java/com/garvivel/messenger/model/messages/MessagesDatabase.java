package com.garvivel.messenger.model.messages;

import unnamed.BotDatabase;
import unnamed.ChatDao;
import unnamed.ChatMemberDao;
import unnamed.ContactRepository;
import unnamed.MessagesRepository;
import unnamed.ReactionDao;
import unnamed.SuggestionDao;

/**
 * Getter names do not match the types they return; each one is bound to a provider by index in the
 * implementing class, so renaming or reordering must keep those bindings aligned.
 */
public abstract class MessagesDatabase extends BotDatabase {
    public abstract ChatDao getUserDao();
    public abstract ContactRepository getChatDao();
    public abstract MessagesRepository getFriendDao();
    public abstract ChatMemberDao getMessageDao();
    public abstract ReactionDao getFriendRequestDao();
    public abstract SuggestionDao getSuggestionDao();

    /**
     * The users DAO (User rows and the UserWithContactInfo view: getById, insertUsers, save) under
     * the name the Kotlin callers use.
     */
    public final ChatDao users() {
        return getUserDao();
    }

    /** The friends DAO under the name the Kotlin callers use. */
    public final MessagesRepository friendDao() {
        return getFriendDao();
    }

    /** The message DAO under the name the Kotlin callers use. */
    public final ChatMemberDao messageDao() {
        return getMessageDao();
    }

    /** The reactions DAO under the name the Kotlin callers use. */
    public final ReactionDao reactionDao() {
        return getFriendRequestDao();
    }

    /**
     * The contacts DAO (Contact rows and FriendData: unnamed.ContactRepository) under the name the
     * school screens use.
     */
    public final ContactRepository contactDao() {
        return getChatDao();
    }

    /** The suggestions DAO under the name the Kotlin callers use. */
    public final SuggestionDao suggestionDao() {
        return getSuggestionDao();
    }
}
