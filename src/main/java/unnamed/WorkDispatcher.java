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

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class WorkDispatcher implements Invokable {
    public final int kind;
    public final Object receiver;

    public WorkDispatcher(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    private final Object flush(Object value) {
        Holder holder = (Holder)this.receiver;
        // State is read and dispatched under holder.lock so count, key and waiter form one
        // consistent snapshot.
        synchronized(holder.lock) {
            StateHolder state = holder.state;
            state.getClass();
            Object key = state.key;
            key.getClass();
            int count = state.count;
            Waiter waiter = state.waiter;
            // The waiter is created and registered under the key once, and reused by later flushes
            // while state.waiter is set.
            if(waiter == null) {
                waiter = new Waiter();
                state.waiter = waiter;
                state.callbacks.put(key, waiter);
            }
            state.dispatch(value, count, key, waiter);
        }
        return Unit.INSTANCE;
    }

    private final Object queryUserWithContact(Object value) throws Exception {
        Uuid uuid = (Uuid)this.receiver;
        SupportDatabase database = (SupportDatabase)value;
        DbStatement statement = database.query("SELECT * from UserWithContactInfo WHERE uuid = ?");
        ContentHolder2 result;
        try {
            byte[] uuidBytes;
            // The uuid is bound as a 16-byte blob, high half in bytes 0 to 7 and low half in bytes
            // 8 to 15, matching how the column is read back with UuidUtils.fromBytes.
            if(uuid != null) {
                uuidBytes = new byte[16];
                ByteBufferUtils.putLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                ByteBufferUtils.putLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
            }
            else {
                uuidBytes = null;
            }
            if(uuidBytes == null) {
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
            // At most one row is read; a missing row gives null rather than an error.
            if(statement.step()) {
                byte[] userBytes = statement.isNull(uuidColumn) ? null : statement.getBlob(uuidColumn);
                Uuid userUuid = userBytes != null ? UuidUtils.fromBytes(userBytes) : null;
                // The user uuid and birth date are required, so a NULL or unparsable stored value
                // ends the read with an exception instead of a partial entity.
                if(userUuid == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String username = statement.getText(usernameColumn);
                String firstName = statement.getText(firstNameColumn);
                String genderText = statement.isNull(genderColumn) ? null : statement.getText(genderColumn);
                // Only the exact texts "male" and "female" map to a gender; any other value,
                // including NULL, gives null.
                Gender gender = ObjectUtils.areEqual(genderText, "male") ? Gender.Boy : ObjectUtils.areEqual(genderText, "female") ? Gender.Girl : null;
                String birthDateText = statement.getText(birthDateColumn);
                LocalDate birthDate;
                // An empty birth date text skips parsing and goes straight to the null check
                // below, which throws.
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
                    for(int index = 0; index < states.length; index++) {
                        if(states[index].value.equals(classroomStateText)) {
                            found = states[index];
                            break;
                        }
                    }
                    // A classroom state text that matches no known value falls back to Denied.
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
            statement.close();
        }
        return result;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch(this.kind) {
                case 0: {
                    View view = (TouchView)this.receiver;
                    MotionEvent event = (MotionEvent)input;
                    boolean handled;
                    // Actions 0 to 6 go through touch dispatch; any other masked action, such as
                    // hover or scroll, goes through generic motion dispatch.
                    switch(event.getActionMasked()) {
                        // touch actions, from down through pointer up
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            handled = view.dispatchTouchEvent(event);
                            break;
                        default:
                            handled = view.dispatchGenericMotionEvent(event);
                            break;
                    }
                    return handled;
                }
                case 1: {
                    TextBinder binder = (TextBinder)this.receiver;
                    TextView textView = (TextView)(View)input;
                    Context context = binder.host.getContext();
                    textView.setText(ResourceLoader.forContext(context).getText());
                    return Unit.INSTANCE;
                }
                case 2: {
                    ((CacheEntry)this.receiver).apply(input);
                    return Unit.INSTANCE;
                }
                case 3: {
                    Composition composition = (Composition)this.receiver;
                    Throwable cause = (Throwable)input;
                    CancellationException cancellation = Cancellations.create("Recomposer effect job completed", cause);
                    synchronized(composition.lock) {
                        EffectJob effectJob = composition.effectJob;
                        // With a running effect job the state moves to ShuttingDown and final
                        // shutdown waits for the job to complete; without one the close cause is
                        // stored and the state goes straight to ShutDown.
                        if(effectJob != null) {
                            StateFlow stateFlow = composition.stateFlow;
                            stateFlow.setValue(null, RecomposerState.ShuttingDown);
                            effectJob.cancel(cancellation);
                            // The pending work continuation is dropped under the lock so nothing
                            // resumes it after cancellation.
                            composition.workContinuation = null;
                            effectJob.invokeOnCompletion(new PolicyLambda(22, composition, cause));
                        }
                        else {
                            composition.closeCause = cancellation;
                            StateFlow stateFlow = composition.stateFlow;
                            stateFlow.setValue(null, RecomposerState.ShutDown);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Predicate filter = ((ScopeHolder)this.receiver).filter;
                    return filter != null ? filter.test(input) : true;
                }
                case 5: {
                    SliderState sliderState = (SliderState)this.receiver;
                    float delta = (Float)input;
                    // The fractional leftover from earlier drags is carried in remainder, so small
                    // deltas add up instead of being lost to rounding. With value 10, remainder
                    // 0.3 and delta 0.4, the target is 10.7, the state becomes 11 and remainder
                    // becomes -0.3.
                    float target = sliderState.getValue() + delta + sliderState.remainder;
                    float clamped = MathUtils.clamp(target, 0.0f, sliderState.range.getFloatValue());
                    // The whole delta is reported as used only when the target lay inside 0 to
                    // range; otherwise only the part that moved the value is returned, so the
                    // caller can pass the rest on.
                    boolean inRange = target == clamped;
                    float consumed = clamped - sliderState.getValue();
                    int rounded = Math.round(consumed);
                    sliderState.intState.setIntValue(sliderState.getValue() + rounded);
                    sliderState.remainder = consumed - rounded;
                    return inRange ? delta : consumed;
                }
                case 6: {
                    Dispatcher dispatcher = (Dispatcher)this.receiver;
                    return SelectorOffset.box(dispatcher.compute(dispatcher.sourceState, SelectorOffset.unbox(input), dispatcher.targetState));
                }
                case 7: {
                    SelectionFocusHandler focusHandler = (SelectionFocusHandler)this.receiver;
                    // Losing focus clears the selection by setting the index to -1.
                    if(!((FocusState)input).isFocused()) {
                        focusHandler.selection.setIndex(-1);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    Styles.apply(((SemanticsPropertyReceiver)input), ((Chooser)this.receiver).value);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ((List)input).add(((Float)((Supplier)this.receiver).get()));
                    return true;
                }
                case 10: {
                    return ((Provider)this.receiver).get();
                }
                case 11: {
                    ServerBotRepository repository = (ServerBotRepository)this.receiver;
                    SupportDatabase database = (SupportDatabase)input;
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
                        LongKeyMap chatUsers = new LongKeyMap(null);
                        LongKeyMap lastMessages = new LongKeyMap(null);
                        LongKeyMap attachments = new LongKeyMap(null);
                        // The first pass only gathers the keys of related rows, so each related
                        // table is loaded once for all chats rather than once per row.
                        while(statement.step()) {
                            long id = statement.getLong(idColumn);
                            if(!chatUsers.containsKey(id)) {
                                chatUsers.put(id, new ArrayList<>());
                            }
                            Long lastMessageId = statement.isNull(lastMessageIdColumn) ? null : Long.valueOf(statement.getLong(lastMessageIdColumn));
                            if(lastMessageId != null) {
                                lastMessages.put(lastMessageId, null);
                            }
                            Long attachmentKey = statement.isNull(lastMessageIdColumn) ? null : Long.valueOf(statement.getLong(lastMessageIdColumn));
                            if(attachmentKey != null && !attachments.containsKey(attachmentKey)) {
                                attachments.put(attachmentKey, new ArrayList<>());
                            }
                        }
                        // The statement is rewound so the second pass walks the same rows again
                        // after the related maps have been filled.
                        statement.reset();
                        repository.loadChatUsers(database, chatUsers);
                        repository.loadMessages(database, lastMessages);
                        repository.loadAttachments(database, attachments);
                        list = new ArrayList<>();
                        while(statement.step()) {
                            boolean started = (int)statement.getLong(startedColumn) != 0;
                            // The resyncNeeded value is read but not used for the chat.
                            statement.getLong(resyncNeededColumn);
                            Long lastMessageId = statement.isNull(lastMessageIdColumn) ? null : Long.valueOf(statement.getLong(lastMessageIdColumn));
                            long lastMessageDate = statement.getLong(lastMessageDateColumn);
                            long id = statement.getLong(idColumn);
                            String name = statement.getText(nameColumn);
                            boolean archived = (int)statement.getLong(archivedColumn) != 0;
                            String notBeforeText = statement.isNull(notBeforeColumn) ? null : statement.getText(notBeforeColumn);
                            LocalDate notBefore;
                            // NULL, empty or unparsable dates all become null; a parse failure is
                            // logged, not thrown.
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
                            // Every chat id was put into chatUsers in the first pass, so a missing
                            // list here means the two passes saw different rows.
                            Object chatUserList = chatUsers.get(statement.getLong(idColumn));
                            if(chatUserList == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            Long messageKey = statement.isNull(lastMessageIdColumn) ? null : Long.valueOf(statement.getLong(lastMessageIdColumn));
                            ServerBotMessage lastMessage = messageKey != null ? (ServerBotMessage)lastMessages.get(messageKey) : null;
                            Long attachmentKey = statement.isNull(lastMessageIdColumn) ? null : Long.valueOf(statement.getLong(lastMessageIdColumn));
                            List attachmentList;
                            // Chats without a last message get a fresh empty attachment list
                            // instead of a shared one.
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
                            list.add(new Model(chat, (List)chatUserList, lastMessage, attachmentList));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return list;
                }
                case 12: {
                    Controller controller = (Controller)this.receiver;
                    FocusState focusState = (FocusState)input;
                    controller.setState(focusState.isFocused() ? 1 : 0);
                    return Unit.INSTANCE;
                }
                case 13: {
                    Config config = (Config)this.receiver;
                    Painter painter = (Painter)input;
                    painter.setScaleX(config.scaleX);
                    painter.setScaleY(config.scaleY);
                    painter.setAlpha(config.alpha);
                    // Translation and the X and Y rotations are always reset to 0, and the render
                    // effect to null, whatever the config holds.
                    painter.setTranslationX(0.0f);
                    painter.setTranslationY(0.0f);
                    painter.setShadowElevation(config.shadowElevation);
                    painter.setRotationX(0.0f);
                    painter.setRotationY(0.0f);
                    painter.setRotationZ(config.rotationZ);
                    float cameraDistance = config.cameraDistance;
                    // mutatedFields records which properties changed
                    if(painter.cameraDistance != cameraDistance) {
                        painter.mutatedFields |= 0x800;
                        painter.cameraDistance = cameraDistance;
                    }
                    painter.setTransformOrigin(config.transformOrigin);
                    painter.setShape(config.shape);
                    painter.setClip(config.clip);
                    painter.setAmbientShadowColor(config.ambientShadowColor);
                    painter.setSpotShadowColor(config.spotShadowColor);
                    int compositingStrategy = config.compositingStrategy;
                    if(painter.compositingStrategy != compositingStrategy) {
                        painter.mutatedFields |= 0x80000;
                        painter.compositingStrategy = compositingStrategy;
                    }
                    painter.setRenderEffect(null);
                    LayerFilter layerFilter = config.layerFilter;
                    if(!ObjectUtils.areEqual(painter.layerFilter, layerFilter)) {
                        painter.mutatedFields |= 0x100000;
                        painter.layerFilter = layerFilter;
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    SubscriptionTracker tracker = (SubscriptionTracker)this.receiver;
                    Subscription subscription = tracker.subscription;
                    if(subscription == null) {
                        throw new NullPointerException();
                    }
                    // This compares the field with a value just read from it, so it only fails if
                    // the field changes in between.
                    if(!ObjectUtils.areEqual(tracker.subscription, subscription)) {
                        InternalErrors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                    }
                    WatchSet watchSet = tracker.watchSet;
                    Object soleWatchedObject = tracker.soleWatchedObject;
                    // One watched object is kept in a field; a set is only built once a second
                    // object arrives, and the single field is cleared then so only one of the two
                    // holds data.
                    if(watchSet == null) {
                        if(soleWatchedObject == null) {
                            tracker.soleWatchedObject = input;
                        }
                        else {
                            WatchSet emptySet = WatchSets.EMPTY;
                            WatchSet newSet = new WatchSet();
                            newSet.add(soleWatchedObject);
                            newSet.add(input);
                            tracker.watchSet = newSet;
                            tracker.soleWatchedObject = null;
                        }
                    }
                    else {
                        if(soleWatchedObject != null) {
                            InternalErrors.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                        }
                        watchSet.add(input);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    return ((Pending)this.receiver).resolve(KeyCodec.encode(((PendingEntry)input).key));
                }
                case 16: {
                    Collection collection = (Collection)this.receiver;
                    return ((List)input).retainAll(collection);
                }
                case 17: {
                    return this.flush(input);
                }
                case 18: {
                    ((SocketPump)this.receiver).shutdown();
                    return Unit.INSTANCE;
                }
                case 19: {
                    SuggestionDao dao = (SuggestionDao)this.receiver;
                    SupportDatabase database = (SupportDatabase)input;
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
                        BlobKeyMap users = new BlobKeyMap(0);
                        BlobKeyMap senders = new BlobKeyMap(0);
                        // Same two-pass pattern as the chat query: collect user and sender keys,
                        // rewind, load them in bulk, then build the items in date order.
                        while(statement.step()) {
                            ByteArrayWrapper userKey = statement.isNull(userIdColumn) ? null : new ByteArrayWrapper(statement.getBlob(userIdColumn));
                            if(userKey != null) {
                                users.put(userKey, null);
                            }
                            ByteArrayWrapper senderKey = statement.isNull(senderIdColumn) ? null : new ByteArrayWrapper(statement.getBlob(senderIdColumn));
                            if(senderKey != null) {
                                senders.put(senderKey, null);
                            }
                        }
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
                            // A user or sender that was not found by the bulk loads stays null in
                            // the item.
                            ChildInfo2 user = userKey != null ? (ChildInfo2)users.get(userKey) : null;
                            ByteArrayWrapper senderKey = statement.isNull(senderIdColumn) ? null : new ByteArrayWrapper(statement.getBlob(senderIdColumn));
                            ContentHolder2 sender = senderKey != null ? (ContentHolder2)senders.get(senderKey) : null;
                            list.add(new SuggestionItem(suggestion, user, sender));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return list;
                }
                case 20: {
                    TlsClientHandshake handshake = (TlsClientHandshake)this.receiver;
                    Output output = (Output)input;
                    TlsConfig config = handshake.config;
                    List cipherSuites = (List)config.cipherSuites;
                    byte[] clientRandom = handshake.clientRandom;
                    byte[] sessionId = new byte[32];
                    String serverName = (String)config.serverName;
                    // ClientHello body starts with the protocol version; 771 is 0x0303, the value
                    // TLS 1.2 puts in this field.
                    output.writeShort((short)771);
                    Outputs.writeFully(output, clientRandom, 0, clientRandom.length);
                    // The session id is always sent as 32 bytes, preceded by its length byte.
                    output.writeByte((byte)32);
                    Outputs.writeFully(output, sessionId, 0, 32);
                    // The cipher suite list length is in bytes, two per suite; 5 suites give 10.
                    output.writeShort((short)(cipherSuites.size() * 2));
                    for(CipherSuite suite : (List<CipherSuite>)cipherSuites) {
                        output.writeShort(suite.code);
                    }
                    // One compression method follows, and its only entry, 0, means no compression.
                    output.writeByte((byte)1);
                    output.writeByte((byte)0);
                    ArrayList extensions = new ArrayList<>();
                    List signatureAlgorithms = SignatureAlgorithms.SUPPORTED;
                    PacketBuilder signatureExtension = new PacketBuilder();
                    // Extension 13 lists signature algorithms as hash byte then sign byte pairs;
                    // the outer length is the inner list length plus its own 2-byte prefix.
                    signatureExtension.writeShort((short)13);
                    int signatureSize = signatureAlgorithms.size() * 2;
                    signatureExtension.writeShort((short)(signatureSize + 2));
                    signatureExtension.writeShort((short)signatureSize);
                    for(HashAndSign algorithm : (List<HashAndSign>)signatureAlgorithms) {
                        signatureExtension.writeByte(algorithm.hash.code);
                        signatureExtension.writeByte(algorithm.sign.code);
                    }
                    extensions.add(signatureExtension);
                    List namedCurves = NamedCurves.SUPPORTED;
                    PacketBuilder curvesExtension = new PacketBuilder();
                    Object result = null;
                    // The curve list length must fit the 16-bit length field: 16382 curves at 2
                    // bytes each, plus the 2-byte inner prefix, gives 32766.
                    if(namedCurves.size() <= 16382) {
                        // Extension 10 lists the named curves, two bytes per curve; for 3 curves
                        // it writes 10, 8, 6 and then the codes.
                        curvesExtension.writeShort((short)10);
                        int curvesSize = namedCurves.size() * 2;
                        curvesExtension.writeShort((short)(curvesSize + 2));
                        curvesExtension.writeShort((short)curvesSize);
                        Iterator curveIterator = namedCurves.iterator();
                        while(curveIterator.hasNext()) {
                            curvesExtension.writeShort(((NamedCurve)curveIterator.next()).code);
                        }
                        extensions.add(curvesExtension);
                        List pointFormats = PointFormats.SUPPORTED;
                        PacketBuilder pointFormatsExtension = new PacketBuilder();
                        // Extension 11 has a one-byte count prefix, so its data length is the
                        // count plus 1.
                        pointFormatsExtension.writeShort((short)11);
                        int formatCount = pointFormats.size();
                        pointFormatsExtension.writeShort((short)(formatCount + 1));
                        pointFormatsExtension.writeByte((byte)formatCount);
                        Iterator formatIterator = pointFormats.iterator();
                        while(formatIterator.hasNext()) {
                            pointFormatsExtension.writeByte(((PointFormat)formatIterator.next()).code);
                        }
                        extensions.add(pointFormatsExtension);
                        if(serverName != null) {
                            PacketBuilder serverNameExtension = new PacketBuilder();
                            // The server name must leave room for the 5 bytes of inner headers
                            // within a signed 16-bit length.
                            if(serverName.length() >= 32762) {
                                TlsErrors.fail("Server name length limit exceeded: at most 32762 characters allowed");
                                return result;
                            }
                            // Extension 0 nests three lengths: the extension data (name + 5), the
                            // name list (name + 3), then the name itself after a type byte of 0.
                            // For a 11-character name these are 16, 14 and 11.
                            serverNameExtension.writeShort((short)0);
                            serverNameExtension.writeShort((short)(serverName.length() + 5));
                            serverNameExtension.writeShort((short)(serverName.length() + 3));
                            serverNameExtension.writeByte((byte)0);
                            serverNameExtension.writeShort((short)serverName.length());
                            Texts.writeText(serverNameExtension, serverName, 0, 14);
                            extensions.add(serverNameExtension);
                        }
                        // The total of all extension sizes must be written before the extensions
                        // themselves, so the builders are measured first and only then copied into
                        // the output.
                        int totalSize = 0;
                        int extensionCount = extensions.size();
                        int index = 0;
                        while(index < extensionCount) {
                            Object extension = extensions.get(index);
                            index++;
                            totalSize += (int)Packets.remaining((Packet)extension);
                        }
                        output.writeShort((short)totalSize);
                        Iterator extensionIterator = extensions.iterator();
                        while(extensionIterator.hasNext()) {
                            Object extension = extensionIterator.next();
                            output.writePacket((Packet)extension);
                        }
                        // Unit is only returned when every extension was written; on the failure
                        // paths result stays null.
                        result = Unit.INSTANCE;
                    }
                    else {
                        TlsErrors.fail("Too many named curves provided: at most 16382 could be provided");
                    }
                    return result;
                }
                case 21: {
                    ((MutableInteractionSource)this.receiver).channel.close();
                    return Unit.INSTANCE;
                }
                case 22: {
                    PositionCalculator calculator = (PositionCalculator)this.receiver;
                    Coordinates coordinates = (Coordinates)input;
                    LayoutInfo layoutInfo = (LayoutInfo)calculator.layoutState.layoutResult.getValue();
                    // With no layout result yet, an empty layout is used so the position can still
                    // be computed.
                    if(layoutInfo == null) {
                        layoutInfo = LayoutInfo.EMPTY;
                    }
                    Coordinates parentCoordinates = calculator.coordinatesHolder.get();
                    Object result = null;
                    if(parentCoordinates != null) {
                        result = Positions.compute(layoutInfo, parentCoordinates, coordinates);
                    }
                    else {
                        StateErrors.fail("Required value was null.");
                        Unreachable.raise();
                    }
                    return result;
                }
                case 23: {
                    DropTarget dropTarget = (DropTarget)this.receiver;
                    ClipDescription clipDescription = DragEvents.toAndroid((DropEvent)input).getClipDescription();
                    Iterable acceptedTypes = (Iterable)dropTarget.getAcceptedTypes();
                    // An empty collection of accepted types accepts nothing; MediaType.ANY accepts
                    // any drop, even one without a clip description.
                    if(!(acceptedTypes instanceof Collection) || !((Collection)acceptedTypes).isEmpty()) {
                        for(MediaType mediaType : (Iterable<MediaType>)acceptedTypes) {
                            if(!ObjectUtils.areEqual(mediaType, MediaType.ANY) && (clipDescription == null || !clipDescription.hasMimeType(mediaType.mimeType))) {
                                continue;
                            }
                            return true;
                        }
                    }
                    return false;
                }
                case 24: {
                    AnnotatedString newText = null;
                    CharSequence text = (CharSequence)this.receiver;
                    SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver)input;
                    // Plain text is wrapped in a new AnnotatedText, while annotated text is passed
                    // on as it is so its annotations are kept.
                    AnnotatedString existingText = (AnnotatedString)(text instanceof AnnotatedString ? text : null);
                    if(existingText == null) {
                        newText = new AnnotatedString(text.toString(), java.util.Collections.emptyList(), java.util.Collections.emptyList());
                    }
                    SemanticsPropertiesKt.setText(builder, (existingText == null ? newText : existingText));
                    return Unit.INSTANCE;
                }
                case 25: {
                    ScrollOffsetState offsetState = (ScrollOffsetState)this.receiver;
                    float delta = (Float)input;
                    float target = offsetState.getOffset() + delta;
                    FloatState maxOffset = offsetState.maxOffset;
                    // The delta is trimmed so the offset stays within 0 to maxOffset; with offset
                    // 80, max 100 and delta 30, only 20 is applied and returned.
                    if(target > maxOffset.getFloatValue()) {
                        delta = maxOffset.getFloatValue() - offsetState.getOffset();
                    }
                    else if(target < 0.0f) {
                        delta = -offsetState.getOffset();
                    }
                    float newOffset = offsetState.getOffset() + delta;
                    offsetState.offset.setFloatValue(newOffset);
                    return delta;
                }
                case 26: {
                    AnnotatedRange range = (AnnotatedRange)input;
                    LinkHandler handler = (LinkHandler)this.receiver;
                    TextAnnotation annotation = (TextAnnotation)range.item;
                    // Links that have no listener get a copy with this handler as their listener;
                    // links that already have one, and other annotations, are returned unchanged.
                    return annotation instanceof UrlLink && ((UrlLink)annotation).listener == null ? AnnotatedRange.copy(range, new UrlLink(((UrlLink)annotation).target, handler, ((UrlLink)annotation).styles), 0, 0, 14) : (!(annotation instanceof ClickableLink) || ((ClickableLink)annotation).listener != null ? range : AnnotatedRange.copy(range, new ClickableLink(((ClickableLink)annotation).target, handler, ((ClickableLink)annotation).styles), 0, 0, 14));
                }
                case 27: {
                    return this.queryUserWithContact(input);
                }
                default: {
                    MessageItemRepository repository = (MessageItemRepository)this.receiver;
                    Uuid uuid = (Uuid)input;
                    DatabaseHolder holder = repository.databaseHolder;
                    Flow flow;
                    // An open database is queried directly; otherwise opening is deferred into a
                    // lazy flow that queries once the database is ready.
                    if(holder.isOpen()) {
                        flow = ((MessagesDatabase)holder.get()).messageItemDao().messagesFor(uuid);
                    }
                    else {
                        OpenLambda openLambda = new OpenLambda(holder, null, uuid, 21);
                        flow = new LazyFlow(11, openLambda);
                    }
                    return new MappedFlow(flow, 28);
                }
            }
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
