package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.room.util.ByteArrayWrapper;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvivel.android.messenger.R;
import java.time.LocalDate;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/*
 * SwitchTask2's set-aside kinds 0-7, 9, 10, 13-19, 21, 22, 24-28 and its default branch. This file
 * stays out of the build. SwitchTask2 is R8's merge of many small one-argument lambdas; app code
 * creates kinds 12 (ComposeContentLambda2), 20 (SharedRequestsFragment) and 23
 * (ParentNotifications); kind 8 needs only its ErrorCallback casts mended (onError takes an
 * Exception there, a Throwable in ErrorCallback2) and stays. Nothing creates the kinds below (grep
 * of "SwitchTask2(" over src and stubs, Java and Kotlin, and of Kotlin import aliases; no kind above
 * 28 reaches the default branch), and each needs more than small mends: missing classes whose
 * content nothing shows (Observer, SaveTask, MessageStore, ChatArgs, RelationDao, ...), Compose's
 * internal LayoutNode (Node) and members their receivers lack (ClassroomMemberDao.loadMembersInto,
 * ...). The lines below are SwitchTask2's own invoke branches, unchanged; SwitchTask2 throws for
 * these kinds.
 * Kinds 8 and 12: kind 12's only creator is ComposeContentLambda2's kind 1,
 * which is set aside itself, and nothing creates kind 8; kind 12 needs ChatState, ToastHelper,
 * LongResult, WorkerInitializer and Toasts, and kind 8 an ErrorCallback whose onError takes a
 * Throwable (ErrorCallback's takes an Exception, ErrorCallback2's a Throwable; no creator shows
 * which callbacks it is handed).
 * Kind 20 (the send-again launcher's result callback of SharedRequestsFragment) is in
 * SwitchTask2 with its screen. Kind 23 reads the shared-requests route from SharedRequestsRoute.
 * Kind 11 (the chat pane's list scroll callback, ChatMessagesFragment) is in SwitchTask2 with its screen.
 */
final class SwitchTask2SetAside {
    private SwitchTask2SetAside() {
    }

    // The set-aside branches of public final Object invoke(Object input).
    static Object setAside0(SwitchTask2 switchTask2, Object... args) {
        Object first = switchTask2.first;
        Object second = switchTask2.second;
        Object input = args[0];
        Object unit = kotlin.Unit.INSTANCE;
        switch (switchTask2.kind) {
                case 0: {
                    Observer observer = (Observer) first;
                    AccessibilityManager manager = (AccessibilityManager) second;
                    // Refreshes only on resume; every other lifecycle event is ignored.
                    if ((Lifecycle.Event) input == Lifecycle.Event.ON_RESUME) {
                        observer.refresh(manager);
                    }
                    return unit;
                }
                case 1: {
                    PositionHolder positionHolder = (PositionHolder) first;
                    PositionProvider positionProvider = (PositionProvider) second;
                    DisposableScope scope = (DisposableScope) input;
                    positionHolder.setPositionProvider(positionProvider);
                    positionHolder.updatePosition();
                    // The scope argument is cast but unused; a new PositionResult is returned on
                    // every call.
                    return new PositionResult();
                }
                case 2: {
                    Node node = (Node) first;
                    Modifier modifier = (Modifier) second;
                    // The incoming modifier comes first, with the captured modifier chained after
                    // it, and the combined value replaces the node's modifier.
                    node.setModifier(((Modifier) input).then(modifier));
                    return unit;
                }
                case 3: {
                    SaveTask saveTask = (SaveTask) first;
                    ItemArchive record = (ItemArchive) second;
                    Database database = (Database) input;
                    // getClass() on the input throws NullPointerException for a null database
                    // before any work starts; the same pattern is used in the other branches.
                    database.getClass();
                    saveTask.adapter.execute(database, record);
                    return unit;
                }
                case 4: {
                    ContactRequest contactRequest = (ContactRequest) first;
                    SuspendDispatcher dispatcher = (SuspendDispatcher) second;
                    ((Uuid) input).getClass();
                    Uuid uuid = contactRequest.args.contactId;
                    // The Uuid input is only null-checked. The lookup uses the contact id from the
                    // request args, and falls back to a constant flow when that id is null.
                    return uuid != null ? dispatcher.repository.observe(uuid) : new ConstantFlow(7, null);
                }
                case 5: {
                    ViewModelState state = (ViewModelState) first;
                    final ColorPickerState colorPickerState = (ColorPickerState) second;
                    final float alpha = (Float) input;
                    // While the enabled flag is set, the picker is stopped before its position
                    // moves.
                    if (((Boolean) ((MutableState) state.enabled).getValue()).booleanValue()) {
                        colorPickerState.stop();
                    }
                    // The stored position is clamped to 0..1, but colorAt receives the unclamped
                    // alpha, so an input of 1.3 stores 1.0 while the color is taken at 1.3.
                    colorPickerState.position.setFloatValue(Queries.clamp(alpha, 0.0f, 1.0f));
                    MutableState colorState = colorPickerState.color;
                    long color = ((ColorRamp) ((MutableState) colorPickerState.ramp).getValue()).colorAt(alpha);
                    Object colorValue = ColorStop.box(color);
                    MutableState colorHolder = (MutableState) colorState;
                    colorHolder.setValue(colorValue);
                    Function1 onColorChanged = colorPickerState.onColorChanged;
                    if (onColorChanged != null) {
                        // The callback receives the value just stored in the holder, not the raw
                        // color long.
                        onColorChanged.invoke(colorHolder.getValue());
                    }
                    return unit;
                }
                case 6: {
                    AttachTask attachTask = (AttachTask) first;
                    AttachArgs attachArgs = (AttachArgs) second;
                    Database database = (Database) input;
                    database.getClass();
                    attachTask.adapter.execute(database, attachArgs);
                    return unit;
                }
                case 7: {
                    ScopeHolder scopeHolder = (ScopeHolder) first;
                    final ErrorCallback errorCallback = (ErrorCallback) second;
                    final Throwable th = (Throwable) input;
                    // A null throwable means normal completion, so nothing is cancelled or
                    // reported. The scope is cancelled before the callback runs.
                    if (th != null) {
                        ScopeUtils.cancel(scopeHolder, th);
                        errorCallback.onError(th);
                    }
                    return unit;
                }
                case 9: {
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    Sender sender = (Sender) second;
                    ByteArrayResult byteArrayResult = (ByteArrayResult) input;
                    byteArrayResult.getClass();
                    CoroutineLauncher.launchDefault(coroutineScope, null, null, new SuspendBlock(sender, byteArrayResult, null, 1), 3);
                    return unit;
                }
                case 10: {
                    AvatarEditor avatarEditor = (AvatarEditor) first;
                    ContactSnapshot snapshot = (ContactSnapshot) second;
                    StoredRecord storedRecord = (StoredRecord) input;
                    storedRecord.getClass();
                    JsonFormat jsonFormat = SerializationConfig.json;
                    byte[] data = storedRecord.data;
                    ByteArrayInputStream stream = new ByteArrayInputStream(data);
                    SerialModule module = jsonFormat.module;
                    // Decodes the stored JSON bytes as a ByteArrayResult and hands it to the
                    // editor, then resets the snapshot counter to 0. If decoding throws, the
                    // counter is not reset.
                    avatarEditor.onResult((ByteArrayResult) JsonStreams.decode(jsonFormat, (SerialStrategy) ByteArrayResult.Companion.serializer(), stream));
                    ((Controller) snapshot.counter).setIntValue(0);
                    return unit;
                }
                case 13: {
                    Uuid childId = (Uuid) first;
                    MessageStore store = (MessageStore) second;
                    Database database = (Database) input;

                    database.getClass();
                    // This branch runs two passes over one cursor. The first collects every
                    // contactId as a key, reset rewinds the cursor, and loadUsersInto fills the
                    // users in one batch. The second pass builds the rows. Reordering these steps
                    // leaves the keys empty and makes the user lookup throw.
                    Statement cursor = database.prepare("SELECT * FROM ChildContact WHERE childId = ? ORDER BY contactSince DESC");
                    ArrayList result;
                    try {
                        byte[] handle;
                        if (childId != null) {
                            // The Uuid is packed into 16 bytes, with X at offset 0 and Y at offset
                            // 8, to match the blob layout used for binding.
                            handle = new byte[16];
                            Divider.putLong(childId.getMostSignificantBits(), 0, handle);
                            Divider.putLong(childId.getLeastSignificantBits(), 8, handle);
                        } else {
                            handle = null;
                        }
                        if (handle == null) {
                            // For a null childId, NULL is bound, which equals no row in SQL, so
                            // the result is an empty list.
                            cursor.bindNull(1);
                        } else {
                            cursor.bindBlob(1, handle);
                        }
                        int contactIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "contactId");
                        int childIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "childId");
                        int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
                        int isFamilyIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isFamily");
                        int isBlockedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isBlocked");
                        int isHiddenIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isHidden");
                        int isDeletedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isDeleted");
                        int canReinviteIndex = CursorUtils.getColumnIndexOrThrow(cursor, "canReinvite");
                        int contactSinceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "contactSince");
                        int commonContactCountIndex = CursorUtils.getColumnIndexOrThrow(cursor, "commonContactCount");
                        int isAccountDeletedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isAccountDeleted");
                        MutableSink cacheMap = new MutableSink(0);

                        while (cursor.step()) {
                            byte[] rawContactId = cursor.getBlob(contactIdIndex);
                            cacheMap.put(new ByteArrayWrapper(rawContactId), null);
                        }

                        cursor.reset();
                        store.loadUsersInto(database, cacheMap);

                        result = new ArrayList();
                        while (cursor.step()) {
                            byte[] contactIdBytes;
                            if (cursor.isNull(contactIdIndex)) {
                                contactIdBytes = null;
                            } else {
                                contactIdBytes = cursor.getBlob(contactIdIndex);
                            }

                            Uuid contactId;
                            if (contactIdBytes != null) {
                                contactId = UuidUtils.fromBytes(contactIdBytes);
                            } else {
                                contactId = null;
                            }

                            // contactId and childId must be non-null; a NULL column aborts the
                            // whole query with IllegalStateException.
                            if (contactId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }

                            byte[] childIdBytes;
                            if (cursor.isNull(childIdIndex)) {
                                childIdBytes = null;
                            } else {
                                childIdBytes = cursor.getBlob(childIdIndex);
                            }

                            Uuid rowChildId;
                            if (childIdBytes != null) {
                                rowChildId = UuidUtils.fromBytes(childIdBytes);
                            } else {
                                rowChildId = null;
                            }

                            if (rowChildId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }

                            String name = cursor.getText(nameIndex);
                            // Integer columns are read as booleans, where any non-zero value means
                            // true.
                            boolean isFamily = (int) cursor.getLong(isFamilyIndex) != 0;
                            boolean isBlocked = (int) cursor.getLong(isBlockedIndex) != 0;
                            boolean isHidden = (int) cursor.getLong(isHiddenIndex) != 0;
                            boolean isDeleted = (int) cursor.getLong(isDeletedIndex) != 0;
                            boolean canReinvite = (int) cursor.getLong(canReinviteIndex) != 0;
                            long contactSince = cursor.getLong(contactSinceIndex);
                            int commonContactCount = (int) cursor.getLong(commonContactCountIndex);
                            boolean isAccountDeleted = (int) cursor.getLong(isAccountDeletedIndex) != 0;
                            ChildContactRecord record = new ChildContactRecord(contactId, rowChildId, name, isFamily, isBlocked, isHidden, isDeleted, canReinvite, contactSince, commonContactCount, isAccountDeleted);
                            byte[] rawKey = cursor.getBlob(contactIdIndex);
                            ChildData user = (ChildData) cacheMap.get(new ByteArrayWrapper(rawKey));
                            if (user == null) {
                                // Every contact row must have a matching loaded user; otherwise
                                // the query fails rather than returning a partial row.
                                throw new IllegalStateException("Relationship item 'user' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'contactId' and entityColumn named 'uuid'.");
                            }
                            result.add(new ChildContactWithUser(record, user));
                        }
                    } finally {
                        // The cursor is closed even when a row check throws.
                        cursor.close();
                    }

                    return result;
                }
                case 14: {
                    MessageStore store = (MessageStore) first;
                    ContactUpsertPlan plan = (ContactUpsertPlan) second;
                    Database database = (Database) input;
                    database.getClass();
                    store.userQueries.execute(database, plan);
                    return unit;
                }
                case 15: {
                    MessageStore messageStore = (MessageStore) first;
                    Database database = (Database) second;
                    MutableSink relationMap = (MutableSink) input;
                    relationMap.getClass();
                    messageStore.loadUsersInto(database, relationMap);
                    return unit;
                }
                case 16: {
                    ItemList itemList = (ItemList) first;
                    final Listener listener = (Listener) second;
                    final LazyListScope holder = (LazyListScope) input;
                    holder.getClass();
                    // Builds lazy list items, with one entry per element of itemList, keyed and
                    // wrapped via the helpers constructed here.
                    Memo memo = new Memo(8);
                    int size = itemList.size;
                    ClickDispatcher clickDispatcher = new ClickDispatcher(14, memo, itemList);
                    Wrapper wrapper = new Wrapper(1, itemList);
                    Resolver resolver = new Resolver(itemList, listener, 0);
                    holder.items(size, clickDispatcher, wrapper, new ComposableContent(resolver, true, -1298009452));
                    return unit;
                }
                case 17: {
                    ParentsFragment fragment = (ParentsFragment) first;
                    MutableState flag = (MutableState) second;
                    ((LongResult) input).getClass();
                    Presenter2 presenter = BinderBase.find(fragment);
                    if (presenter != null) {
                        // The success message appears only if a presenter is found. The flag is
                        // cleared in every case.
                        Presenter2.showMessage(presenter, R.string.parent_child_parents_delete_success);
                    }
                    flag.setValue(null);
                    return unit;
                }
                case 18: {
                    ChildState childState = (ChildState) first;
                    Controller controller = (Controller) second;
                    ResponseWrapperResult errorResult = (ResponseWrapperResult) input;
                    errorResult.getClass();
                    Presenter2 presenter2 = BinderBase.find(childState);
                    if (presenter2 != null) {
                        presenter2.showError(errorResult);
                    }
                    // The controller is reset to 0 whether or not an error could be shown.
                    controller.setIntValue(0);
                    return unit;
                }
                case 19: {
                    SharedRequestsFragment chatViewModel = (SharedRequestsFragment) first;
                    ChatArgs chatArgs = (ChatArgs) second;
                    Uuid identity = (Uuid) input;
                    String route = SharedRequestsFragment.SHARED_REQUESTS_PATH;
                    identity.getClass();
                    ServiceHolder2 serviceHolder = chatViewModel.getViewModel();
                    long chatId = chatArgs.chatId;
                    final MutableStateFlow pendingChatId = serviceHolder.pendingState;
                    final Long pendingChatId1 = chatId;
                    CoroutineScope coroutineScopeImpl = ScopeFactory.scopeOf(serviceHolder);
                    MainCoroutineDispatcher mainCoroutineDispatcher = MainDispatcherHolder.main;
                    CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Starts a fetch only when no StateValueImpl is pending. The chat id is marked
                    // as pending before the launch, so repeat calls do not start a second fetch.
                    if (!((RequestState) pendingChatId.getValue() instanceof Loading)) {
                        pendingChatId.setValue(new Loading(pendingChatId1));
                        CoroutineLauncher.launch(coroutineScopeImpl, defaultDispatcher, coroutineStart, new MessageFetchCoroutine(pendingChatId, pendingChatId1, null, serviceHolder, chatId, identity, 1));
                    }
                    return unit;
                }
                case 21: {
                    MutableState mutableFlag = (MutableState) first;
                    ChildIdHolder idHolder = (ChildIdHolder) second;
                    ContactType contactType = (ContactType) input;
                    // A null contact type falls back to id 0 with ChildPhone.
                    if (contactType != null) {
                        mutableFlag.setValue(new OptionalHolder(idHolder.childId, contactType));
                    } else {
                        Long defaultId = 0L;
                        mutableFlag.setValue(new OptionalHolder(defaultId, ContactType.ChildPhone));
                    }

                    return unit;
                }
                case 22: {
                    ChildDao childDao = (ChildDao) first;
                    ChildParentEntry entry = (ChildParentEntry) second;
                    Database database = (Database) input;
                    database.getClass();
                    childDao.childLinkDeleter.execute(database, entry);
                    return unit;
                }
                case 24: {
                    Args3 args3 = (Args3) first;
                    Uuid timeline = (Uuid) second;
                    NotificationBuilder notification = (NotificationBuilder) input;
                    notification.getClass();
                    NavControllerImpl navController = ((AppNotifier) args3).channelConfig;
                    Context context = ((AppNotifier) args3).context;
                    timeline.getClass();
                    DialogAction navGraph = NavControllerImpl.buildNavGraph(context, null, Default.CLASSROOM);
                    String classroomRoute = ClassroomRoutes.ROUTE;
                    Function1 argsWriter = new ObjectQuery(28, timeline);
                    classroomRoute.getClass();
                    Host navHost = (Host) navGraph.host;
                    ArgsBuilder builder = new ArgsBuilder();
                    argsWriter.invoke(builder);
                    Bundle bundle2 = navGraph.buildArgs(builder.args, classroomRoute);
                    ArrayList entriesList = (ArrayList) navHost.entries;
                    int markerId = NavigationMarker.BASE_ID;

                    int idHash = ("android-app://androidx.navigation/" + classroomRoute).hashCode();
                    entriesList.add(new NavEntry(idHash, bundle2));
                    if ((NavCallback) navHost.graph != null) {
                        navHost.flush();
                    }
                    notification.contentIntent = navGraph.createPendingIntent();
                    return unit;
                }
                case 25: {
                    ClassroomMemberDao classroomMemberDao = (ClassroomMemberDao) first;
                    Database database = (Database) second;
                    MutableSink relationMap = (MutableSink) input;
                    relationMap.getClass();
                    classroomMemberDao.loadMembersInto(database, relationMap);
                    return unit;
                }
                case 26: {
                    Uuid uuidClassroom = (Uuid) first;
                    ClassroomMemberDao memberDao = (ClassroomMemberDao) second;
                    Database database = (Database) input;
                    database.getClass();
                    // Works the same way as the contact query: collect keys, reset, load members
                    // in one batch, then read at most one row. No match returns null.
                    Statement statement = database.prepare("SELECT * FROM Classroom WHERE uuid = ?");

                    ClassroomWithMembers result2;
                    try {
                        byte[] uuidBytes = new byte[16];
                        Divider.putLong(uuidClassroom.getMostSignificantBits(), 0, uuidBytes);
                        Divider.putLong(uuidClassroom.getLeastSignificantBits(), 8, uuidBytes);
                        statement.bindBlob(1, uuidBytes);
                        int uuidIndex = CursorUtils.getColumnIndexOrThrow(statement, "uuid");
                        int nameIndex = CursorUtils.getColumnIndexOrThrow(statement, "name");
                        int schoolIndex = CursorUtils.getColumnIndexOrThrow(statement, "school");
                        int yearIndex = CursorUtils.getColumnIndexOrThrow(statement, "year");
                        int yearMinIndex = CursorUtils.getColumnIndexOrThrow(statement, "yearMin");
                        int yearMaxIndex = CursorUtils.getColumnIndexOrThrow(statement, "yearMax");
                        int createdByIndex = CursorUtils.getColumnIndexOrThrow(statement, "createdBy");
                        int dateUpdateIndex = CursorUtils.getColumnIndexOrThrow(statement, "dateUpdate");
                        int quizRankingDateIndex = CursorUtils.getColumnIndexOrThrow(statement, "quizRankingDate");
                        int lastSeenIndex = CursorUtils.getColumnIndexOrThrow(statement, "lastSeen");
                        int firstSeenIndex = CursorUtils.getColumnIndexOrThrow(statement, "firstSeen");
                        int inActiveSetIndex = CursorUtils.getColumnIndexOrThrow(statement, "inActiveSet");
                        int inHistorySetIndex = CursorUtils.getColumnIndexOrThrow(statement, "inHistorySet");
                        MutableSink members = new MutableSink(0);

                        while (statement.step()) {
                            byte[] rawUuid = statement.getBlob(uuidIndex);
                            ByteArrayWrapper key = new ByteArrayWrapper(rawUuid);
                            // Each key gets an empty list up front, so a classroom without members
                            // maps to an empty list instead of a missing key.
                            if (!members.containsKey(key)) {
                                members.put(key, new ArrayList());
                            }
                        }

                        statement.reset();
                        memberDao.loadMembersInto(database, members);
                        if (statement.step()) {
                            byte[] classroomIdBytes;
                            if (statement.isNull(uuidIndex)) {
                                classroomIdBytes = null;
                            } else {
                                classroomIdBytes = statement.getBlob(uuidIndex);
                            }

                            Uuid classroomId;
                            if (classroomIdBytes != null) {
                                classroomId = UuidUtils.fromBytes(classroomIdBytes);
                            } else {
                                classroomId = null;
                            }

                            if (classroomId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }

                            String name = statement.getText(nameIndex);
                            String school = statement.getText(schoolIndex);
                            int year = (int) statement.getLong(yearIndex);
                            int yearMin = (int) statement.getLong(yearMinIndex);
                            int yearMax = (int) statement.getLong(yearMaxIndex);
                            byte[] createdByBytes;
                            if (statement.isNull(createdByIndex)) {
                                createdByBytes = null;
                            } else {
                                createdByBytes = statement.getBlob(createdByIndex);
                            }

                            Uuid createdBy;
                            if (createdByBytes != null) {
                                createdBy = UuidUtils.fromBytes(createdByBytes);
                            } else {
                                createdBy = null;
                            }

                            long dateUpdate = statement.getLong(dateUpdateIndex);
                            String quizRankingDateText;
                            if (statement.isNull(quizRankingDateIndex)) {
                                quizRankingDateText = null;
                            } else {
                                quizRankingDateText = statement.getText(quizRankingDateIndex);
                            }

                            LocalDate quizRankingDate;
                            if (quizRankingDateText != null) {
                                // A NULL or empty date gives a null date. Text that fails to parse
                                // is logged and also gives null, so the load itself does not fail.
                                if (quizRankingDateText.length() != 0) {
                                    try {
                                        quizRankingDate = LocalDate.parse(quizRankingDateText);
                                    } catch (Throwable parseError) {
                                        CrashReporter.report("model", parseError);
                                        quizRankingDate = null;
                                    }
                                } else {
                                    quizRankingDate = null;
                                }
                            } else {
                                quizRankingDate = null;
                            }

                            long lastSeen = statement.getLong(lastSeenIndex);
                            long firstSeen = statement.getLong(firstSeenIndex);
                            boolean inActiveSet = (int) statement.getLong(inActiveSetIndex) != 0;
                            // Stored as an integer and converted to a boolean when the record is
                            // built.
                            int inHistorySet = (int) statement.getLong(inHistorySetIndex);
                            ClassroomRecord record = new ClassroomRecord(classroomId, name, school, year, yearMin, yearMax, createdBy, dateUpdate, quizRankingDate, lastSeen, firstSeen, inActiveSet, inHistorySet != 0);
                            byte[] rawKey = statement.getBlob(uuidIndex);
                            Object memberList = RelationsLoader.get(new ByteArrayWrapper(rawKey), members);
                            memberList.getClass();
                            List list = (List) memberList;
                            result2 = new ClassroomWithMembers(record, list);
                        } else {
                            result2 = null;
                        }
                    } finally {
                        statement.close();
                    }

                    return result2;
                }
                case 27: {
                    ClassroomMemberDao classroomMemberDao2 = (ClassroomMemberDao) first;
                    ClassroomInsert insert = (ClassroomInsert) second;
                    Database database = (Database) input;
                    database.getClass();
                    classroomMemberDao2.classroomWriter.execute(database, insert);
                    return unit;
                }
                case 28: {
                    PackHashes server = (PackHashes) first;
                    List list4 = (List) second;
                    HashesPayload payload = (HashesPayload) input;
                    payload.getClass();
                    Map header = payload.fields;
                    JsonFormat jsonFormat2 = payload.json;
                    jsonFormat2.getClass();
                    ArrayList hashes = new ArrayList();
                    Iterator iterator = list4.iterator();

                    while (iterator.hasNext()) {
                        HashItem item = (HashItem) iterator.next();
                        // Each item value is encoded with the standard hash algorithm and
                        // collected, in the order of list4.
                        HashedEntry hashedEntry = Hashing.toElement(Encoder.encode(item.value, HashAlgorithm.STANDARD));
                        hashedEntry.getClass();
                        hashes.add(hashedEntry);
                    }

                    header.put("hashes", new HashesList(hashes));
                    SerialStrategy serializer = (SerialStrategy) PackHashes.Companion.serializer();
                    serializer.getClass();
                    // The verification entry is created after the hashes are put into the header
                    // map.
                    header.put("verification", VerificationBuilder.create(jsonFormat2, server, serializer));
                    return unit;
                }
                default: {
                    RelationDao relationDao = (RelationDao) first;
                    Database database = (Database) second;
                    MutableSink relationMap = (MutableSink) input;
                    relationMap.getClass();
                    relationDao.loadInto(database, relationMap);
                    return unit;
                }
                case 8: {
                    final ErrorCallback errorCallback2 = (ErrorCallback) first;
                    final ErrorCallback errorCallback3 = (ErrorCallback) second;
                    final Throwable th2 = (Throwable) input;
                    // Both callbacks get the same throwable, first before second, and only when it
                    // is non-null.
                    if (th2 != null) {
                        errorCallback2.onError(th2);
                        errorCallback3.onError(th2);
                    }
                    return unit;
                }
                case 12: {
                    ChatState chatState = (ChatState) first;
                    ToastHelper toastHelper = (ToastHelper) second;
                    LongResult longResult = (LongResult) input;
                    longResult.getClass();
                    String message = (String) longResult.value;
                    if (message == null) {
                        ((WorkerInitializer) chatState.worker.getValue()).start();
                    } else {
                        ToastConfig toastConfig = Toasts.DEFAULT;
                        toastHelper.show(message, null, Duration.Short, false);
                    }
                    return unit;
                }
        }
        throw new IllegalStateException("SwitchTask2 kind " + switchTask2.kind);
    }
}
