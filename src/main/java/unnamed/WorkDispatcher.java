/*
 * Runs one of several unrelated jobs chosen by an integer kind, each casting the stored receiver
 * and the single argument to the types that job needs. The database kinds take a SupportDatabase
 * as argument, run one SQL query, read columns by name and always close the statement in a finally
 * block. Two of them read the rows in two passes: the first collects keys into maps with
 * placeholder values, then the statement is reset, loader calls are given the maps, and the second
 * pass builds result objects from each row and the map entries. The remaining kinds set view text
 * or semantics text, add a supplied float to a list, return a provider's value, or narrow a list.
 * Every throwable raised inside invoke is rethrown unchecked.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.ByteArrayWrapper;

import android.content.ClipDescription;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garvivel.messenger.model.messages.MessagesDatabase;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.function.Supplier;

import javax.inject.Provider;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;

public final class WorkDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; only the values handled in its switch are valid, and any other
     * value ends in an IllegalStateException.
     */
    public final int kind;
    /**
     * Its expected type depends on kind; a mismatch raises a ClassCastException, which invoke
     * rethrows unchanged.
     */
    public final Object receiver;

    public WorkDispatcher(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Looks up one user row by the UUID held in receiver and returns the user paired with its
     * optional contact data, or null when no row matches.
     */
    private final Object queryUserWithContact(Object value) throws Exception {
        Uuid uuid = (Uuid)this.receiver;
        SupportDatabase database = (SupportDatabase)value;
        DbStatement statement = database.query("SELECT * from UserWithContactInfo WHERE uuid = ?");
        ContentHolder2 result;
        try {
            byte[] uuidBytes;
            if(uuid != null) {
                // The UUID becomes a 16-byte blob: the most significant 64 bits fill bytes 0 to 7
                // and the least significant fill bytes 8 to 15.
                uuidBytes = new byte[16];
                ByteBufferUtils.putLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                ByteBufferUtils.putLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
            }
            else {
                uuidBytes = null;
            }
            if(uuidBytes == null) {
                // A null UUID binds SQL NULL; under SQL rules `uuid = NULL` is never true, so the
                // query finds no row and the method returns null.
                statement.bindNull(1);
            }
            else {
                statement.bindBlob(1, uuidBytes);
            }
            int uuidColumn = CursorUtil.getColumnIndex(statement, "uuid");
            int usernameColumn = CursorUtil.getColumnIndex(statement, "username");
            int firstNameColumn = CursorUtil.getColumnIndex(statement, "firstName");
            int genderColumn = CursorUtil.getColumnIndex(statement, "gender");
            int birthDateColumn = CursorUtil.getColumnIndex(statement, "birthDate");
            int joinDateColumn = CursorUtil.getColumnIndex(statement, "joinDate");
            int profileFirstNameColumn = CursorUtil.getColumnIndex(statement, "profile_firstName");
            int profileLastNameColumn = CursorUtil.getColumnIndex(statement, "profile_lastName");
            int profileAvatarColumn = CursorUtil.getColumnIndex(statement, "profile_xavatar");
            int profileClassroomColumn = CursorUtil.getColumnIndex(statement, "profile_classroom");
            int nameColumn = CursorUtil.getColumnIndex(statement, "name");
            int blockedColumn = CursorUtil.getColumnIndex(statement, "blocked");
            int hiddenColumn = CursorUtil.getColumnIndex(statement, "hidden");
            int isDeletedColumn = CursorUtil.getColumnIndex(statement, "isDeleted");
            int canReinviteColumn = CursorUtil.getColumnIndex(statement, "canReinvite");
            int hasAudioColumn = CursorUtil.getColumnIndex(statement, "hasAudio");
            int hasVideoColumn = CursorUtil.getColumnIndex(statement, "hasVideo");
            int isFamilyColumn = CursorUtil.getColumnIndex(statement, "isFamily");
            int hasGroupCallColumn = CursorUtil.getColumnIndex(statement, "hasGroupCall");
            int classroomStateColumn = CursorUtil.getColumnIndex(statement, "classroomState");
            int contactSinceColumn = CursorUtil.getColumnIndex(statement, "contactSince");
            // Only the first row is read; if step finds none, the result is null rather than an
            // exception.
            if(statement.step()) {
                byte[] userBytes = statement.isNull(uuidColumn) ? null : statement.getBlob(uuidColumn);
                Uuid userUuid = userBytes != null ? UuidUtils.fromBytes(userBytes) : null;
                // The user's own uuid column must decode to a value; a NULL blob there raises an
                // IllegalStateException.
                if(userUuid == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String username = statement.getText(usernameColumn);
                String firstName = statement.getText(firstNameColumn);
                String genderText = statement.isNull(genderColumn) ? null : statement.getText(genderColumn);
                // Only the exact texts "male" and "female" map to Boy and Girl; any other text,
                // including NULL, leaves gender null.
                Gender gender = ObjectUtils.areEqual(genderText, "male") ? Gender.Boy : ObjectUtils.areEqual(genderText, "female") ? Gender.Girl : null;
                String birthDateText = statement.getText(birthDateColumn);
                LocalDate birthDate;
                // An empty birth date text, or one LocalDate cannot parse, yields null; a parse
                // failure is also logged. Either case then throws at the check below, so for
                // example "2015-03-07" succeeds while "07/03/2015" is logged and then rejected.
                if(birthDateText.length() != 0) {
                    try {
                        birthDate = LocalDate.parse(birthDateText);
                    }
                    catch(Throwable e) {
                        AppLog.error("model", e);
                        birthDate = null;
                    }
                }
                else {
                    birthDate = null;
                }
                if(birthDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                long joinDate = statement.getLong(joinDateColumn);
                // The profile_ columns are each optional; a NULL classroom blob leaves the
                // classroom UUID null.
                String profileFirstName = statement.isNull(profileFirstNameColumn) ? null : statement.getText(profileFirstNameColumn);
                String profileLastName = statement.isNull(profileLastNameColumn) ? null : statement.getText(profileLastNameColumn);
                byte[] profileAvatar = statement.isNull(profileAvatarColumn) ? null : statement.getBlob(profileAvatarColumn);
                byte[] classroomBytes = statement.isNull(profileClassroomColumn) ? null : statement.getBlob(profileClassroomColumn);
                Uuid classroom = classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null;
                ProfileData profile = new ProfileData(profileFirstName, profileLastName, profileAvatar, classroom);
                ChildInfo2 user = new ChildInfo2(userUuid, username, firstName, gender, birthDate, joinDate, profile);
                ContactInfoRecord contactInfo;
                // the contact part is absent when every one of its columns is NULL
                if(statement.isNull(nameColumn) && statement.isNull(blockedColumn) && statement.isNull(hiddenColumn)
                        && statement.isNull(isDeletedColumn) && statement.isNull(canReinviteColumn)
                        && statement.isNull(hasAudioColumn) && statement.isNull(hasVideoColumn)
                        && statement.isNull(isFamilyColumn) && statement.isNull(hasGroupCallColumn)
                        && statement.isNull(classroomStateColumn) && statement.isNull(contactSinceColumn)) {
                    contactInfo = null;
                }
                else {
                    // Entered when at least one contact column is non-null; every column is then
                    // read without its own null check. The flags are stored as integers, and any
                    // nonzero value means true.
                    String name = statement.getText(nameColumn);
                    boolean blocked = (int)statement.getLong(blockedColumn) != 0;
                    boolean hidden = (int)statement.getLong(hiddenColumn) != 0;
                    boolean isDeleted = (int)statement.getLong(isDeletedColumn) != 0;
                    boolean canReinvite = (int)statement.getLong(canReinviteColumn) != 0;
                    boolean hasAudio = (int)statement.getLong(hasAudioColumn) != 0;
                    boolean hasVideo = (int)statement.getLong(hasVideoColumn) != 0;
                    boolean isFamily = (int)statement.getLong(isFamilyColumn) != 0;
                    boolean hasGroupCall = (int)statement.getLong(hasGroupCallColumn) != 0;
                    String classroomStateText = statement.getText(classroomStateColumn);
                    ClassroomAccess[] states = ClassroomAccess.values();
                    ClassroomAccess found = null;
                    // Linear search over the enum constants by their value text. No match,
                    // including a NULL text, falls back to Denied below.
                    for(int index = 0; index < states.length; index++) {
                        if(states[index].value.equals(classroomStateText)) {
                            found = states[index];
                            break;
                        }
                    }
                    ClassroomAccess classroomState = found == null ? ClassroomAccess.Denied : found;
                    long contactSince = statement.getLong(contactSinceColumn);
                    contactInfo = new ContactInfoRecord(name, blocked, hidden, isDeleted, canReinvite, hasAudio, hasVideo, isFamily, hasGroupCall, classroomState, contactSince);
                }
                result = new ContentHolder2(user, contactInfo);
            }
            else {
                result = null;
            }
        }
        finally {
            // Runs on both the normal and the exceptional path, so the statement is closed before
            // any exception leaves the method.
            statement.close();
        }
        return result;
    }

    @Override
    public final Object invoke(Object input) {
        // Every branch runs inside this try, so checked exceptions from the database branches, and
        // the default branch's own exception, all pass through sneakyThrow.
        try {
            switch(this.kind) {
                // Sets the text of the view passed in to text loaded through ResourceLoader, using
                // the context of the binding's composeView.
                case 1: {
                    ContactsSearchBinding binder = (ContactsSearchBinding)this.receiver;
                    TextView textView = (TextView)(View)input;
                    Context context = binder.composeView.getContext();
                    textView.setText(ResourceLoader.forContext(context).getText());
                    return Unit.INSTANCE;
                }
                // Appends the supplier's current value, cast to Float, to the input list and
                // reports true.
                case 9: {
                    ((List)input).add(((Float)((Supplier)this.receiver).get()));
                    return true;
                }
                case 10: {
                    // Ignores the input and returns whatever the provider supplies.
                    return ((Provider)this.receiver).get();
                }
                case 11: {
                    ServerBotRepository repository = (ServerBotRepository)this.receiver;
                    SupportDatabase database = (SupportDatabase)input;
                    // Selects server bot chats whose archived column is truthy, which means
                    // nonzero in SQLite.
                    DbStatement statement = database.query("SELECT * FROM ServerBotChat WHERE archived");
                    ArrayList list;
                    try {
                        int startedColumn = CursorUtil.getColumnIndex(statement, "started");
                        int resyncNeededColumn = CursorUtil.getColumnIndex(statement, "resyncNeeded");
                        int lastMessageIdColumn = CursorUtil.getColumnIndex(statement, "lastMessageId");
                        int lastMessageDateColumn = CursorUtil.getColumnIndex(statement, "lastMessageDate");
                        int idColumn = CursorUtil.getColumnIndex(statement, "id");
                        int nameColumn = CursorUtil.getColumnIndex(statement, "name");
                        int archivedColumn = CursorUtil.getColumnIndex(statement, "archived");
                        int notBeforeColumn = CursorUtil.getColumnIndex(statement, "notBefore");
                        int notAfterColumn = CursorUtil.getColumnIndex(statement, "notAfter");
                        int lastAckMessageIdColumn = CursorUtil.getColumnIndex(statement, "lastAckMessageId");
                        // These three maps, keyed by chat id or last message id, are filled with
                        // keys in the first pass and read in the second.
                        LongKeyMap chatUsers = new LongKeyMap(null);
                        LongKeyMap lastMessages = new LongKeyMap(null);
                        LongKeyMap attachments = new LongKeyMap(null);
                        while(statement.step()) {
                            long id = statement.getLong(idColumn);
                            // Each chat id gets one empty list the first time it is seen; a
                            // repeated id keeps its existing list.
                            if(!chatUsers.containsKey(id)) {
                                chatUsers.put(id, new ArrayList<>());
                            }
                            Long lastMessageId = statement.isNull(lastMessageIdColumn) ? null : Long.valueOf(statement.getLong(lastMessageIdColumn));
                            if(lastMessageId != null) {
                                // Only the key matters here; the null value is a placeholder, and
                                // putting the same message id twice is harmless.
                                lastMessages.put(lastMessageId, null);
                            }
                            // Attachments are keyed by the same last message id, so a chat with no
                            // last message has no attachment entry.
                            Long attachmentKey = statement.isNull(lastMessageIdColumn) ? null : Long.valueOf(statement.getLong(lastMessageIdColumn));
                            if(attachmentKey != null && !attachments.containsKey(attachmentKey)) {
                                attachments.put(attachmentKey, new ArrayList<>());
                            }
                        }
                        // Rewinds the statement so the second loop re-reads the same rows from the
                        // start, after the loaders have been given the collected keys.
                        statement.reset();
                        repository.loadChatUsers(database, chatUsers);
                        repository.loadMessages(database, lastMessages);
                        repository.loadAttachments(database, attachments);
                        list = new ArrayList<>();
                        while(statement.step()) {
                            boolean started = (int)statement.getLong(startedColumn) != 0;
                            statement.getLong(resyncNeededColumn);
                            Long lastMessageId = statement.isNull(lastMessageIdColumn) ? null : Long.valueOf(statement.getLong(lastMessageIdColumn));
                            long lastMessageDate = statement.getLong(lastMessageDateColumn);
                            long id = statement.getLong(idColumn);
                            String name = statement.getText(nameColumn);
                            boolean archived = (int)statement.getLong(archivedColumn) != 0;
                            String notBeforeText = statement.isNull(notBeforeColumn) ? null : statement.getText(notBeforeColumn);
                            LocalDate notBefore;
                            if(notBeforeText == null || notBeforeText.length() == 0) {
                                notBefore = null;
                            }
                            else {
                                try {
                                    notBefore = LocalDate.parse(notBeforeText);
                                }
                                catch(Throwable e) {
                                    AppLog.error("model", e);
                                    notBefore = null;
                                }
                            }
                            String notAfterText = statement.isNull(notAfterColumn) ? null : statement.getText(notAfterColumn);
                            LocalDate notAfter;
                            if(notAfterText == null || notAfterText.length() == 0) {
                                notAfter = null;
                            }
                            else {
                                try {
                                    notAfter = LocalDate.parse(notAfterText);
                                }
                                catch(Throwable e) {
                                    AppLog.error("model", e);
                                    notAfter = null;
                                }
                            }
                            long lastAckMessageId = statement.getLong(lastAckMessageIdColumn);
                            ServerBotChat chat = new ServerBotChat(id, name, archived, notBefore, notAfter, lastAckMessageId, started, lastMessageId, lastMessageDate);
                            // The first pass created a list for every chat id, so a null here
                            // means the map no longer holds that id after the loader calls.
                            Object chatUserList = chatUsers.get(statement.getLong(idColumn));
                            if(chatUserList == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            Long messageKey = statement.isNull(lastMessageIdColumn) ? null : Long.valueOf(statement.getLong(lastMessageIdColumn));
                            // The last message is whatever value the map holds for its id after
                            // the loaders ran; the placeholder null stays if nothing replaced it.
                            ServerBotMessage lastMessage = messageKey != null ? (ServerBotMessage)lastMessages.get(messageKey) : null;
                            Long attachmentKey = statement.isNull(lastMessageIdColumn) ? null : Long.valueOf(statement.getLong(lastMessageIdColumn));
                            List attachmentList;
                            // When a last message id exists, its attachment list must be present
                            // in the map; without one, a fresh empty list is used.
                            if(attachmentKey != null) {
                                Object found = attachments.get(attachmentKey);
                                if(found == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                attachmentList = (List)found;
                            }
                            else {
                                attachmentList = new ArrayList<>();
                            }
                            // One Model per row, in the order the query returns the rows.
                            list.add(new Model(chat, (List)chatUserList, lastMessage, attachmentList));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return list;
                }
                case 16: {
                    Collection collection = (Collection)this.receiver;
                    // Keeps only the input list's elements that are also in the receiver
                    // collection and returns whether the list changed.
                    return ((List)input).retainAll(collection);
                }
                case 19: {
                    SuggestionDao dao = (SuggestionDao)this.receiver;
                    SupportDatabase database = (SupportDatabase)input;
                    // Suggestions come back oldest first, and the second pass keeps that order in
                    // the returned list.
                    DbStatement statement = database.query("SELECT * from Suggestion ORDER BY date ASC");
                    ArrayList list;
                    try {
                        int idColumn = CursorUtil.getColumnIndex(statement, "id");
                        int userIdColumn = CursorUtil.getColumnIndex(statement, "userId");
                        int phoneColumn = CursorUtil.getColumnIndex(statement, "phone");
                        int displayNameColumn = CursorUtil.getColumnIndex(statement, "displayName");
                        int senderIdColumn = CursorUtil.getColumnIndex(statement, "senderId");
                        int dateColumn = CursorUtil.getColumnIndex(statement, "date");
                        int suggestedColumn = CursorUtil.getColumnIndex(statement, "suggested");
                        // Keyed by the userId and senderId blobs, each wrapped in ByteArrayWrapper
                        // so a byte array can serve as a map key.
                        BlobKeyMap users = new BlobKeyMap(0);
                        BlobKeyMap senders = new BlobKeyMap(0);
                        while(statement.step()) {
                            // Rows with a NULL user id or sender id add no key, and their
                            // suggestion later gets a null user or sender.
                            ByteArrayWrapper userKey = statement.isNull(userIdColumn) ? null : new ByteArrayWrapper(statement.getBlob(userIdColumn));
                            if(userKey != null) {
                                users.put(userKey, null);
                            }
                            ByteArrayWrapper senderKey = statement.isNull(senderIdColumn) ? null : new ByteArrayWrapper(statement.getBlob(senderIdColumn));
                            if(senderKey != null) {
                                senders.put(senderKey, null);
                            }
                        }
                        // Resets the statement so the same rows can be stepped again after the
                        // user and sender maps have been passed to the loaders.
                        statement.reset();
                        dao.loadUsers(database, users);
                        dao.loadUsersWithContactInfo(database, senders);
                        list = new ArrayList<>();
                        while(statement.step()) {
                            long id = statement.getLong(idColumn);
                            byte[] userBytes = statement.isNull(userIdColumn) ? null : statement.getBlob(userIdColumn);
                            Uuid userId = userBytes != null ? UuidUtils.fromBytes(userBytes) : null;
                            String phone = statement.isNull(phoneColumn) ? null : statement.getText(phoneColumn);
                            String displayName = statement.isNull(displayNameColumn) ? null : statement.getText(displayNameColumn);
                            byte[] senderBytes = statement.isNull(senderIdColumn) ? null : statement.getBlob(senderIdColumn);
                            Uuid senderId = senderBytes != null ? UuidUtils.fromBytes(senderBytes) : null;
                            long date = statement.getLong(dateColumn);
                            String suggested = statement.getText(suggestedColumn);
                            Suggestion suggestion = new Suggestion(id, userId, phone, displayName, senderId, date, suggested);
                            ByteArrayWrapper userKey = statement.isNull(userIdColumn) ? null : new ByteArrayWrapper(statement.getBlob(userIdColumn));
                            // The lookup returns whatever the loader left under this key; if
                            // nothing replaced the null placeholder, the user is null.
                            ChildInfo2 user = userKey != null ? (ChildInfo2)users.get(userKey) : null;
                            ByteArrayWrapper senderKey = statement.isNull(senderIdColumn) ? null : new ByteArrayWrapper(statement.getBlob(senderIdColumn));
                            ContentHolder2 sender = senderKey != null ? (ContentHolder2)senders.get(senderKey) : null;
                            list.add(new SuggestionWithSender(suggestion, user, sender));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return list;
                }
                case 24: {
                    AnnotatedString newText = null;
                    // The receiver text is reused as is when it is already an AnnotatedString;
                    // otherwise its plain string is wrapped with no spans.
                    CharSequence text = (CharSequence)this.receiver;
                    SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver)input;
                    AnnotatedString existingText = (AnnotatedString)(text instanceof AnnotatedString ? text : null);
                    if(existingText == null) {
                        // For example, a receiver String "Hi" becomes an AnnotatedString "Hi" with
                        // empty span and paragraph lists.
                        newText = new AnnotatedString(text.toString(), java.util.Collections.emptyList(), java.util.Collections.emptyList());
                    }
                    SemanticsPropertiesKt.setText(builder, (existingText == null ? newText : existingText));
                    return Unit.INSTANCE;
                }
                case 27: {
                    // Same query as the database kinds above, with the input as the database and
                    // the receiver as the UUID to find.
                    return this.queryUserWithContact(input);
                }
                default: {
                    // An unhandled kind, say 2, fails with the message "WorkDispatcher kind 2";
                    // the catch below rethrows it unchanged.
                    throw new IllegalStateException("WorkDispatcher kind " + this.kind);
                }
            }
        }
        catch(Throwable thrown) {
            // sneakyThrow never returns normally; the throw only satisfies the compiler, which
            // needs every path to end in a return or throw.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // with its own type and stack trace, with no wrapper around it.
        throw (T)thrown;
    }
}
