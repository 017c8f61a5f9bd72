/*
 * Turns entity objects into rows for prepared SQLite INSERT statements in a Room database. One
 * adapter instance serves one of thirty layouts, picked once by tableIndex: cases 0 to 28, plus a
 * default that takes every other value, negative ones included, as the WorkProgress layout. The
 * Room base class gets the SQL text from createQuery() and passes each entity to bind(), which
 * fills the positional placeholders of that same text. Every nullable UUID is packed the same way,
 * as a 16-byte blob or SQL NULL. Every boolean column gets 1 or 0.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.work.Data;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkProgress;
import androidx.sqlite.SQLiteStatement;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.Map;

import kotlin.uuid.Uuid;

/** Insert adapter for several tables; tableIndex selects the table and its query. */
public final class MultiEntityInsertAdapter extends EntityInsertAdapter<Object> {
    /**
     * Selects both the row layout bound in bind() and the SQL returned by createQuery(); the two
     * switches must keep the same numbering, since bind() binds by position into createQuery()'s
     * placeholders.
     */
    public final int tableIndex;

    /**
     * Any int is accepted and stored unchanged; nothing checks it against the known cases, so an
     * unknown index silently means the WorkProgress layout in both bind() and createQuery().
     */
    public MultiEntityInsertAdapter(int tableIndex) {
        super();
        this.tableIndex = tableIndex;
    }

    /**
     * Fixes tableIndex at 23, so this instance binds SurveyQuestion objects and returns the
     * SurveyQuestion INSERT; the database argument is not stored.
     */
    public MultiEntityInsertAdapter(DatabaseHandle database) {
        super();
        this.tableIndex = 23;
    }

    /**
     * Casts obj to the entity type that tableIndex implies, so passing another type throws
     * ClassCastException at the cast. Binds each column by its 1-based position and returns right
     * after the last bind of its case. Positions must match the column order written in
     * createQuery() for the same index; swapping two bind calls would write values into the wrong
     * columns without any error.
     */
    @Override
    public final void bind(SQLiteStatement statementArg, Object obj) {
        switch (tableIndex) {
            case 0:
                // Only event and date come from the entity; the entity's own id value is never
                // read here.
                HistoryEntry historyEntry = (HistoryEntry) obj;
                // id is always bound as 0 so that nullif(?, 0) lets SQLite assign it
                statementArg.bindLong(1, 0L);
                statementArg.bindText(2, historyEntry.event);
                statementArg.bindLong(3, historyEntry.date);
                return;
            case 1:
                // The id still goes through nullif in the SQL, so an id of 0 becomes NULL and any
                // other id, say 42, is stored as given. Under INSERT OR ABORT, a conflicting row
                // stops the statement instead of being skipped or replaced.
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
                statementArg.bindLong(1, analyticsEvent.id);
                statementArg.bindText(2, analyticsEvent.uuid);
                statementArg.bindText(3, analyticsEvent.event);
                statementArg.bindLong(4, analyticsEvent.date);
                statementArg.bindText(5, analyticsEvent.locale);
                statementArg.bindText(6, analyticsEvent.osFamily);
                statementArg.bindText(7, analyticsEvent.osVersion);
                statementArg.bindText(8, analyticsEvent.appVersion);
                statementArg.bindText(9, analyticsEvent.deviceName);
                statementArg.bindText(10, analyticsEvent.deviceManufacturer);
                statementArg.bindText(11, analyticsEvent.extra);
                return;
            case 2:
                // The archive row is keyed by its UUID blob. Because the SQL uses INSERT OR
                // REPLACE, inserting the same UUID again overwrites the stored date.
                ItemArchive itemArchive = (ItemArchive) obj;
                // a UUID is stored as 16 bytes: its two halves at offsets 0 and 8
                Uuid archiveUuid = itemArchive.uuid;
                // b stays null only when the UUID itself is null, so the check that follows is
                // what picks bindNull over bindBlob; every later UUID case repeats this two-step
                // shape with its own buffer.
                byte[] b;
                if (archiveUuid != null) {
                    b = new byte[16];
                    ByteBufferUtils.putLong(archiveUuid.getMostSignificantBits(), 0, b);
                    ByteBufferUtils.putLong(archiveUuid.getLeastSignificantBits(), 8, b);
                } else {
                    b = null;
                }
                if (b == null) {
                    statementArg.bindNull(1);
                } else {
                    statementArg.bindBlob(1, b);
                }
                // The cast widens the date to fit bindLong; the stored number is unchanged.
                statementArg.bindLong(2, (long)itemArchive.date);
                return;
            case 3:
                BotChat botchat = (BotChat) obj;
                // bot is the first column, and the SQL uses INSERT OR IGNORE, so a row that hits a
                // constraint conflict is dropped and the stored one is left as it was.
                statementArg.bindLong(1, (long)botchat.bot);
                // Booleans become integers: true binds 1 and false binds 0. The same conversion is
                // used for every boolean column in this method.
                statementArg.bindLong(2, (long)(botchat.hidden ? 1 : 0));
                statementArg.bindLong(3, (long)botchat.lastQuestion);
                return;
            case 4:
                // The id goes through nullif in the SQL like case 0, but here it is read from the
                // entity; a message built with id 0 gets NULL in that slot, and a nonzero id
                // replaces any row it conflicts with.
                BotMessage2 message = (BotMessage2) obj;
                statementArg.bindLong(1, message.id);
                statementArg.bindLong(2, (long)message.bot);
                statementArg.bindText(3, message.text);
                statementArg.bindLong(4, (long)message.date);
                statementArg.bindLong(5, (long)(message.read ? 1 : 0));
                statementArg.bindLong(6, (long)(message.isResponse ? 1 : 0));
                return;
            case 5:
                Chat chat = (Chat) obj;
                // name is the only nullable text in this layout; a null name binds SQL NULL
                // instead of being passed to bindText.
                statementArg.bindLong(1, (long)chat.id);
                if (chat.name == null) {
                    statementArg.bindNull(2);
                } else {
                    statementArg.bindText(2, chat.name);
                }
                statementArg.bindLong(3, (long)chat.unread);
                statementArg.bindLong(4, (long)(chat.isPrivate ? 1 : 0));
                statementArg.bindLong(5, (long)(chat.isManagedChat ? 1 : 0));
                // The admin UUID fills column 6 with the same 16-byte layout as case 2: the most
                // significant half at offsets 0–7 and the least significant half at 8–15. A null
                // admin binds NULL.
                Uuid adminUuid = chat.admin;
                byte[] b2;
                if (adminUuid != null) {
                    b2 = new byte[16];
                    ByteBufferUtils.putLong(adminUuid.getMostSignificantBits(), 0, b2);
                    ByteBufferUtils.putLong(adminUuid.getLeastSignificantBits(), 8, b2);
                } else {
                    b2 = null;
                }
                if (b2 == null) {
                    statementArg.bindNull(6);
                } else {
                    statementArg.bindBlob(6, b2);
                }
                // The four flags fill columns 7 to 10 in the order isMuted, isArchived, isActive,
                // isAccepted, matching the Chat column list.
                statementArg.bindLong(7, (long)(chat.isMuted ? 1 : 0));
                statementArg.bindLong(8, (long)(chat.isArchived ? 1 : 0));
                statementArg.bindLong(9, (long)(chat.isActive ? 1 : 0));
                statementArg.bindLong(10, (long)(chat.isAccepted ? 1 : 0));
                return;
            case 6:
                // A chat-to-user link: the chat id is an integer and the user id is a UUID blob.
                // INSERT OR REPLACE lets a repeated link update its two flags.
                ChatUserCrossRef chatusercrossref = (ChatUserCrossRef) obj;
                statementArg.bindLong(1, (long)chatusercrossref.chatId);
                Uuid chatUserUuid = chatusercrossref.userId;
                byte[] b3;
                if (chatUserUuid != null) {
                    b3 = new byte[16];
                    ByteBufferUtils.putLong(chatUserUuid.getMostSignificantBits(), 0, b3);
                    ByteBufferUtils.putLong(chatUserUuid.getLeastSignificantBits(), 8, b3);
                } else {
                    b3 = null;
                }
                if (b3 == null) {
                    statementArg.bindNull(2);
                } else {
                    statementArg.bindBlob(2, b3);
                }
                // isActive and hasAccepted become 1 or 0 in columns 3 and 4.
                statementArg.bindLong(3, (long)(chatusercrossref.isActive ? 1 : 0));
                statementArg.bindLong(4, (long)(chatusercrossref.hasAccepted ? 1 : 0));
                return;
            case 7:
                // Seven integer columns, one of them a boolean; lastFetchedId on the next lines is
                // passed to bindLong without a cast, unlike its neighbours.
                ChatMeta chatMeta = (ChatMeta) obj;
                statementArg.bindLong(1, (long)chatMeta.id);
                statementArg.bindLong(2, (long)chatMeta.unread);
                statementArg.bindLong(3, (long)chatMeta.lastMessageId);
                statementArg.bindLong(4, (long)chatMeta.lastReadMessageId);
                statementArg.bindLong(5, chatMeta.lastFetchedId);
                // endOfPagingReached is stored as 1 or 0 like the other boolean columns.
                statementArg.bindLong(6, (long)(chatMeta.endOfPagingReached ? 1 : 0));
                statementArg.bindLong(7, (long)chatMeta.lastMessagesUpdate);
                return;
            case 8:
                // Thirteen positions in the order of the FriendData column list in createQuery(),
                // starting with the UUID blob.
                UuidTaggedItem uuidtaggeditem = (UuidTaggedItem) obj;
                Uuid friendUuid = uuidtaggeditem.uuid;
                byte[] b4;
                if (friendUuid != null) {
                    b4 = new byte[16];
                    ByteBufferUtils.putLong(friendUuid.getMostSignificantBits(), 0, b4);
                    ByteBufferUtils.putLong(friendUuid.getLeastSignificantBits(), 8, b4);
                } else {
                    b4 = null;
                }
                if (b4 == null) {
                    statementArg.bindNull(1);
                } else {
                    statementArg.bindBlob(1, b4);
                }
                // label is passed to bindText with no null check, unlike the nullable text columns
                // of other cases.
                statementArg.bindText(2, uuidtaggeditem.label);
                statementArg.bindLong(3, (long)uuidtaggeditem.contactSince);
                statementArg.bindText(4, uuidtaggeditem.name);
                // Eight boolean flags follow in columns 5 to 12, each bound as 1 or 0 in the same
                // order as the SQL column list.
                statementArg.bindLong(5, (long)(uuidtaggeditem.blocked ? 1 : 0));
                statementArg.bindLong(6, (long)(uuidtaggeditem.hidden ? 1 : 0));
                statementArg.bindLong(7, (long)(uuidtaggeditem.isDeleted ? 1 : 0));
                statementArg.bindLong(8, (long)(uuidtaggeditem.canReinvite ? 1 : 0));
                statementArg.bindLong(9, (long)(uuidtaggeditem.hasAudio ? 1 : 0));
                statementArg.bindLong(10, (long)(uuidtaggeditem.hasVideo ? 1 : 0));
                statementArg.bindLong(11, (long)(uuidtaggeditem.isFamily ? 1 : 0));
                statementArg.bindLong(12, (long)(uuidtaggeditem.hasGroupCall ? 1 : 0));
                // classroomState is dereferenced without a null check, so a null classroomState
                // throws NullPointerException before column 13 is bound.
                statementArg.bindText(13, uuidtaggeditem.classroomState.value);
                return;
            case 9:
                // contactId() and childId() are accessor calls, not fields; each result is packed
                // into its own 16-byte buffer.
                ContactChildrenCrossRef contactChildrenCrossRef = (ContactChildrenCrossRef) obj;
                Uuid contactUuid = contactChildrenCrossRef.contactId();
                byte[] b5;
                if (contactUuid != null) {
                    b5 = new byte[16];
                    ByteBufferUtils.putLong(contactUuid.getMostSignificantBits(), 0, b5);
                    ByteBufferUtils.putLong(contactUuid.getLeastSignificantBits(), 8, b5);
                } else {
                    b5 = null;
                }
                if (b5 == null) {
                    statementArg.bindNull(1);
                } else {
                    statementArg.bindBlob(1, b5);
                }
                // The child UUID goes to column 2 with the same packing and null handling as the
                // contact UUID in column 1.
                Uuid childUuid = contactChildrenCrossRef.childId();
                byte[] b6;
                if (childUuid != null) {
                    b6 = new byte[16];
                    ByteBufferUtils.putLong(childUuid.getMostSignificantBits(), 0, b6);
                    ByteBufferUtils.putLong(childUuid.getLeastSignificantBits(), 8, b6);
                } else {
                    b6 = null;
                }
                if (b6 == null) {
                    statementArg.bindNull(2);
                } else {
                    statementArg.bindBlob(2, b6);
                }
                return;
            case 10:
                // Binds the work spec id to work_spec_id and the prerequisite id to prerequisite_id, in that order.
                Dependency dependency = (Dependency) obj;
                statementArg.bindText(1, dependency.getWorkSpecId());
                statementArg.bindText(2, dependency.getPrerequisiteId());
                return;
            case 11:
                // Seven columns mixing plain, nullable and tri-state values. INSERT OR REPLACE
                // lets a newer request with the same key overwrite the stored row.
                FriendRequestData friendRequestData = (FriendRequestData) obj;
                statementArg.bindLong(1, friendRequestData.id);
                Uuid requestUuid = friendRequestData.uuid;
                byte[] b7;
                if (requestUuid != null) {
                    b7 = new byte[16];
                    ByteBufferUtils.putLong(requestUuid.getMostSignificantBits(), 0, b7);
                    ByteBufferUtils.putLong(requestUuid.getLeastSignificantBits(), 8, b7);
                } else {
                    b7 = null;
                }
                if (b7 == null) {
                    statementArg.bindNull(2);
                } else {
                    statementArg.bindBlob(2, b7);
                }
                statementArg.bindLong(3, (long)(friendRequestData.owned ? 1 : 0));
                statementArg.bindLong(4, (long)friendRequestData.date);
                // displayName may be null; in that case column 5 gets SQL NULL.
                if (friendRequestData.displayName == null) {
                    statementArg.bindNull(5);
                } else {
                    statementArg.bindText(5, friendRequestData.displayName);
                }
                // Column 6 stores only the slug of origin: a null origin and an origin whose slug
                // is null both bind NULL.
                ItemSlugValue origin = friendRequestData.origin;
                String c;
                if (origin == null) {
                    c = null;
                } else {
                    c = origin.slug;
                }
                if (c == null) {
                    statementArg.bindNull(6);
                } else {
                    statementArg.bindText(6, c);
                }
                // byPhone is tri-state. null maps to SQL NULL, TRUE to 1 and FALSE to 0; for
                // example, Boolean.FALSE yields num 0 and then bindLong(7, 0).
                Boolean bool = friendRequestData.byPhone;
                Integer num = bool != null ? (bool.booleanValue() ? 1 : 0) : null;
                if (num == null) {
                    statementArg.bindNull(7);
                } else {
                    // The cast to int unboxes num, which the preceding check proved non-null,
                    // before it is widened to long.
                    statementArg.bindLong(7, (long)(int)num);
                }
                return;
            case 12:
                // Getter values fill the Happening columns in list order: the cache key first,
                // then the start and end millis, kind, file name, version and enabled flag.
                MediaCacheEntry mediaCacheEntry = (MediaCacheEntry) obj;
                statementArg.bindText(1, mediaCacheEntry.getCacheKey());
                statementArg.bindLong(2, mediaCacheEntry.getStartMillis());
                statementArg.bindLong(3, mediaCacheEntry.getEndMillis());
                // The kind is stored as its value text; a null kind throws NullPointerException
                // here.
                statementArg.bindText(4, mediaCacheEntry.getKind().value);
                statementArg.bindText(5, mediaCacheEntry.getFileName());
                // The version is widened to long; enabled on the next line becomes 1 or 0.
                statementArg.bindLong(6, (long)mediaCacheEntry.getVersion());
                statementArg.bindLong(7, (long)(mediaCacheEntry.getEnabled() ? 1 : 0));
                return;
            case 13:
                ItemState itemstate = (ItemState) obj;
                // slug is required by a NOT NULL column; when null, Failures.fail is called and
                // nothing is bound.
                if (itemstate.slug != null) {
                    statementArg.bindText(1, itemstate.slug);
                    statementArg.bindLong(2, (long)itemstate.date);
                    statementArg.bindLong(3, (long)itemstate.quantity);
                    statementArg.bindLong(4, (long)(itemstate.acknowledged ? 1 : 0));
                    // eventDisplayName is optional and falls back to SQL NULL.
                    if (itemstate.eventDisplayName == null) {
                        statementArg.bindNull(5);
                    } else {
                        statementArg.bindText(5, itemstate.eventDisplayName);
                    }
                    // The source fields occupy the three source_ columns. A null source binds NULL
                    // to all three so that no placeholder is left unset by this branch.
                    UserItemSource userItemSource = itemstate.source;
                    if (userItemSource != null) {
                        if (userItemSource.name == null) {
                            statementArg.bindNull(6);
                        } else {
                            // Reads the name through itemstate.source, the same object already
                            // held in userItemSource.
                            statementArg.bindText(6, itemstate.source.name);
                        }
                        // The source UUID is packed into column 7 like the other UUIDs; a source
                        // without one binds NULL there.
                        Uuid sourceUuid = userItemSource.uuid;
                        byte[] b8;
                        if (sourceUuid != null) {
                            b8 = new byte[16];
                            ByteBufferUtils.putLong(sourceUuid.getMostSignificantBits(), 0, b8);
                            ByteBufferUtils.putLong(sourceUuid.getLeastSignificantBits(), 8, b8);
                        } else {
                            b8 = null;
                        }
                        if (b8 == null) {
                            statementArg.bindNull(7);
                        } else {
                            statementArg.bindBlob(7, b8);
                        }
                        // The role is turned into text by Converters.ItemUserSourceToString; no
                        // null check wraps this call.
                        statementArg.bindText(8, Converters.ItemUserSourceToString(itemstate.source.role));
                    } else {
                        statementArg.bindNull(6);
                        statementArg.bindNull(7);
                        statementArg.bindNull(8);
                    }
                } else {
                    Failures.fail("Cannot bind NULLABLE value 'value' of inline class 'ItemSlug' to a NOT NULL column.");
                }
                return;
            case 14:
                // As in case 13, the name fills the first column and both flags are bound only
                // when the name is non-null; otherwise Failures.fail runs and no column is bound.
                ItemFlag itemFlags = (ItemFlag) obj;
                if (itemFlags.name != null) {
                    statementArg.bindText(1, itemFlags.name);
                    statementArg.bindLong(2, (long)(itemFlags.enabled ? 1 : 0));
                    statementArg.bindLong(3, (long)(itemFlags.visible ? 1 : 0));
                } else {
                    Failures.fail("Cannot bind NULLABLE value 'value' of inline class 'ItemSlug' to a NOT NULL column.");
                }
                return;
            case 15:
                // Sixteen columns. Most nullable fields are checked before binding and turn into
                // SQL NULL, while sentDate, state and the four flags are bound directly.
                ChatMessage message2 = (ChatMessage) obj;
                statementArg.bindLong(1, (long)message2.id);
                // The sender UUID becomes a blob in column 2, or NULL when absent.
                Uuid senderUuid = message2.sender;
                byte[] b9;
                if (senderUuid != null) {
                    b9 = new byte[16];
                    ByteBufferUtils.putLong(senderUuid.getMostSignificantBits(), 0, b9);
                    ByteBufferUtils.putLong(senderUuid.getLeastSignificantBits(), 8, b9);
                } else {
                    b9 = null;
                }
                if (b9 == null) {
                    statementArg.bindNull(2);
                } else {
                    statementArg.bindBlob(2, b9);
                }
                if (message2.senderName == null) {
                    statementArg.bindNull(3);
                } else {
                    statementArg.bindText(3, message2.senderName);
                }
                if (message2.text == null) {
                    statementArg.bindNull(4);
                } else {
                    statementArg.bindText(4, message2.text);
                }
                if (message2.event == null) {
                    statementArg.bindNull(5);
                } else {
                    statementArg.bindText(5, message2.event);
                }
                // replyTo, updateDate, readDate and chat are each null-checked first and only cast
                // to long when present; casting a null boxed value would throw
                // NullPointerException.
                if (message2.replyTo == null) {
                    statementArg.bindNull(6);
                } else {
                    statementArg.bindLong(6, (long)message2.replyTo);
                }
                statementArg.bindLong(7, (long)message2.sentDate);
                if (message2.updateDate == null) {
                    statementArg.bindNull(8);
                } else {
                    statementArg.bindLong(8, (long)message2.updateDate);
                }
                if (message2.readDate == null) {
                    statementArg.bindNull(9);
                } else {
                    statementArg.bindLong(9, (long)message2.readDate);
                }
                if (message2.chat == null) {
                    statementArg.bindNull(10);
                } else {
                    statementArg.bindLong(10, (long)message2.chat);
                }
                // state is passed to bindLong without a cast.
                statementArg.bindLong(11, message2.state);
                // reported and deleted become 1 or 0; deleteReason after them is optional text.
                statementArg.bindLong(12, (long)(message2.reported ? 1 : 0));
                statementArg.bindLong(13, (long)(message2.deleted ? 1 : 0));
                if (message2.deleteReason == null) {
                    statementArg.bindNull(14);
                } else {
                    statementArg.bindText(14, message2.deleteReason);
                }
                // The last two flags, isSelf and isScheduledForDeletion, fill columns 15 and 16.
                statementArg.bindLong(15, (long)(message2.isSelf ? 1 : 0));
                statementArg.bindLong(16, (long)(message2.isScheduledForDeletion ? 1 : 0));
                return;
            case 16:
                // The value goes to the long_value column; INSERT OR REPLACE means writing an
                // existing key replaces its stored value.
                Preference preference = (Preference) obj;
                statementArg.bindText(1, preference.key);
                statementArg.bindLong(2, preference.value);
                return;
            case 17:
                // Column 1 is bound before the userCode check, so the UUID is set even on the
                // failing path.
                ServerBotUser serverBotUser = (ServerBotUser) obj;
                Uuid botUserUuid = serverBotUser.uuid;
                byte[] b10;
                if (botUserUuid != null) {
                    b10 = new byte[16];
                    ByteBufferUtils.putLong(botUserUuid.getMostSignificantBits(), 0, b10);
                    ByteBufferUtils.putLong(botUserUuid.getLeastSignificantBits(), 8, b10);
                } else {
                    b10 = null;
                }
                if (b10 == null) {
                    statementArg.bindNull(1);
                } else {
                    statementArg.bindBlob(1, b10);
                }
                // username is required; only then are the other columns bound. Without it
                // Failures.fail is called and column 1 is the only one bound. gender.value and
                // xavatar are bound without null checks.
                if (serverBotUser.userCode != null) {
                    statementArg.bindText(2, serverBotUser.userCode);
                    statementArg.bindText(3, serverBotUser.screenName);
                    // gender.value is read with no null check, so a null gender throws
                    // NullPointerException before columns 4 to 7 are bound.
                    statementArg.bindText(4, serverBotUser.gender.value);
                    statementArg.bindBlob(5, serverBotUser.xavatar);
                    statementArg.bindLong(6, (long)(serverBotUser.isSubscribable ? 1 : 0));
                    // subscribed is tri-state like byPhone in case 11: null becomes SQL NULL, and
                    // true or false becomes 1 or 0.
                    Boolean bool2 = serverBotUser.subscribed;
                    Integer i = bool2 != null ? (bool2.booleanValue() ? 1 : 0) : null;
                    if (i == null) {
                        statementArg.bindNull(7);
                    } else {
                        statementArg.bindLong(7, (long)(int)i);
                    }
                } else {
                    Failures.fail("Cannot bind NULLABLE value 'value' of inline class 'ApiUserCode' to a NOT NULL column.");
                }
                return;
            case 18:
                // Six columns: id, name, archived flag, two optional dates and lastAckMessageId.
                ServerBotChat serverBotChat = (ServerBotChat) obj;
                statementArg.bindLong(1, (long)serverBotChat.id);
                statementArg.bindText(2, serverBotChat.name);
                statementArg.bindLong(3, (long)(serverBotChat.archived ? 1 : 0));
                LocalDate localDate = serverBotChat.notBefore;
                // format starts as null and is set only for a non-null notAfter, so a missing date
                // reaches the NULL branch below.
                String format = null;
                // notBefore is written as ISO_LOCAL_DATE text: a four-digit year, a two-digit
                // month and a two-digit day joined by hyphens. A null date stays null.
                String localdate = localDate == null ? null : localDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                if (localdate == null) {
                    statementArg.bindNull(4);
                } else {
                    statementArg.bindText(4, localdate);
                }
                LocalDate localDate2 = serverBotChat.notAfter;
                if (localDate2 != null) {
                    format = localDate2.format(DateTimeFormatter.ISO_LOCAL_DATE);
                }
                if (format == null) {
                    statementArg.bindNull(5);
                } else {
                    statementArg.bindText(5, format);
                }
                // lastAckMessageId is widened to long and closes the column list.
                statementArg.bindLong(6, (long)serverBotChat.lastAckMessageId);
                return;
            case 19:
                // Ten columns; the sender UUID sits in column 3 between the two integer ids.
                ServerBotMessage serverBotMessage = (ServerBotMessage) obj;
                statementArg.bindLong(1, (long)serverBotMessage.id);
                statementArg.bindLong(2, (long)serverBotMessage.chatId);
                Uuid botSenderUuid = serverBotMessage.sender;
                byte[] b11;
                if (botSenderUuid != null) {
                    b11 = new byte[16];
                    ByteBufferUtils.putLong(botSenderUuid.getMostSignificantBits(), 0, b11);
                    ByteBufferUtils.putLong(botSenderUuid.getLeastSignificantBits(), 8, b11);
                } else {
                    b11 = null;
                }
                if (b11 == null) {
                    statementArg.bindNull(3);
                } else {
                    statementArg.bindBlob(3, b11);
                }
                if (serverBotMessage.text == null) {
                    statementArg.bindNull(4);
                } else {
                    statementArg.bindText(4, serverBotMessage.text);
                }
                if (serverBotMessage.event == null) {
                    statementArg.bindNull(5);
                } else {
                    statementArg.bindText(5, serverBotMessage.event);
                }
                // dateRead and delayOrNotBeforeDate are bound without null checks.
                statementArg.bindLong(6, (long)serverBotMessage.dateRead);
                statementArg.bindLong(7, (long)serverBotMessage.delayOrNotBeforeDate);
                if (serverBotMessage.userReply == null) {
                    statementArg.bindNull(8);
                } else {
                    statementArg.bindText(8, serverBotMessage.userReply);
                }
                // choices is optional text; a null value binds SQL NULL.
                if (serverBotMessage.choices == null) {
                    statementArg.bindNull(9);
                } else {
                    statementArg.bindText(9, serverBotMessage.choices);
                }
                // allowUserInput becomes 1 or 0 in the final column.
                statementArg.bindLong(10, (long)(serverBotMessage.allowUserInput ? 1 : 0));
                return;
            case 20:
                // Every value comes from accessor calls. The SQL targets the table spelled
                // ServerBotMessageAttachement, and the columns run from messageId to fileDuration.
                ServerBotMessageAttachment serverbotmessageattachment = (ServerBotMessageAttachment) obj;
                statementArg.bindLong(1, (long)serverbotmessageattachment.messageId());
                statementArg.bindLong(2, (long)serverbotmessageattachment.id());
                statementArg.bindText(3, serverbotmessageattachment.fileUrl());
                statementArg.bindText(4, serverbotmessageattachment.fileName());
                // fileSize is passed to bindLong without a cast; fileDuration below is cast.
                statementArg.bindLong(5, serverbotmessageattachment.fileSize());
                statementArg.bindText(6, serverbotmessageattachment.fileType());
                statementArg.bindLong(7, (long)serverbotmessageattachment.fileDuration());
                return;
            case 21:
                // A link row of bot UUID and chat id; INSERT OR REPLACE makes a repeated pair
                // overwrite the stored row instead of failing.
                ServerBotChatCrossRef serverBotChatCrossRef = (ServerBotChatCrossRef) obj;
                Uuid botUuid = serverBotChatCrossRef.botId;
                byte[] b12;
                if (botUuid != null) {
                    b12 = new byte[16];
                    ByteBufferUtils.putLong(botUuid.getMostSignificantBits(), 0, b12);
                    ByteBufferUtils.putLong(botUuid.getLeastSignificantBits(), 8, b12);
                } else {
                    b12 = null;
                }
                if (b12 == null) {
                    statementArg.bindNull(1);
                } else {
                    statementArg.bindBlob(1, b12);
                }
                statementArg.bindLong(2, (long)serverBotChatCrossRef.chatId);
                return;
            case 22:
                // Two UUIDs, userId in column 2 and senderId in column 5, each packed into its own
                // buffer with its own null check.
                Suggestion suggestion = (Suggestion) obj;
                statementArg.bindLong(1, (long)suggestion.id);
                Uuid suggestedUserUuid = suggestion.userId;
                byte[] b13;
                if (suggestedUserUuid != null) {
                    b13 = new byte[16];
                    ByteBufferUtils.putLong(suggestedUserUuid.getMostSignificantBits(), 0, b13);
                    ByteBufferUtils.putLong(suggestedUserUuid.getLeastSignificantBits(), 8, b13);
                } else {
                    b13 = null;
                }
                if (b13 == null) {
                    statementArg.bindNull(2);
                } else {
                    statementArg.bindBlob(2, b13);
                }
                // phone is copied into a local before the check; a null phone binds NULL to column
                // 3.
                String c2 = suggestion.phone;
                if (c2 == null) {
                    statementArg.bindNull(3);
                } else {
                    statementArg.bindText(3, c2);
                }
                if (suggestion.displayName == null) {
                    statementArg.bindNull(4);
                } else {
                    statementArg.bindText(4, suggestion.displayName);
                }
                Uuid suggestionSenderUuid = suggestion.senderId;
                byte[] b14;
                if (suggestionSenderUuid != null) {
                    b14 = new byte[16];
                    ByteBufferUtils.putLong(suggestionSenderUuid.getMostSignificantBits(), 0, b14);
                    ByteBufferUtils.putLong(suggestionSenderUuid.getLeastSignificantBits(), 8, b14);
                } else {
                    b14 = null;
                }
                if (b14 == null) {
                    statementArg.bindNull(5);
                } else {
                    statementArg.bindBlob(5, b14);
                }
                // date is widened to long; suggested is bound as text with no null check.
                statementArg.bindLong(6, (long)suggestion.date);
                statementArg.bindText(7, suggestion.suggested);
                return;
            case 23:
                // Eight columns. Only choices and answer may become NULL; the type column stores a
                // key string.
                SurveyQuestion surveyquestion = (SurveyQuestion) obj;
                statementArg.bindLong(1, surveyquestion.id);
                statementArg.bindLong(2, (long)surveyquestion.surveyId);
                statementArg.bindLong(3, (long)surveyquestion.order);
                // The question type is stored as meta.getKey(); a null type throws
                // NullPointerException at that call.
                SurveyMeta meta = surveyquestion.type;
                statementArg.bindText(4, meta.getKey());
                statementArg.bindText(5, surveyquestion.text);
                // choices is stored as a JSON text produced by MapJson.encodeMap; a null map becomes
                // SQL NULL, not an empty object.
                Map linkedHashMap = surveyquestion.choices;
                String choicesJson = linkedHashMap == null ? null : MapJson.encodeMap(linkedHashMap);
                if (choicesJson == null) {
                    statementArg.bindNull(6);
                } else {
                    statementArg.bindText(6, choicesJson);
                }
                // answer is nullable; an unanswered question stores NULL in column 7.
                String answer = surveyquestion.answer;
                if (answer == null) {
                    statementArg.bindNull(7);
                } else {
                    statementArg.bindText(7, answer);
                }
                // shown becomes 1 or 0.
                statementArg.bindLong(8, (long)(surveyquestion.shown ? 1 : 0));
                return;
            case 24:
                // Binds the work spec id, the generation and the system id, in column order.
                SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
                statementArg.bindText(1, systemIdInfo.workSpecId);
                statementArg.bindLong(2, systemIdInfo.getGeneration());
                statementArg.bindLong(3, systemIdInfo.systemId);
                return;
            case 25:
                // slug and message go through bindText unchecked, while question alone has a null
                // branch.
                TipEntity tipEntity = (TipEntity) obj;
                statementArg.bindText(1, tipEntity.slug);
                if (tipEntity.question == null) {
                    statementArg.bindNull(2);
                } else {
                    statementArg.bindText(2, tipEntity.question);
                }
                statementArg.bindText(3, tipEntity.message);
                // important becomes 1 or 0; order is widened to long.
                statementArg.bindLong(4, (long)(tipEntity.important ? 1 : 0));
                statementArg.bindLong(5, (long)tipEntity.order);
                return;
            case 26:
                // Ten columns, four of which come from the embedded profile. Column 1 is bound
                // before the username check, as in case 17.
                ChildInfo2 childInfo2 = (ChildInfo2) obj;
                Uuid accountUuid = childInfo2.uuid;
                byte[] b15;
                if (accountUuid != null) {
                    b15 = new byte[16];
                    ByteBufferUtils.putLong(accountUuid.getMostSignificantBits(), 0, b15);
                    ByteBufferUtils.putLong(accountUuid.getLeastSignificantBits(), 8, b15);
                } else {
                    b15 = null;
                }
                if (b15 == null) {
                    statementArg.bindNull(1);
                } else {
                    statementArg.bindBlob(1, b15);
                }
                // username is required as in case 17; without it only the uuid column is bound and
                // Failures.fail is called.
                if (childInfo2.username != null) {
                    statementArg.bindText(2, childInfo2.username);
                    statementArg.bindText(3, childInfo2.firstName);
                    Gender gender = childInfo2.gender;
                    String genderName;
                    // Gender is stored as the lowercase text "male" or "female"; null stays NULL.
                    // Any other constant makes Failures.noWhenBranchMatched() run and the method return
                    // with columns 2–3 bound and 4–10 unbound.
                    if (gender == null) {
                        genderName = null;
                    } else {
                        switch (gender) {
                            case Boy:
                                genderName = "male";
                                break;
                            case Girl:
                                genderName = "female";
                                break;
                            default:
                                Failures.noWhenBranchMatched();
                                return;
                        }
                    }
                    if (genderName == null) {
                        statementArg.bindNull(4);
                    } else {
                        statementArg.bindText(4, genderName);
                    }
                    // birthDate is formatted with no null check, so a null birth date throws
                    // NullPointerException after column 4 is bound.
                    String localDate3 = childInfo2.birthDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                    statementArg.bindText(5, localDate3);
                    // joinDate is widened to long for column 6.
                    statementArg.bindLong(6, (long)childInfo2.joinDate);
                    // profile is dereferenced directly, so it must be non-null; only its
                    // individual fields may be null.
                    if (childInfo2.profile.firstName == null) {
                        statementArg.bindNull(7);
                    } else {
                        statementArg.bindText(7, childInfo2.profile.firstName);
                    }
                    if (childInfo2.profile.lastName == null) {
                        statementArg.bindNull(8);
                    } else {
                        statementArg.bindText(8, childInfo2.profile.lastName);
                    }
                    // The avatar bytes are bound as they are, with no copy made here; a null array
                    // binds NULL.
                    byte[] b16 = childInfo2.profile.xavatar;
                    if (b16 == null) {
                        statementArg.bindNull(9);
                    } else {
                        statementArg.bindBlob(9, b16);
                    }
                    // The classroom UUID is packed into column 10 like the others.
                    Uuid classroomUuid = childInfo2.profile.classroom;
                    byte[] b17;
                    if (classroomUuid != null) {
                        b17 = new byte[16];
                        ByteBufferUtils.putLong(classroomUuid.getMostSignificantBits(), 0, b17);
                        ByteBufferUtils.putLong(classroomUuid.getLeastSignificantBits(), 8, b17);
                    } else {
                        b17 = null;
                    }
                    if (b17 == null) {
                        statementArg.bindNull(10);
                    } else {
                        statementArg.bindBlob(10, b17);
                    }
                } else {
                    Failures.fail("Cannot bind NULLABLE value 'value' of inline class 'ApiUserCode' to a NOT NULL column.");
                }
                return;
            case 27:
                // The avatar blob comes first, and the id sits at position 2, where the SQL wraps
                // it in nullif.
                WardrobeEntry entry = (WardrobeEntry) obj;
                if (entry.xavatar == null) {
                    statementArg.bindNull(1);
                } else {
                    statementArg.bindBlob(1, entry.xavatar);
                }
                // An id of 0 reaches the nullif at position 2 and is stored as NULL; a nonzero id
                // replaces any conflicting row.
                statementArg.bindLong(2, entry.id);
                statementArg.bindLong(3, entry.date);
                // checksumV1 is required text, while remoteChecksum below falls back to NULL.
                statementArg.bindText(4, entry.checksumV1);
                if (entry.remoteChecksum == null) {
                    statementArg.bindNull(5);
                } else {
                    statementArg.bindText(5, entry.remoteChecksum);
                }
                return;
            case 28:
                // Binds the name, then the work spec id.
                WorkName workName = (WorkName) obj;
                statementArg.bindText(1, workName.getName());
                statementArg.bindText(2, workName.getWorkSpecId());
                return;
            default:
                // Default layout: the work spec id goes to work_spec_id and the progress Data is
                // serialized into a blob for progress.
                WorkProgress workProgress = (WorkProgress) obj;
                // The work spec id is column 1.
                statementArg.bindText(1, workProgress.getWorkSpecId());
                Data.Companion instance = Data.Companion;
                // Data.toByteArrayInternalV1 turns the progress Data into the byte array stored in
                // column 2.
                statementArg.bindBlob(2, Data.toByteArrayInternalV1(workProgress.getProgress()));
                return;
        }
    }

    /**
     * Returns one fixed SQL string per tableIndex, using the same case numbers as bind(). Column
     * order and placeholder count must match that case's bind calls: for example, case 3 lists
     * three columns and bind() sets positions 1 to 3.
     */
    @Override
    public final String createQuery() {
        switch (tableIndex) {
            case 0:
                // nullif(?, 0) yields NULL when the bound id is 0 and the id itself otherwise;
                // INSERT OR IGNORE skips rows that hit a constraint conflict.
                return "INSERT OR IGNORE INTO `HistoryEntry` (`id`,`event`,`date`) VALUES (nullif(?, 0),?,?)";
            case 1:
                // The only ABORT policy in the switch: a conflict ends the statement with an error
                // instead of skipping or replacing the row.
                return "INSERT OR ABORT INTO `AnalyticsEvent` (`id`,`uuid`,`event`,`date`,`locale`,`osFamily`,`osVersion`,`appVersion`,`deviceName`,`deviceManufacturer`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // INSERT OR REPLACE deletes any row that conflicts on a unique constraint and then
                // inserts the new one.
                return "INSERT OR REPLACE INTO `ItemArchive` (`uuid`,`date`) VALUES (?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `BotChat` (`bot`,`hidden`,`lastQuestion`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `BotMessage` (`id`,`bot`,`text`,`date`,`read`,`isResponse`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 5:
                // Ten placeholders, matching positions 1 to 10 in case 5 of bind().
                return "INSERT OR IGNORE INTO `Chat` (`id`,`name`,`unread`,`isPrivate`,`isManagedChat`,`admin`,`isMuted`,`isArchived`,`isActive`,`isAccepted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `ChatUserCrossRef` (`chatId`,`userId`,`isActive`,`hasAccepted`) VALUES (?,?,?,?)";
            case 7:
                return "INSERT OR IGNORE INTO `ChatMeta` (`id`,`unread`,`lastMessageId`,`lastReadMessageId`,`lastFetchedId`,`endOfPagingReached`,`lastMessagesUpdate`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                // Thirteen placeholders; the second one, labelled birthday here, is the position
                // case 8 fills from label.
                return "INSERT OR IGNORE INTO `FriendData` (`uuid`,`birthday`,`contactSince`,`name`,`blocked`,`hidden`,`isDeleted`,`canReinvite`,`hasAudio`,`hasVideo`,`isFamily`,`hasGroupCall`,`classroomState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR IGNORE INTO `ContactChildrenCrossRef` (`contactId`,`childId`) VALUES (?,?)";
            case 10:
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `FriendRequestData` (`id`,`uuid`,`owned`,`date`,`displayName`,`origin`,`byPhone`) VALUES (?,?,?,?,?,?,?)";
            case 12:
                // Seven Happening columns that line up with the MediaCacheEntry getters bound in
                // case 12.
                return "INSERT OR REPLACE INTO `Happening` (`slug`,`startDate`,`endDate`,`type`,`data`,`bgColor`,`played`) VALUES (?,?,?,?,?,?,?)";
            case 13:
                // The three source_ columns hold the flattened source object and take NULL
                // together when it is absent.
                return "INSERT OR REPLACE INTO `UserItem` (`slug`,`date`,`quantity`,`acknowledged`,`eventDisplayName`,`source_name`,`source_uuid`,`source_role`) VALUES (?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR IGNORE INTO `XavatarItemFlags` (`slug`,`isNew`,`isFree`) VALUES (?,?,?)";
            case 15:
                // Sixteen placeholders, matching the sixteen positions bound in case 15.
                return "INSERT OR IGNORE INTO `Message` (`id`,`sender`,`senderName`,`text`,`event`,`replyTo`,`sentDate`,`updateDate`,`readDate`,`chat`,`state`,`reported`,`deleted`,`deleteReason`,`isSelf`,`isScheduledForDeletion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                // Preference stores a single long, in long_value, under each key.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 17:
                // username here is the column that case 17 fills from userCode.
                return "INSERT OR IGNORE INTO `ServerBotUser` (`uuid`,`username`,`screenName`,`gender`,`xavatar`,`isSubscribable`,`subscribed`) VALUES (?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR IGNORE INTO `ServerBotChat` (`id`,`name`,`archived`,`notBefore`,`notAfter`,`lastAckMessageId`) VALUES (?,?,?,?,?,?)";
            case 19:
                return "INSERT OR IGNORE INTO `ServerBotMessage` (`id`,`chatId`,`sender`,`text`,`event`,`dateRead`,`delayOrNotBeforeDate`,`userReply`,`choices`,`allowUserInput`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `ServerBotMessageAttachement` (`messageId`,`id`,`fileUrl`,`fileName`,`fileSize`,`fileType`,`fileDuration`) VALUES (?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `ServerBotChatCrossRef` (`botId`,`chatId`) VALUES (?,?)";
            case 22:
                return "INSERT OR IGNORE INTO `Suggestion` (`id`,`userId`,`phone`,`displayName`,`senderId`,`date`,`suggested`) VALUES (?,?,?,?,?,?,?)";
            case 23:
                // order is a keyword in SQL, and the backticks are what let it work as a column
                // name here.
                return "INSERT OR IGNORE INTO `SurveyQuestion` (`id`,`surveyId`,`order`,`type`,`text`,`choices`,`answer`,`shown`) VALUES (?,?,?,?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `TipEntity` (`slug`,`question`,`message`,`important`,`order`) VALUES (?,?,?,?,?)";
            case 26:
                // The profile_ columns hold the flattened profile fields bound at positions 7 to
                // 10.
                return "INSERT OR IGNORE INTO `User` (`uuid`,`username`,`firstName`,`gender`,`birthDate`,`joinDate`,`profile_firstName`,`profile_lastName`,`profile_xavatar`,`profile_classroom`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 27:
                // Here nullif wraps the second placeholder, because id comes after xavatar in this
                // column list.
                return "INSERT OR REPLACE INTO `WardrobeItem` (`xavatar`,`id`,`date`,`checksumV1`,`remoteChecksum`) VALUES (?,nullif(?, 0),?,?,?)";
            case 28:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            default:
                // Reached for 29 and for every value outside 0 to 28, matching the default branch
                // of bind().
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
        }
    }
}
