/*
 * Concrete database for the messages schema. The constructor wires six DAO holders, each built
 * from a MessagesDaoProvider bound to this database with its own index from 0 to 5, and every DAO
 * getter casts the value its holder returns. The framework hooks here list the thirteen tables for
 * clearing and change tracking, map four views to the tables they read, supply the auto-migration
 * chain and the type-converter map, and hand this instance to MessagesOpenDelegate. The table list
 * in clearAllTables and the one in the tracker match in content and order, so a table added to one
 * must be added to the other.
 */
package com.garvivel.messenger.model.messages;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BindingHolder;
import unnamed.ChatDao;
import unnamed.ChatMemberDao;
import unnamed.ContactRepository;
import unnamed.EmptyCollection;
import kotlin.jvm.internal.Reflection;
import unnamed.MessagesDaoProvider;
import unnamed.MessagesMigration;
import unnamed.MessagesRepository;
import unnamed.MessagesOpenDelegate;
import unnamed.OpenHelperDelegate;
import unnamed.ReactionDao;
import unnamed.SchemaMigration;
import unnamed.SuggestionDao;
import androidx.room.InvalidationTracker;

public final class MessagesDatabase_Impl extends MessagesDatabase {
    public final BindingHolder userDaoProvider;

    public final BindingHolder messageDaoProvider;

    public final BindingHolder chatDaoProvider;

    public final BindingHolder friendRequestDaoProvider;

    public final BindingHolder suggestionDaoProvider;

    public final BindingHolder friendDaoProvider;

    /**
     * Each index passed to MessagesDaoProvider must match the getter that reads its holder:
     * getUserDao reads index 0, getMessageDao 1, getChatDao 2, getFriendRequestDao 3,
     * getSuggestionDao 4 and getFriendDao 5. The getters cast the holder's value without any
     * check, so moving an index means moving its getter too.
     */
    public MessagesDatabase_Impl() {
        super();
        this.userDaoProvider = new BindingHolder(new MessagesDaoProvider(this, 0));
        this.messageDaoProvider = new BindingHolder(new MessagesDaoProvider(this, 1));
        this.chatDaoProvider = new BindingHolder(new MessagesDaoProvider(this, 2));
        this.friendRequestDaoProvider = new BindingHolder(new MessagesDaoProvider(this, 3));
        this.suggestionDaoProvider = new BindingHolder(new MessagesDaoProvider(this, 4));
        this.friendDaoProvider = new BindingHolder(new MessagesDaoProvider(this, 5));
    }

    @Override
    public final void clearAllTables() {
        // Empties all thirteen tables through performClear; the names must stay in step with the
        // varargs passed to the InvalidationTracker below.
        this.performClear(true, "User", "Message", "Attachment", "Reaction", "FriendData", "ContactChildrenCrossRef", "Chat", "ChatUserCrossRef", "ChatMeta", "FriendRequestData", "SharedFriendRequest", "Suggestion", "PendingSuggestion");
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // Five versioned steps chain the schema from 1 up to 6, each starting where the previous
        // one ends, so a new step must continue from 6 to keep the chain without gaps.
        // MessagesMigration is appended last and carries no version pair here.
        List migrations = new ArrayList();
        migrations.add(new SchemaMigration(1, 2, 12));
        migrations.add(new SchemaMigration(2, 3, 13));
        migrations.add(new SchemaMigration(3, 4, 14));
        migrations.add(new SchemaMigration(4, 5, 15));
        migrations.add(new SchemaMigration(5, 6, 16));
        migrations.add(new MessagesMigration(0));
        return migrations;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables are registered. The views map sends each lowercase view name to the
        // tables it reads, so a write to any of those tables also invalidates observers of the
        // view. For example, an insert into FriendData invalidates contact, userwithcontactinfo
        // and chatuser, while visiblemessage follows only Message.
        LinkedHashMap shadowTables = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        Set contactTables = new LinkedHashSet();
        contactTables.add("User");
        contactTables.add("FriendData");
        viewTables.put("contact", contactTables);
        Set userWithContactInfoTables = new LinkedHashSet();
        userWithContactInfoTables.add("User");
        userWithContactInfoTables.add("FriendData");
        viewTables.put("userwithcontactinfo", userWithContactInfoTables);
        Set chatUserTables = new LinkedHashSet();
        chatUserTables.add("ChatUserCrossRef");
        chatUserTables.add("User");
        chatUserTables.add("FriendData");
        viewTables.put("chatuser", chatUserTables);
        Set visibleMessageTables = new LinkedHashSet();
        visibleMessageTables.add("Message");
        viewTables.put("visiblemessage", visibleMessageTables);
        return new InvalidationTracker(this, shadowTables, viewTables, "User", "Message", "Attachment", "Reaction", "FriendData", "ContactChildrenCrossRef", "Chat", "ChatUserCrossRef", "ChatMeta", "FriendRequestData", "SharedFriendRequest", "Suggestion", "PendingSuggestion");
    }

    @Override
    public final OpenHelperDelegate createOpenDelegate() {
        return new MessagesOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // No auto-migration step needs a spec class, so an empty set is returned.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        // Each of the six DAO types maps to the same shared EmptyCollection instance.
        LinkedHashMap typeConverters = new LinkedHashMap();
        typeConverters.put(Reflection.getOrCreateKotlinClass(ChatDao.class), EmptyCollection.INSTANCE);
        typeConverters.put(Reflection.getOrCreateKotlinClass(ChatMemberDao.class), EmptyCollection.INSTANCE);
        typeConverters.put(Reflection.getOrCreateKotlinClass(ContactRepository.class), EmptyCollection.INSTANCE);
        typeConverters.put(Reflection.getOrCreateKotlinClass(ReactionDao.class), EmptyCollection.INSTANCE);
        typeConverters.put(Reflection.getOrCreateKotlinClass(SuggestionDao.class), EmptyCollection.INSTANCE);
        typeConverters.put(Reflection.getOrCreateKotlinClass(MessagesRepository.class), EmptyCollection.INSTANCE);
        return typeConverters;
    }

    /**
     * Each DAO getter reads the holder built in the constructor and casts its value to the
     * declared DAO type.
     */
    @Override
    public final ChatDao getUserDao() {
        return (ChatDao)this.userDaoProvider.getValue();
    }

    @Override
    public final ContactRepository getChatDao() {
        return (ContactRepository)this.chatDaoProvider.getValue();
    }

    @Override
    public final MessagesRepository getFriendDao() {
        return (MessagesRepository)this.friendDaoProvider.getValue();
    }

    @Override
    public final ChatMemberDao getMessageDao() {
        return (ChatMemberDao)this.messageDaoProvider.getValue();
    }

    @Override
    public final ReactionDao getFriendRequestDao() {
        return (ReactionDao)this.friendRequestDaoProvider.getValue();
    }

    @Override
    public final SuggestionDao getSuggestionDao() {
        return (SuggestionDao)this.suggestionDaoProvider.getValue();
    }
}
