/*
 * Holds the SQL that builds the messages database and hands it, with schema version 7, to
 * SchemaDelegate through the constructor. The array runs thirteen CREATE TABLE IF NOT EXISTS
 * statements and then four CREATE VIEW statements. Three of the views splice in the same
 * FRIEND_COLUMNS text, so a column added to FriendData must also be added there to show up in
 * those views. The views have no IF NOT EXISTS guard, so SQLite rejects them if a view of that
 * name already exists.
 */
package unnamed;

import com.garvivel.messenger.model.messages.MessagesDatabase_Impl;

/**
 * Schema of the messages database (version 7: the steps 1 to 6 and MessagesMigration's 6 to 7),
 * from the columns the DAOs' insert adapters write and their queries read. The four views are
 * made over the tables MessagesDatabase_Impl's invalidation tracker names for each: Contact is a
 * user with friend data, UserWithContactInfo any user with the friend data it may have, ChatUser
 * a chat's member, VisibleMessage the messages not scheduled for deletion.
 */
public final class MessagesOpenDelegate extends SchemaDelegate {
    /**
     * Lists all twelve FriendData columns except uuid, each qualified by table name. The views
     * already take uuid from User.*, so leaving it out avoids a second uuid column. In the LEFT
     * JOIN views, a user with no FriendData row gets null in all twelve; in Contact, such a user
     * does not appear at all.
     */
    static final String FRIEND_COLUMNS = "FriendData.birthday, FriendData.contactSince, FriendData.name, FriendData.blocked, FriendData.hidden, FriendData.isDeleted, FriendData.canReinvite, FriendData.hasAudio, FriendData.hasVideo, FriendData.isFamily, FriendData.hasGroupCall, FriendData.classroomState";

    /**
     * Reaction, ContactChildrenCrossRef and ChatUserCrossRef use two-column primary keys, so each
     * pair is stored at most once. For example, one reaction per user per message.
     * PendingSuggestion is the only table whose id is AUTOINCREMENT, and its `to` column is
     * backquoted because TO is an SQL keyword. VisibleMessage hides a row when
     * isScheduledForDeletion is nonzero, for example 1, and keeps it when the value is 0.
     */
    public static final String[] STATEMENTS = {
        "CREATE TABLE IF NOT EXISTS `User` (`uuid` BLOB NOT NULL, `username` TEXT NOT NULL, `firstName` TEXT NOT NULL, `gender` TEXT, `birthDate` TEXT NOT NULL, `joinDate` INTEGER NOT NULL, `profile_firstName` TEXT, `profile_lastName` TEXT, `profile_xavatar` BLOB, `profile_classroom` BLOB, PRIMARY KEY(`uuid`))",
        "CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER NOT NULL, `sender` BLOB, `senderName` TEXT, `text` TEXT, `event` TEXT, `replyTo` INTEGER, `sentDate` INTEGER NOT NULL, `updateDate` INTEGER, `readDate` INTEGER, `chat` INTEGER, `state` INTEGER NOT NULL, `reported` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `deleteReason` TEXT, `isSelf` INTEGER NOT NULL, `isScheduledForDeletion` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Attachment` (`messageId` INTEGER NOT NULL, `expirationDate` TEXT, `id` INTEGER NOT NULL, `fileUrl` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `fileType` TEXT NOT NULL, `fileDuration` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Reaction` (`messageId` INTEGER NOT NULL, `user` BLOB NOT NULL, `icon` TEXT NOT NULL, `pending` INTEGER NOT NULL, PRIMARY KEY(`messageId`, `user`))",
        "CREATE TABLE IF NOT EXISTS `FriendData` (`uuid` BLOB NOT NULL, `birthday` TEXT NOT NULL, `contactSince` INTEGER NOT NULL, `name` TEXT NOT NULL, `blocked` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `canReinvite` INTEGER NOT NULL, `hasAudio` INTEGER NOT NULL, `hasVideo` INTEGER NOT NULL, `isFamily` INTEGER NOT NULL, `hasGroupCall` INTEGER NOT NULL, `classroomState` TEXT NOT NULL, PRIMARY KEY(`uuid`))",
        "CREATE TABLE IF NOT EXISTS `ContactChildrenCrossRef` (`contactId` BLOB NOT NULL, `childId` BLOB NOT NULL, PRIMARY KEY(`contactId`, `childId`))",
        "CREATE TABLE IF NOT EXISTS `Chat` (`id` INTEGER NOT NULL, `name` TEXT, `unread` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `isManagedChat` INTEGER NOT NULL, `admin` BLOB, `isMuted` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isAccepted` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `ChatUserCrossRef` (`chatId` INTEGER NOT NULL, `userId` BLOB NOT NULL, `isActive` INTEGER NOT NULL, `hasAccepted` INTEGER NOT NULL, PRIMARY KEY(`chatId`, `userId`))",
        "CREATE TABLE IF NOT EXISTS `ChatMeta` (`id` INTEGER NOT NULL, `unread` INTEGER NOT NULL, `lastMessageId` INTEGER NOT NULL, `lastReadMessageId` INTEGER NOT NULL, `lastFetchedId` INTEGER NOT NULL, `endOfPagingReached` INTEGER NOT NULL, `lastMessagesUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `FriendRequestData` (`id` INTEGER NOT NULL, `uuid` BLOB, `owned` INTEGER NOT NULL, `date` INTEGER NOT NULL, `displayName` TEXT, `origin` TEXT, `byPhone` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SharedFriendRequest` (`id` INTEGER NOT NULL, `displayName` TEXT, `date` INTEGER NOT NULL, `status` TEXT, `discarded` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Suggestion` (`id` INTEGER NOT NULL, `userId` BLOB, `phone` TEXT, `displayName` TEXT, `senderId` BLOB, `date` INTEGER NOT NULL, `suggested` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `PendingSuggestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `to` BLOB, `value` TEXT NOT NULL, `displayName` TEXT)",
        "CREATE VIEW `Contact` AS SELECT User.*, " + FRIEND_COLUMNS + " FROM FriendData INNER JOIN User ON User.uuid = FriendData.uuid",
        "CREATE VIEW `UserWithContactInfo` AS SELECT User.*, " + FRIEND_COLUMNS + " FROM User LEFT JOIN FriendData ON FriendData.uuid = User.uuid",
        "CREATE VIEW `ChatUser` AS SELECT ChatUserCrossRef.chatId, ChatUserCrossRef.isActive, ChatUserCrossRef.hasAccepted, User.*, " + FRIEND_COLUMNS + " FROM ChatUserCrossRef INNER JOIN User ON User.uuid = ChatUserCrossRef.userId LEFT JOIN FriendData ON FriendData.uuid = User.uuid",
        "CREATE VIEW `VisibleMessage` AS SELECT * FROM Message WHERE NOT isScheduledForDeletion",
    };

    public MessagesOpenDelegate(MessagesDatabase_Impl database) {
        // This 7 matches the target of MessagesMigration kind 0 (7 + kind). A schema change
        // therefore needs a new migration step, this number and the statements to agree.
        super(database, 7, STATEMENTS);
    }
}
