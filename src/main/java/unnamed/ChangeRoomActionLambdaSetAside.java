package unnamed;

import androidx.room.util.ByteArrayWrapper;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.serialization.KSerializer;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.Resources;

import androidx.camera.core.ImageCaptureException;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.changeroom.ChangeRoomActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import io.ktor.client.plugins.UserAgentConfig;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
/*
 * ChangeRoomActionLambda's set-aside kinds 0, 1, 2, 4, 6, 7, 8, 11, 12, 14 and its last kind (the former default branch,
 * any kind above 15). This file stays out of the build. Nothing creates these kinds (the callers create 3, 5, 9, 10,
 * 13 and 15), and each needs more than small mends:
 *  0   ScopeHolder, RoomRepository (ChangeRoomActivity.repository), ActionContinuation3, ItemSaveContinuation: missing
 *  1   Holder, SectionTitle, ClickAction, SectionContent: missing (a lazy list builder's sections)
 *  2   ChildContactEntry and ChildContactRepository.loadUsersInto(db, map) of that form: missing
 *  4   EmptyPlaceholder.put(String, String) (a JSON object builder) and RoomTransactor.toRoomValue(Gender): missing
 *  6   UniqueSetState (the DisposableEffect's result): missing
 *  7   VerificationRequest, VerificationPayload, ServerConfig: missing
 *  8   ClassActionHandler, Holder, IndexedItemLambda, SectionContent: missing
 *  11  MemberRecord, ItemListSnapshot, ItemList.build, Catalog2.asMap, RoomViewState, StateWrapper, LoadedState: missing
 *  12  SelectionController, ResolverResult, Resolved: missing (a phone number picker's result)
 *  14  CameraCapture, CaptureState, SuspendLambdaJob, ErrorSink.fail, CameraResult.getValue and ImageCaptureException.X:
 *      CameraX's capture internals, missing
 *  last  Holder, IndexedItemLambda, ScreenRenderLambda: missing
 * Also kinds 3, 5, 13 and 15, created only by screens not yet in the build:
 *  (3 is back in ChangeRoomActionLambda with ParentChildrenUi: Holder is LazyListScope, its
 *      ClickAction and MultiTask are the rows' key and content type, ChildRowKey and ChildRowType.)
 *  5   returns with its screen: WishlistScreens. It needs Holder, ActiveClassInfo, ClassSectionState, SectionContent,
 *      ClickDispatcher, Resolver: missing
 *  13  returns with its screen: ComposeLambda3. It needs MutableUuidMap, ChildEntry and Catalog2.get: missing (and
 *      ComposeLambda3 passes a MemberRow where this kind reads a ChildEntry)
 *  15  returns with its screen: TextToolbarActions. It needs CallHolder and DeviceHandle (Compose foundation's
 *      internal TextFieldSelectionState and TextContextMenuSession): missing
 * The lines below are ChangeRoomActionLambda's cases for these kinds as the class had them (with the locals its
 * invoke sets up before the switch); ChangeRoomActionLambda throws for them.
 */
final class ChangeRoomActionLambdaSetAside {
    private ChangeRoomActionLambdaSetAside() {
    }

    static Object invokeSetAside(ChangeRoomActionLambda lambda, Object input) {
            int i = lambda.caseIndex;

            String defaultText = "";
            String noText = null;
            boolean flag = true;
            Unit unit = Unit.INSTANCE;
            Object valueD = lambda.captureD;
            Object valueC = lambda.captureC;
            Object valueB = lambda.captureB;
            Object valueA = lambda.captureA;
            switch (i) {
                case 0:
                    ChangeRoomActivity changeRoomActivity = (ChangeRoomActivity) valueA;
                    ItemData itemData = (ItemData) valueB;
                    CoroutineScope coroutineScope = (CoroutineScope) valueC;
                    ScopeHolder scopeHolder = (ScopeHolder) valueD;
                    ItemData selectedItem = (ItemData) input;
                    selectedItem.getClass();
                    RoomRepository roomRepository = changeRoomActivity.repository;
                    if (roomRepository == null) {
                        Objects3.throwMissing("repository");
                        throw null;
                    }
                    // Launched on the shared dispatcher, not on coroutineScope, so the action on
                    // the selected item is not tied to that scope's lifetime.
                    CoroutineLauncher.launch(DispatcherHolder.dispatcher, null, null, new ActionContinuation3(selectedItem, roomRepository, null, 11), 3);
                    // itemData may be null; only a non-null one is saved, and that save runs in
                    // the captured scope.
                    if (itemData != null) {
                        CoroutineLauncher.launch(coroutineScope, null, null, new ItemSaveContinuation(scopeHolder, itemData, null, 0), 3);
                    }
                    return unit;

                case 1:
                    ItemList itemList = (ItemList) valueA;
                    ItemList itemList2 = (ItemList) valueB;
                    Function3 actionHandler = (Function3) valueC;
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) valueD;
                    Holder holder = (Holder) input;
                    holder.getClass();
                    // Each section is emitted only when its list has items, so an empty list adds
                    // neither a title nor rows.
                    if (itemList.isNotEmpty()) {
                        SectionTitle sectionTitle = new SectionTitle(0, itemList);
                        holder.section("title", "section", new ComposableLambdaImpl(1671078260, flag, sectionTitle));
                        ClickAction clickAction = new ClickAction(6);
                        ClickAction clickAction2 = new ClickAction(7);
                        int itemCount = itemList.size;
                        ClickDispatcher clickDispatcher = new ClickDispatcher(10, clickAction, itemList);
                        ClickDispatcher clickDispatcher2 = new ClickDispatcher(11, clickAction2, itemList);
                        SectionContent sectionContent = new SectionContent(itemList, actionHandler, suspendFunction2, 0);
                        holder.items(itemCount, clickDispatcher, clickDispatcher2, new ComposableLambdaImpl(-1298009452, flag, sectionContent));
                    }
                    if (itemList2.isNotEmpty()) {
                        SectionTitle sectionTitle2 = new SectionTitle(1, itemList2);
                        holder.section("group-title", "section", new ComposableLambdaImpl(-2116552291, flag, sectionTitle2));
                        ClickAction clickAction3 = new ClickAction(4);
                        ClickAction clickAction4 = new ClickAction(5);
                        int groupCount = itemList2.size;
                        ClickDispatcher clickDispatcher3 = new ClickDispatcher(12, clickAction3, itemList2);
                        ClickDispatcher clickDispatcher4 = new ClickDispatcher(13, clickAction4, itemList2);
                        SectionContent sectionContent2 = new SectionContent(itemList2, actionHandler, suspendFunction2, 1);
                        holder.items(groupCount, clickDispatcher3, clickDispatcher4, new ComposableLambdaImpl(-1298009452, flag, sectionContent2));
                    }
                    // The trailing spacer is added even when both lists are empty.
                    holder.item("padding", "space", SpacingDefaults.DEFAULT_SPACE);
                    return unit;

                case 2:
                    String sql = (String) valueA;
                    Uuid uuid = (Uuid) valueB;
                    List list = (List) valueC;
                    ChildContactRepository childContactRepository = (ChildContactRepository) valueD;
                    SupportDatabase supportDatabase = (SupportDatabase) input;
                    supportDatabase.getClass();
                    SqlStatement compileStatement = supportDatabase.compileStatement(sql);
                    ArrayList result;
                    try {
                        // Bind the single uuid, then each uuid of the list, as 16-byte blobs.
                        byte[] uuidBytes = uuid != null ? new byte[16] : null;
                        if (uuidBytes != null) {
                            ByteBufferUtils.writeLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                            ByteBufferUtils.writeLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
                        }
                        if (uuidBytes == null) compileStatement.bindNull(1);
                        else compileStatement.bindBlob(1, uuidBytes);
                        // Placeholder 1 holds the single uuid, so the list starts at 2; a list of
                        // three uuids fills placeholders 2, 3 and 4, and the SQL must have exactly
                        // that many.
                        int bindIndex = 2;
                        for (Object element : list) {
                            Uuid item = (Uuid) element;
                            byte[] itemBytes = item != null ? new byte[16] : null;
                            if (itemBytes != null) {
                                ByteBufferUtils.writeLong(item.getMostSignificantBits(), 0, itemBytes);
                                ByteBufferUtils.writeLong(item.getLeastSignificantBits(), 8, itemBytes);
                            }
                            if (itemBytes == null) compileStatement.bindNull(bindIndex);
                            else compileStatement.bindBlob(bindIndex, itemBytes);
                            bindIndex++;
                        }
                        int contactIdIndex = CursorUtil.getColumnIndex(compileStatement, "contactId");
                        int childIdIndex = CursorUtil.getColumnIndex(compileStatement, "childId");
                        int nameIndex = CursorUtil.getColumnIndex(compileStatement, "name");
                        int isFamilyIndex = CursorUtil.getColumnIndex(compileStatement, "isFamily");
                        int isBlockedIndex = CursorUtil.getColumnIndex(compileStatement, "isBlocked");
                        int isHiddenIndex = CursorUtil.getColumnIndex(compileStatement, "isHidden");
                        int isDeletedIndex = CursorUtil.getColumnIndex(compileStatement, "isDeleted");
                        int canReinviteIndex = CursorUtil.getColumnIndex(compileStatement, "canReinvite");
                        int contactSinceIndex = CursorUtil.getColumnIndex(compileStatement, "contactSince");
                        int commonContactCountIndex = CursorUtil.getColumnIndex(compileStatement, "commonContactCount");
                        int isAccountDeletedIndex = CursorUtil.getColumnIndex(compileStatement, "isAccountDeleted");
                        // First pass collects the related users, second pass builds the rows.
                        UserMap userMap = new UserMap(0);
                        while (compileStatement.moveToNext()) {
                            userMap.put(new ByteArrayWrapper(compileStatement.getBlob(contactIdIndex)), null);
                        }
                        // Rewinds the statement so the second pass reads the same rows again after
                        // the users are loaded.
                        compileStatement.reset();
                        // Fills the map keyed by contactId; every row below needs a matching user
                        // or it throws.
                        childContactRepository.loadUsersInto(supportDatabase, userMap);
                        result = new ArrayList();
                        while (compileStatement.moveToNext()) {
                            // contactId and childId must be non-null; a NULL column fails the
                            // whole query with IllegalStateException.
                            byte[] blob = compileStatement.isNull(contactIdIndex) ? null : compileStatement.getBlob(contactIdIndex);
                            Uuid contactId = blob != null ? UuidUtils.parse(blob) : null;
                            if (contactId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            byte[] blob2 = compileStatement.isNull(childIdIndex) ? null : compileStatement.getBlob(childIdIndex);
                            Uuid childId = blob2 != null ? UuidUtils.parse(blob2) : null;
                            if (childId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            // Integer columns are read as booleans, so any non-zero value counts
                            // as true.
                            ChildContactRecord childContactRecord = new ChildContactRecord(contactId, childId, compileStatement.getText(nameIndex), ((int) compileStatement.getLong(isFamilyIndex)) != 0, ((int) compileStatement.getLong(isBlockedIndex)) != 0, ((int) compileStatement.getLong(isHiddenIndex)) != 0, ((int) compileStatement.getLong(isDeletedIndex)) != 0, ((int) compileStatement.getLong(canReinviteIndex)) != 0, compileStatement.getLong(contactSinceIndex), (int) compileStatement.getLong(commonContactCountIndex), ((int) compileStatement.getLong(isAccountDeletedIndex)) != 0);
                            ChildInfo2 childInfo2 = (ChildInfo2) userMap.get(new ByteArrayWrapper(compileStatement.getBlob(contactIdIndex)));
                            if (childInfo2 == null) {
                                throw new IllegalStateException("Relationship item 'user' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'contactId' and entityColumn named 'uuid'.");
                            }
                            result.add(new ChildContactEntry(childContactRecord, childInfo2));
                        }
                    } catch (Throwable error) {
                        // Closes the statement before rethrowing, so a failed bind or read does
                        // not leak it; the normal path closes it below.
                        compileStatement.close();
                        throw error;
                    }
                    compileStatement.close();
                    return result;

                case 4:
                    String givenName = (String) valueA;
                    String familyName = (String) valueB;
                    LocalDate localDate = (LocalDate) valueC;
                    Gender gender = (Gender) valueD;
                    EmptyPlaceholder emptyPlaceholder = (EmptyPlaceholder) input;
                    emptyPlaceholder.getClass();
                    givenName.getClass();
                    emptyPlaceholder.put("first_name", givenName);
                    familyName.getClass();
                    emptyPlaceholder.put("last_name", familyName);
                    // All of first_name, last_name and the birth date must be non-null; the date
                    // is written as ISO text, e.g. 2010-03-05.
                    localDate.getClass();
                    String birthDate = localDate.format(DateTimeFormatter.ISO_DATE);
                    birthDate.getClass();
                    emptyPlaceholder.put("date_birth", birthDate);
                    emptyPlaceholder.put("gender", RoomTransactor.toRoomValue(gender).value);
                    return unit;

                case 6:
                    Set set = (Set) valueA;
                    Set set2 = (Set) valueC;
                    MutableState mutableState = (MutableState) valueD;
                    DisposableEffectScope effectScope = (DisposableEffectScope) input;
                    // Adds valueB to the set before the returned state is created, so the set
                    // already holds it when that state is built.
                    set.add(valueB);
                    return new UniqueSetState(set, valueB, set2, mutableState);

                case 7:
                    String phone = (String) valueA;
                    ItemSlugValue itemSlugValue = (ItemSlugValue) valueB;
                    VerificationRequest verificationRequest = (VerificationRequest) valueC;
                    String contactName = (String) valueD;
                    ContentValuesWriter contentValuesWriter = (ContentValuesWriter) input;
                    contentValuesWriter.getClass();
                    // noText is null, so this line leaves a null phone unchanged; it is still
                    // written as "phone" by the next call.
                    if (phone == null) phone = noText;
                    contentValuesWriter.put("phone", phone);
                    contentValuesWriter.put("origin", itemSlugValue);
                    Map<String, Object> valuesMap = contentValuesWriter.values;
                    VerificationPayload verificationPayload = contentValuesWriter.payload;
                    ServerConfig serverConfig = verificationPayload.config;
                    KSerializer serializer = (KSerializer) VerificationRequest.Companion.serializer();
                    serializer.getClass();
                    // The verification request is serialized with the writer's payload and stored
                    // straight in the values map.
                    valuesMap.put("verification", SerializationUtils.encodeValue(verificationPayload, verificationRequest, serializer));
                    // contact_name is written only when present; a null name leaves the key out.
                    if (contactName != null) contentValuesWriter.put("contact_name", contactName);
                    return unit;

                case 8:
                    ItemList itemList6 = (ItemList) valueA;
                    ClassActionHandler classActionHandler = (ClassActionHandler) valueB;
                    SuspendFunction2 suspendFunction23 = (SuspendFunction2) valueC;
                    Function0 callback22 = (Function0) valueD;
                    Holder holder4 = (Holder) input;
                    holder4.getClass();
                    SyncFlagsLambda syncFlagsLambda = new SyncFlagsLambda(2);
                    SyncFlagsLambda syncFlagsLambda2 = new SyncFlagsLambda(3);
                    int classCount = itemList6.size;
                    IndexedItemLambda indexedLambda = new IndexedItemLambda(4, syncFlagsLambda, itemList6);
                    IndexedItemLambda indexedLambda2 = new IndexedItemLambda(5, syncFlagsLambda2, itemList6);
                    SectionContent sectionContent4 = new SectionContent(itemList6, classActionHandler, suspendFunction23, 3);
                    holder4.items(classCount, indexedLambda, indexedLambda2, new ComposableLambdaImpl(-1298009452, flag, sectionContent4));
                    ScreenContentLambda4 screenContentLambda4 = new ScreenContentLambda4(1, callback22);
                    holder4.item("new-class", "new-class", new ComposableLambdaImpl(1403471297, flag, screenContentLambda4));
                    return unit;

                case 11:
                    ItemList itemList7 = (ItemList) valueA;
                    Context context = (Context) valueB;
                    ViewModelHolder viewModelHolder = (ViewModelHolder) valueC;
                    MutableState mutableState2 = (MutableState) valueD;
                    ItemList itemList8 = (ItemList) input;
                    itemList8.getClass();
                    // More than one selected id opens a group preview; exactly one loads that
                    // room; an empty selection does nothing.
                    if (itemList8.size > 1) {
                        // Keeps the members of itemList7 whose id is in the selection, in their
                        // original order, before the sort below.
                        ItemList filtered = itemList7.size == 0 ? ItemRegistry.empty : new ItemList();
                        int size = itemList7.size;
                        if (size != 0) {
                            Object[] memberArray = itemList7.values;
                            for (int index = 0; index < size; index++) {
                                Object candidate = memberArray[index];
                                if (itemList8.contains(((MemberRecord) candidate).id)) {
                                    filtered.add(candidate);
                                }
                            }
                        }
                        ItemListSnapshot itemListSnapshot = filtered.build();
                        ArrayList namedMembers = new ArrayList();
                        for (Object member : CollectionsKt.sortedWith(itemListSnapshot, new SortOrders(20))) {
                            MemberRecord memberRecord = (MemberRecord) member;
                            // Both checks test the same condition, so only members with a non-null
                            // id are kept.
                            if (!Objects3.equals(memberRecord.id, null) && !Objects3.equals(memberRecord.id, null)) {
                                namedMembers.add(member);
                            }
                        }
                        String groupName = null;
                        if (!namedMembers.isEmpty()) {
                            // Formats the group name from the member count and the first three names.
                            String template = context.getString(R.string.msg_group_name);
                            template.getClass();
                            Catalog2 arguments = new Catalog2(8);
                            arguments.put("count", namedMembers.size());
                            Object firstMember = CollectionsKt.getOrNull(0, namedMembers);
                            String firstName;
                            if (firstMember == null || (firstName = ((MemberRecord) firstMember).name) == null) {
                                firstName = "";
                            }
                            arguments.put("first", firstName);
                            Object secondMember = CollectionsKt.getOrNull(1, namedMembers);
                            String secondName;
                            if (secondMember == null || (secondName = ((MemberRecord) secondMember).name) == null) {
                                secondName = "";
                            }
                            arguments.put("second", secondName);
                            Object thirdMember = CollectionsKt.getOrNull(2, namedMembers);
                            if (thirdMember != null) {
                                String thirdName = ((MemberRecord) thirdMember).name;
                                if (thirdName != null) {
                                    defaultText = thirdName;
                                }
                            }
                            arguments.put("third", defaultText);
                            Map argumentMap = arguments.asMap();
                            Locale locale = Locale.getDefault();
                            StringBuffer buffer = AnchorTypes.newStringBuffer(locale);
                            new MessageFormatter(context, template, locale).format(0, null, null, argumentMap, new BufferAppender(buffer), null);
                            groupName = buffer.toString();
                            groupName.getClass();
                        }
                        // "-" is used when no member passed the filter above.
                        if (groupName == null) groupName = "-";
                        mutableState2.setValue(new Argument(itemList8, groupName));
                    } else if (itemList8.isNotEmpty()) {
                        RoomViewState roomViewState = (RoomViewState) viewModelHolder.uiState.getValue();
                        Uuid selectedId = (Uuid) itemList8.get(0);
                        selectedId.getClass();
                        MutableStateFlow mutableStateFlow = roomViewState.loadState;
                        ScopedResource scope = ScopeFactory.scopeOf(roomViewState);
                        MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.main;
                        StartMode startMode = StartMode.INSTANCE;
                        // Starts the load only when the state is not already LoadedState, so
                        // repeated calls while loaded do not launch a second coroutine.
                        if (!(((StateWrapper) mutableStateFlow.getValue()) instanceof LoadedState)) {
                            // The state is set before the launch, so a call made before the
                            // coroutine runs already sees LoadedState and skips.
                            mutableStateFlow.updateState(null, new LoadedState(unit));
                            CoroutineLauncher.launchIn(scope, startMode, StartOption.DEFAULT, new BackgroundTaskCoroutine(mutableStateFlow, null, roomViewState, selectedId, 8));
                        }
                    }
                    return unit;

                case 12:
                    Context context2 = (Context) valueA;
                    PhoneField phoneField = (PhoneField) valueB;
                    Function1 invokable2 = (Function1) valueC;
                    SelectionController selectionController = (SelectionController) valueD;
                    ResolverResult resolverResult = (ResolverResult) input;
                    // A null result or one that cannot be resolved clears the selection; only a
                    // resolved number fills the field and is passed on.
                    if (resolverResult == null) {
                        SelectionController.clear(selectionController);
                    } else {
                        Resolved resolved = resolverResult.resolve(context2);
                        if (resolved == null) {
                            SelectionController.clear(selectionController);
                        } else {
                            String phoneNumber = resolved.phoneNumber;
                            phoneField.getClass();
                            FieldUtils.setText(phoneField.textState, phoneNumber);
                            invokable2.invoke(resolved);
                        }
                    }
                    return unit;

                case 14:
                    CameraCapture cameraCapture = (CameraCapture) valueA;
                    CameraResult cameraResult = (CameraResult) valueB;
                    CaptureRequest2 captureRequest2 = (CaptureRequest2) valueC;
                    CaptureState captureState2 = (CaptureState) valueD;
                    Throwable throwable = (Throwable) input;
                    // An ImageCaptureException whose X is 3 is not reported; it starts a new
                    // capture job in the session scope instead.
                    if (!(throwable instanceof ImageCaptureException) || ((ImageCaptureException) throwable).X != 3) {
                        ErrorSink errorSink = captureRequest2.result;
                        cameraResult.getClass();
                        // A null throwable means success; a cancellation cancels the sink and any
                        // other error fails it.
                        if (throwable != null) {
                            if (throwable instanceof CancellationException) {
                                errorSink.cancel((CancellationException) throwable);
                            } else {
                                errorSink.fail(throwable);
                            }
                        } else {
                            errorSink.succeed(cameraResult.getValue());
                        }
                    } else {
                        CoroutineLauncher.launch(cameraCapture.session.scope, null, null, new SuspendLambdaJob(cameraCapture, captureState2, captureRequest2, null), 3);
                    }
                    return unit;

                case 5:
                    ActiveClassInfo activeClassInfo = (ActiveClassInfo) valueA;
                    Function3 actionHandler3 = (Function3) valueB;
                    SuspendFunction2 suspendFunction22 = (SuspendFunction2) valueC;
                    Function0 callback2 = (Function0) valueD;
                    Holder holder3 = (Holder) input;
                    holder3.getClass();
                    ClassSectionState classSectionState = activeClassInfo.activeClass;
                    ItemList itemList4 = activeClassInfo.previousClasses;
                    ItemList itemList5 = activeClassInfo.friendsClasses;
                    if (classSectionState != null) {
                        holder3.section("section.my-class", "section.title", BitrateCalculator.myClassTitle);
                        Uuid activeId = activeClassInfo.activeClass.details.entity.uuid;
                        ComposeContentLambda2 composeContentLambda2 = new ComposeContentLambda2(activeClassInfo, actionHandler3, 2, suspendFunction22);
                        holder3.item(activeId, "active", new ComposableLambdaImpl(-395524312, flag, composeContentLambda2));
                    }
                    if (itemList5.isNotEmpty()) {
                        holder3.section("section.friends-classes", "section.title", BitrateCalculator.friendsClassesTitle);
                        ClickAction clickAction6 = new ClickAction(18);
                        ClickAction clickAction7 = new ClickAction(19);
                        int friendsCount = itemList5.size;
                        ClickDispatcher clickDispatcher6 = new ClickDispatcher(20, clickAction6, itemList5);
                        ClickDispatcher clickDispatcher7 = new ClickDispatcher(21, clickAction7, itemList5);
                        SectionContent sectionContent3 = new SectionContent(itemList5, actionHandler3, suspendFunction22, 2);
                        holder3.items(friendsCount, clickDispatcher6, clickDispatcher7, new ComposableLambdaImpl(-1298009452, flag, sectionContent3));
                    }
                    ComposeContentLambda composeContentLambda = new ComposeContentLambda(7, activeClassInfo, callback2);
                    holder3.item("new-class", "new-class", new ComposableLambdaImpl(857189069, flag, composeContentLambda));
                    if (itemList4.isNotEmpty()) {
                        holder3.section("section.previous-classes", "section.title", BitrateCalculator.previousClassesTitle);
                        ClickAction clickAction8 = new ClickAction(20);
                        ClickAction clickAction9 = new ClickAction(21);
                        int previousCount = itemList4.size;
                        ClickDispatcher clickDispatcher8 = new ClickDispatcher(22, clickAction8, itemList4);
                        ClickDispatcher clickDispatcher9 = new ClickDispatcher(23, clickAction9, itemList4);
                        Resolver resolver = new Resolver(itemList4, suspendFunction22, 1);
                        holder3.items(previousCount, clickDispatcher8, clickDispatcher9, new ComposableLambdaImpl(-1298009452, flag, resolver));
                    }
                    return unit;

                case 13:
                    UuidMapChecker uuidMapChecker = (UuidMapChecker) valueA;
                    Uuid memberId = (Uuid) valueB;
                    ChildEntry childEntry = (ChildEntry) valueD;
                    boolean booleanValue = ((Boolean) input).booleanValue();
                    Uuid entryId = childEntry.record.id;
                    memberId.getClass();
                    entryId.getClass();
                    Catalog2 catalog2 = uuidMapChecker.values;
                    // true puts valueC under memberId, false removes memberId; if entryId has no
                    // map, nothing changes.
                    if (booleanValue) {
                        MutableUuidMap mutableUuidMap = (MutableUuidMap) catalog2.get(entryId);
                        if (mutableUuidMap != null) {
                            mutableUuidMap.put(memberId, valueC);
                        }
                    } else {
                        MutableUuidMap mutableUuidMap2 = (MutableUuidMap) catalog2.get(entryId);
                        if (mutableUuidMap2 != null) {
                            mutableUuidMap2.remove(memberId);
                        }
                    }
                    return unit;

                case 15:
                    Function0 beforeClose = (Function0) valueA;
                    Function0 shouldClose = (Function0) valueB;
                    CallHolder callHolder = (CallHolder) valueC;
                    SelectionMode selectionMode = (SelectionMode) valueD;
                    DeviceHandle deviceHandle = (DeviceHandle) input;
                    // beforeClose always runs first; the device closes unless shouldClose returns
                    // false, and with no shouldClose it closes.
                    beforeClose.invoke();
                    if ((shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : flag)) {
                        deviceHandle.close();
                    }
                    // The selection mode is updated whether or not the device was closed.
                    callHolder.update(selectionMode);
                    return unit;

                default:
                    ItemList itemList9 = (ItemList) valueA;
                    Resources resources = (Resources) valueB;
                    Function1 invokable3 = (Function1) valueC;
                    ComposableLambdaBody composableLambdaBody = (ComposableLambdaBody) valueD;
                    Holder holder5 = (Holder) input;
                    holder5.getClass();
                    ContentBuilder contentBuilder = new ContentBuilder(29);
                    FlushEventsAction flushEventsAction = new FlushEventsAction(0);
                    int entryCount = itemList9.size;
                    IndexedItemLambda indexedLambda3 = new IndexedItemLambda(19, contentBuilder, itemList9);
                    IndexedItemLambda indexedLambda4 = new IndexedItemLambda(20, flushEventsAction, itemList9);
                    ScreenRenderLambda screenRenderLambda2 = new ScreenRenderLambda(itemList9, resources, invokable3, composableLambdaBody, 2);
                    holder5.items(entryCount, indexedLambda3, indexedLambda4, new ComposableLambdaImpl(-1298009452, flag, screenRenderLambda2));
                    return unit;
            }
    }
}
