package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.parent.welcome.WelcomeActivity;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

/*
 * DispatchedLambda's set-aside kinds 0, 3-8, 10, 11, 13, 14, 16, 19, 22, 23, 26, 28 and its
 * default branch. This file stays out of the build. DispatchedLambda is R8's merge of many small
 * one-argument lambdas; app code creates kinds 1 (QuizFragment), 9 (AnimatedContentLambda), 12
 * (ChatUtils), 17 (HiltFragment), 18 (ShareDialogs), 20 (TaggedHolder2), 24 (HiltFragment5) and 27
 * (WardrobeDao.kt); kinds 2 and 25 compile as they stand and kinds 15 and 21 need only a field
 * made visible (ServerBotRepository.chatLoader, SuggestionDao.suggestionCache). Nothing creates
 * the kinds below (grep of "DispatchedLambda(" over src and stubs, Java and Kotlin, and of Kotlin
 * import aliases; kind 16's DateQueryTask alias stands only in ObservedQueryLambdaSetAside.kt; no
 * kind above 28 reaches the default branch), and each needs more than small mends: missing classes
 * whose content nothing shows (MultiCaseCoroutine, Target, Reader, LongValue, Context2, Model,
 * BlockedState, ...) and members their receivers lack (RefreshState.begin, Observer2
 * .notifyObservers, ...). The lines below are DispatchedLambda's own invoke branches, unchanged;
 * DispatchedLambda throws for these kinds.
 * Kinds 9, 15, 20 and 21: kind 9's creator AnimatedContentLambda and kind 20's
 * creator TaggedHolder2 are created by nothing, and nothing creates kinds 15 and 21. Kind 9 needs
 * Reader and LongValue, kind 20 RequestInfo and RequestBuilder (CameraX internals), kinds 15 and
 * 21 the Kotlin properties ServerBotRepository.chatLoader / SuggestionDao.suggestionCache read as
 * fields and a write() that their insert adapters (MultiEntityInsertAdapter, not compiled) name
 * insert().
 * Kind 1 (QuizFragment's switch of the current quiz) is back in DispatchedLambda.
 * Kinds 12, 18, 24 and 25: kind 12's only creator is
 * ChatUtils.ContactPhoto, called only by its own restart lambda and by BottomSheetScrimContent,
 * which nothing creates; kind 18's only creator is ShareDialogs.ContactSheet, called only by its
 * own restart lambda (ConditionalAction); kind 24's only creator is HiltFragment5, made only by
 * DialogUtils.showPhoneAccountDialog, called only by FragmentDialogAction, which only
 * DialogUtilsKtSetAside creates; nothing creates kind 25. Kind 12 needs
 * Styles/StyleKey/Attribute/AttributeKeys and a (kind, target) Action; kind 18 Dependencies and
 * ViewModelState; kind 24 Account2, ViewModel2, ViewModel2State, Start and SuspendTaskCoroutine;
 * kind 25 ScopedHost (lock, pendingJobs), which no file shows. Kind 25's helper unregisterPending
 * moved with it, lines unchanged. Kind 17 (HiltFragment's contact share) is back in
 * DispatchedLambda: its ViewState is DocumentSyncSession.
 */
final class DispatchedLambdaSetAside {
    private DispatchedLambdaSetAside() {
    }

    // The set-aside branches of public Object invoke(Object scratch).
    static Object setAside0(DispatchedLambda dispatchedLambda, Object... args) {
        switch (dispatchedLambda.kind) {
                case 0:
                {
                    ItemList itemList5 = (ItemList) first;
                    ComposableLambdaBody composableLambdaBody12 = (ComposableLambdaBody) second;
                    Holder holder1 = (Holder) scratch;
                    SwitchFunction switchFunction2 = new SwitchFunction(5);
                    SwitchFunction switchFunction3 = new SwitchFunction(6);
                    int total = itemList5.size;
                    BoundCallback callback16 = new BoundCallback(10, switchFunction2, itemList5);
                    BoundCallback callback17 = new BoundCallback(11, switchFunction3, itemList5);
                    Resolver resolver = new Resolver(itemList5,composableLambdaBody12,2);
                    holder1.bind(total,callback16,callback17,new ComposableLambdaImpl(-1298009452, true, resolver));
                    return Unit.INSTANCE;
                }
                case 3:
                {
                    LifecycleOwner source31 = (LifecycleOwner) first;
                    Observer2 observer2 = (Observer2) second;
                    DisposableEffectScope effectScope = (DisposableEffectScope) scratch;
                    ObserverAdapter observerAdapter = new ObserverAdapter(1,observer2);
                    if (source31 != null) {
                        // The observer is added only when the source has a lifecycle target.
                        Lifecycle lifecycleRegistry = source31.getLifecycle();
                        if (lifecycleRegistry != null) {
                            lifecycleRegistry.addObserver(observerAdapter);
                        }
                    }
                    // Without a source, the observer is set straight to the ON_RESUME state and
                    // notified, so it behaves as if it were already resumed.
                    if (source31 == null) {
                        Lifecycle.Event lifecycleEvent = Lifecycle.Event.ON_RESUME;
                        observer2.state = lifecycleEvent.getTargetState();
                        observer2.notifyObservers();
                    }
                    return new Wrapper(source31,observerAdapter,observer2,2);
                }
                case 4:
                {
                    Provider provider = (Provider) first;
                    Object key = second;
                    DisposableEffectScope effectScope = (DisposableEffectScope) scratch;
                    // A cache entry is created on first use for this key. Each call then adds one
                    // to its count, and the returned reference holds the entry.
                    Catalog2 catalog = provider.getHolder().cache;
                    Object entry = catalog.get(key);
                    if (entry == null) {
                        entry = new CacheEntry(key);
                        catalog.put(key,entry);
                    }
                    CacheEntry cacheEntry = (CacheEntry) entry;
                    cacheEntry.count++;
                    Reference2 reference2 = new Reference2(cacheEntry,provider,key);
                    return new Handle(6,reference2);
                }
                case 5:
                {
                    Provider holder2 = (Provider) first;
                    LifecycleRegistry lifecycle = (LifecycleRegistry) second;
                    DisposableEffectScope effectScope = (DisposableEffectScope) scratch;
                    // Same as the keyed lookup above, but always uses DEFAULT_KEY.
                    Key defaultKey = Key.DEFAULT_KEY;
                    Catalog2 catalog = holder2.getHolder().cache;
                    Object entry = catalog.get(defaultKey);
                    if (entry == null) {
                        entry = new CacheEntry(defaultKey);
                        catalog.put(defaultKey,entry);
                    }
                    CacheEntry cacheEntry = (CacheEntry) entry;
                    cacheEntry.count++;
                    Reference2 reference3 = new Reference2(cacheEntry,holder2,defaultKey);
                    return new Wrapper(reference3,lifecycle,3,holder2);
                }
                case 6:
                {
                    // Decides whether a load of this type should be queued now. It returns true
                    // only when a new entry is added for a type that has no pending slot.
                    LoadType refresh = LoadType.REFRESH;
                    LoadType type = (LoadType) first;
                    Request request = (Request) second;
                    RefreshState refreshState = (RefreshState) scratch;
                    Queue queue = refreshState.queue;
                    boolean result;
                    Pending pending3 = null;
                    Iterator iterator = queue.iterator();
                    while (iterator.hasNext()) {
                        Pending pending4 = (Pending) iterator.next();
                        // At most one queued entry per type is used. If one exists, its request is
                        // replaced and nothing new is queued.
                        if (pending4.type == type) {
                            pending3 = pending4;
                            break;
                        }
                    }
                    if (pending3 != null) {
                        pending3.request = request;
                        result = false;
                    } else {
                        BlockedState blockedState = refreshState.states[type.ordinal()];
                        // A non-refresh type that is waiting for a refresh is queued but still
                        // reports false, so the caller does not start it now.
                        if (blockedState == BlockedState.REQUIRES_REFRESH && type != refresh) {
                            queue.addLast(new Pending(type,request));
                            result = false;
                        } else if (blockedState != BlockedState.UNBLOCKED && type != refresh) {
                            result = false;
                        } else {
                            if (type == refresh) {
                                // Starting a refresh clears the refresh error before it is queued.
                                refreshState.setError(refresh,null);
                            }
                            // If a pending slot is already set for this type, nothing is added and
                            // the result is false.
                            if (refreshState.pending[type.ordinal()] == null) {
                                queue.addLast(new Pending(type,request));
                                result = true;
                            } else {
                                result = false;
                            }
                        }
                    }
                    return result;
                }
                case 7:
                {
                    LoadType loadType6 = (LoadType) first;
                    Completion completion = (Completion) second;
                    RefreshState refreshState2 = (RefreshState) scratch;
                    // begin runs first, so a completed result overrides the state that begin set.
                    refreshState2.begin(loadType6);
                    if (completion.completed) {
                        refreshState2.setState(loadType6,BlockedState.COMPLETED);
                    }
                    return Unit.INSTANCE;
                }
                case 8:
                {
                    LoadType type7 = (LoadType) first;
                    FailureResult2 failure = (FailureResult2) second;
                    RefreshState refreshState3 = (RefreshState) scratch;
                    // begin runs first, and then the failure cause is recorded as this type's
                    // error state.
                    refreshState3.begin(type7);
                    Throwable throwable = failure.cause;
                    refreshState3.setError(type7,new ErrorState(throwable));
                    return Unit.INSTANCE;
                }
                case 10:
                {
                    Selector2 selector2 = (Selector2) first;
                    Candidate candidate3 = (Candidate) second;
                    Candidate candidate4 = (Candidate) scratch;
                    boolean result;
                    // A candidate whose sample key is not in the selector's keys never matches,
                    // whatever the mode.
                    if (!selector2.keys.contains(candidate4.sample.key)) {
                        result = false;
                    } else {
                        switch (selector2.mode.ordinal()) {
                            case 0: {
                                // The offsets pack two ints into one long. Case 0 compares the
                                // high 32 bits and case 1 the low 32 bits. For example,
                                // 0x0000000500000003 has 5 in the high half and 3 in the low half.
                                switch (selector2.resolveMode().ordinal()) {
                                    case 0:
                                        result = (int) (candidate4.getLowOffset() >> 32) == (int) (candidate3.getLowOffset() >> 32);
                                        break;
                                    case 1:
                                        result = (int) (candidate4.getLowOffset() & 0xffffffffL) == (int) (candidate3.getLowOffset() & 0xffffffffL);
                                        break;
                                    default:
                                        Unreachable.fail();
                                        return null;
                                }
                                break;
                            }
                            case 1:
                                // Mode 1 accepts any candidate whose key is known.
                                result = true;
                                break;
                            default:
                                Unreachable.fail();
                                return null;
                        }
                    }
                    return result;
                }
                case 11:
                {
                    MutableIntState selectionType = (MutableIntState) first;
                    Context2 context = (Context2) second;
                    ResponseWrapperResult result1 = (ResponseWrapperResult) scratch;
                    ApiError error = result1.error;
                    Integer statusCode;
                    // An HTTP 429 status switches the selection type to 1 instead of showing an
                    // error. Every other failure goes to the snackbar, if one can be found.
                    if (error != null && (statusCode = error.statusCode) != null && statusCode.intValue() == 429) {
                        selectionType.setValue(1);
                    } else {
                        ErrorSnackbar snackbar4 = MediaUtils2.findSnackbarProvider(context);
                        if (snackbar4 != null) {
                            snackbar4.showErrorFrom(result1);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13:
                {
                    Selection2 selection = (Selection2) first;
                    Context context3 = (Context) second;
                    Editor editor = (Editor) scratch;
                    editor.prepare();
                    ItemList itemList6 = editor.items;
                    MenuItemType menuItemType = MenuItemType.Autofill;
                    boolean canCopy = selection.canCopy();
                    Callback3 callback3 = new Callback3(selection,1);
                    Resources resources = context3.getResources();
                    CloseIfNeeded stubCloseItem = new CloseIfNeeded(callback3,null,0);
                    // Copy is offered only when the selection allows copying.
                    if (canCopy) {
                        Object copyIcon = Icons.COPY;
                        String copyLabel = resources.getString(android.R.string.copy);
                        itemList6.add(new MenuItem2(copyIcon,copyLabel,android.R.attr.actionModeCopyDrawable,stubCloseItem));
                    }
                    MenuItemType menuItemType2 = MenuItemType.Autofill;
                    Manager manager = selection.manager;
                    ArrayList spans = manager.findSpans(selection.getRange());
                    // Everything is selected when each non-empty span is covered over its whole text length.
                    boolean selected = true;
                    if (!spans.isEmpty()) {
                        int end = spans.size();
                        for (int i = 0; i < end; i++) {
                            Span span = (Span) spans.get(i);
                            Text2 text2 = span.getText();
                            if (text2.value.length() != 0) {
                                Bounds bounds3 = (Bounds) manager.getIndex().get(span.key);
                                // A span counts as covered only when its stored bounds span
                                // exactly its text length, in either direction. A span with no
                                // bounds makes the selection partial.
                                if (bounds3 == null || Math.abs(bounds3.start.offset - bounds3.end.offset) != text2.value.length()) {
                                    selected = false;
                                    break;
                                }
                            }
                        }
                    }
                    Callback3 callback4 = new Callback3(selection,2);
                    Callback3 callback5 = new Callback3(selection,3);
                    Resources resources2 = context3.getResources();
                    CloseIfNeeded stubCloseItem2 = new CloseIfNeeded(callback5,callback4,0);
                    // Select All is added only while part of the text is still unselected.
                    if (!selected) {
                        Object selectAllIcon = Icons.SELECT_ALL;
                        String selectAllLabel = resources2.getString(android.R.string.selectAll);
                        itemList6.add(new MenuItem2(selectAllIcon,selectAllLabel,android.R.attr.actionModeSelectAllDrawable,stubCloseItem2));
                    }
                    editor.prepare();
                    return Unit.INSTANCE;
                }
                case 14:
                {
                    Bundle2 savedState = (Bundle2) first;
                    Binder2 restorer2 = (Binder2) second;
                    Bundle bundle = (Bundle) scratch;
                    return new Loader(bundle,restorer2).load(savedState);
                }
                case 16:
                {
                    LocalDate localDate = (LocalDate) first;
                    ServerBotRepository repository2 = (ServerBotRepository) second;
                    SupportDatabase db2 = (SupportDatabase) scratch;
                    // A chat is listed when it is not archived and is either started or dated so
                    // that notBefore is on or before the given day and the day is strictly before
                    // notAfter. A null bound leaves that side open. The dates are compared as ISO
                    // year-month-day text, which sorts the same way as the dates themselves.
                    SqlStatement statement = db2.compileStatement("SELECT * FROM ServerBotChat \nWHERE NOT archived AND\n    (started OR ((notBefore IS NULL OR notBefore <= ?) AND (notAfter IS NULL OR ? < notAfter)))");
                    try {
                        DateTimeFormatter fmt = DateTimeFormatter.ISO_LOCAL_DATE;
                        String string3 = localDate.format(fmt);
                        // Both placeholders take the same formatted day, so the window is tested
                        // against a single date.
                        statement.bindString(1,string3);
                        String string4 = localDate.format(fmt);
                        statement.bindString(2,string4);
                        int startedColumn = CursorUtil.columnIndexOf(statement,"started");
                        int resyncNeededColumn = CursorUtil.columnIndexOf(statement,"resyncNeeded");
                        int lastMessageIdColumn = CursorUtil.columnIndexOf(statement,"lastMessageId");
                        int lastMessageDateColumn = CursorUtil.columnIndexOf(statement,"lastMessageDate");
                        int idColumn = CursorUtil.columnIndexOf(statement,"id");
                        int nameColumn = CursorUtil.columnIndexOf(statement,"name");
                        int archivedColumn = CursorUtil.columnIndexOf(statement,"archived");
                        int notBeforeColumn = CursorUtil.columnIndexOf(statement,"notBefore");
                        int notAfterColumn = CursorUtil.columnIndexOf(statement,"notAfter");
                        int lastAckMessageIdColumn = CursorUtil.columnIndexOf(statement,"lastAckMessageId");
                        LongKeyMap parentIds = new LongKeyMap(null);
                        LongKeyMap serverBotLastMessage = new LongKeyMap(null);
                        LongKeyMap attachments = new LongKeyMap(null);
                        // First pass collects the keys of the related rows.
                        while (statement.moveToNext()) {
                            long id14 = statement.getLong(idColumn);
                            // A chat id enters parentIds once with an empty list, and
                            // loadChatUsers fills that list in.
                            if (!parentIds.containsKey(id14)) {
                                parentIds.put(id14,new ArrayList<>());
                            }
                            Long l6;
                            if (statement.isNull(lastMessageIdColumn)) {
                                l6 = null;
                            } else {
                                l6 = statement.getLong(lastMessageIdColumn);
                            }
                            if (l6 != null) {
                                // The key goes in with a null value, and loadMessages later
                                // replaces it with the message for that id.
                                serverBotLastMessage.put(l6,null);
                            }
                            Long l9;
                            if (statement.isNull(lastMessageIdColumn)) {
                                l9 = null;
                            } else {
                                l9 = statement.getLong(lastMessageIdColumn);
                            }
                            if (l9 != null && !attachments.containsKey(l9)) {
                                attachments.put(l9,new ArrayList<>());
                            }
                        }
                        // Rewinds the statement so the second loop sees the same rows again.
                        // Without it, the second loop would read nothing.
                        statement.reset();
                        // These loads must finish before the second pass, because that pass reads
                        // the lists and messages they filled.
                        repository2.loadChatUsers(db2,parentIds);
                        repository2.loadMessages(db2,serverBotLastMessage);
                        repository2.loadAttachments(db2,attachments);
                        ArrayList validChats = new ArrayList<>();
                        while (statement.moveToNext()) {
                            boolean started = (int) statement.getLong(startedColumn) != 0;
                            statement.getLong(resyncNeededColumn);
                            Long lastMessageId = statement.isNull(lastMessageIdColumn) ? null : Long.valueOf(statement.getLong(lastMessageIdColumn));
                            long lastMessageDate = statement.getLong(lastMessageDateColumn);
                            long id15 = statement.getLong(idColumn);
                            String name = statement.getString(nameColumn);
                            boolean archived = (int) statement.getLong(archivedColumn) != 0;
                            String notBeforeText;
                            if (statement.isNull(notBeforeColumn)) {
                                notBeforeText = null;
                            } else {
                                notBeforeText = statement.getString(notBeforeColumn);
                            }
                            LocalDate notBefore = null;
                            // An empty or unparsable date leaves the bound null, which treats that
                            // side as open. A parse failure is only logged and does not abort the
                            // query.
                            if (notBeforeText != null && notBeforeText.length() != 0) {
                                try {
                                    notBefore = LocalDate.parse(notBeforeText);
                                } catch (Throwable parseError) {
                                    Log2.debug("model",parseError);
                                }
                            }
                            String notAfterText;
                            if (statement.isNull(notAfterColumn)) {
                                notAfterText = null;
                            } else {
                                notAfterText = statement.getString(notAfterColumn);
                            }
                            LocalDate notAfter = null;
                            if (notAfterText != null && notAfterText.length() != 0) {
                                try {
                                    notAfter = LocalDate.parse(notAfterText);
                                } catch (Throwable parseError) {
                                    Log2.debug("model",parseError);
                                }
                            }
                            long lastAckMessageId = statement.getLong(lastAckMessageIdColumn);
                            ServerBotChat entity3 = new ServerBotChat(id15,name,archived,notBefore,notAfter,lastAckMessageId,started,lastMessageId,lastMessageDate);
                            Object value11 = parentIds.get(statement.getLong(idColumn));
                            if (value11 == null) {
                                // Every id was put into parentIds by the first pass, so this
                                // throws only if the rows changed between the two passes.
                                throw new IllegalStateException("Required value was null.");
                            }
                            List parents3 = (List) value11;
                            Long l5;
                            if (statement.isNull(lastMessageIdColumn)) {
                                l5 = null;
                            } else {
                                l5 = statement.getLong(lastMessageIdColumn);
                            }
                            ServerBotMessage lastMessage;
                            if (l5 != null) {
                                // This is null when loadMessages found no message for the id.
                                lastMessage = (ServerBotMessage) serverBotLastMessage.get(l5);
                            } else {
                                lastMessage = null;
                            }
                            Long l7;
                            if (statement.isNull(lastMessageIdColumn)) {
                                l7 = null;
                            } else {
                                l7 = statement.getLong(lastMessageIdColumn);
                            }
                            List list4;
                            if (l7 != null) {
                                Object value12 = attachments.get(l7);
                                if (value12 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                list4 = (List) value12;
                            } else {
                                // A chat with no last message gets a fresh empty attachment list
                                // rather than null.
                                list4 = new ArrayList<>();
                            }
                            validChats.add(new Model(entity3,parents3,lastMessage,list4));
                        }
                        return validChats;
                    } finally {
                        statement.close();
                    }
                }
                case 19:
                {
                    List targets = (List) first;
                    Tracker safeErrorHandler = (Tracker) second;
                    Throwable throwable = (Throwable) scratch;
                    // Each target gets exactly one notification: onError with the cause when it is
                    // non-null, otherwise onComplete.
                    if (throwable != null) {
                        Iterator iterator10 = targets.iterator();
                        while (iterator10.hasNext()) {
                            ((ErrorSink) iterator10.next()).onError(throwable);
                        }
                    } else {
                        Iterator iterator13 = targets.iterator();
                        while (iterator13.hasNext()) {
                            ((ErrorSink) iterator13.next()).onComplete(Unit.INSTANCE);
                        }
                    }
                    // The targets are removed only after they are notified, under the tracker's
                    // lock, the same lock that guards pendingTargets elsewhere.
                    synchronized (safeErrorHandler.lock) {
                        safeErrorHandler.pendingTargets.removeAll(targets);
                    }
                    return Unit.INSTANCE;
                }
                case 22:
                {
                    Resources resources3 = (Resources) first;
                    androidx.fragment.app.Fragment target13 = (ResultHost) second;
                    LongResult resultObj = (LongResult) scratch;
                    Message message = (Message) resultObj.value;
                    if (message != null) {
                        String string11 = TextFormatter.format(message,resources3);
                        androidx.fragment.app.Fragment parent3 = target13.getParentFragment();
                        if (parent3 != null) {
                            ErrorSnackbar snackbar7 = MediaUtils2.findSnackbarProvider(parent3);
                            if (snackbar7 != null) {
                                snackbar7.showSnackbar(R.color.ok,string11);
                            }
                        }
                    }
                    // The fragment is finished even when there is no message to show.
                    Group2.finishFragment(target13);
                    return Unit.INSTANCE;
                }
                case 23:
                {
                    Presenter presenter4 = (Presenter) first;
                    Button2 button3 = (Button2) second;
                    Items actions = (Items) scratch;
                    ((Presenter.State) presenter4.stateHolder.getValue()).items = CollectionSnapshots.snapshot(actions);
                    // The button is enabled only while there is at least one item.
                    button3.button.setEnabled(!actions.isEmpty());
                    return Unit.INSTANCE;
                }
                case 26:
                {
                    Mode mode = (Mode) first;
                    Args3 args = (Args3) second;
                    NotificationBuilder builder4 = (NotificationBuilder) scratch;
                    // Mode 0 builds the graph for the default role with no arguments. Mode 1
                    // passes the role name and a "parent_consent" argument.
                    switch (mode.ordinal()) {
                        case 0:
                        {
                            MultiRoleHelper helper5 = ((AppNotifier) args).channelConfig;
                            builder4.graph = MultiRoleHelper.buildNavGraph(((AppNotifier) args).context,null,Default.DEFAULT_ROLE).build();
                            break;
                        }
                        case 1:
                        {
                            MultiRoleHelper helper4 = ((AppNotifier) args).channelConfig;
                            Context ctx2 = ((AppNotifier) args).context;
                            String string = Default.ROLE_NAME;
                            RequestContext context52 = Config.ARGUMENT;
                            Bundle bundle = new Bundle();
                            String argumentKey = (String) context52.key;
                            // The bundle is new, so this check passes unless the argument type
                            // pre-fills it.
                            if (bundle.containsKey(argumentKey)) {
                                Preconditions2.check("Check failed.");
                                return null;
                            }
                            ((ArgType) context52.type).put(bundle,argumentKey,"parent_consent");
                            builder4.graph = MultiRoleHelper.buildNavGraph(ctx2,bundle,string).build();
                            break;
                        }
                        default:
                            Unreachable.fail();
                            return null;
                    }
                    return Unit.INSTANCE;
                }
                case 28:
                {
                    Host host = (Host) first;
                    WelcomeActivity activity = (WelcomeActivity) second;
                    Scope2 scope = (Scope2) scratch;
                    ChildrenRepository children = activity.children;
                    // throwUninitialized is followed by throw null, so the compiler knows this
                    // branch never continues.
                    if (children == null) {
                        Objects3.throwUninitialized("children");
                        throw null;
                    }
                    ComposableLambda emptyContent = LambdaHolder.EMPTY;
                    RouteBuilderFunction settingsBuilder = RouteBuilderFunction.STRING_VALUE_J;
                    // Routes are registered in a fixed order on the scope. Each one pairs a route
                    // class with its builder, factory and content.
                    scope.register(KotlinReflection.createKClass(SettingsRoute.class),settingsBuilder,new RouteFactory(20),emptyContent);
                    HostLambda2 hostLambda2 = new HostLambda2(host,children,3);
                    ComposableLambda childProfileContent = new ComposableLambdaImpl(1988049124, true, hostLambda2);
                    RouteBuilderFunction childProfileBuilder = RouteBuilderFunction.STRING_VALUE_K;
                    scope.register(KotlinReflection.createKClass(ChildProfileRoute.class),childProfileBuilder,new RouteFactory(21),childProfileContent);
                    ParentChildState viewModel2 = (ParentChildState) activity.viewModelLazy.getValue();
                    HostLambda hostLambda = new HostLambda(host,0);
                    ComposableLambda contactsContent = new ComposableLambdaImpl(-588521512, true, hostLambda);
                    RouteBuilderFunction contactsBuilder = RouteBuilderFunction.STRING_VALUE_A;
                    scope.register(KotlinReflection.createKClass(ContactsRoute.class),contactsBuilder,new RouteFactory(12),contactsContent);
                    DialogKey key12 = DialogModule.KEY;
                    Map singletonMap = Collections.singletonMap("com.garvivel.appdialog",new DialogLoader(key12));
                    HostLambda3 hostLambda3 = new HostLambda3(viewModel2,host,1);
                    ComposableLambda dialogContent = new ComposableLambdaImpl(1666001358, true, hostLambda3);
                    RouteBuilderFunction dialogBuilder = RouteBuilderFunction.STRING_VALUE_B;
                    scope.register(KotlinReflection.createKClass(DialogRoute.class),dialogBuilder,new SwitchLambda2(12,singletonMap),dialogContent);
                    HostLambda3 hostLambda32 = new HostLambda3(viewModel2,host,0);
                    ComposableLambda parentsContent = new ComposableLambdaImpl(-867811964, true, hostLambda32);
                    RouteBuilderFunction parentsBuilder = RouteBuilderFunction.STRING_VALUE_C;
                    scope.register(KotlinReflection.createKClass(ParentsRoute.class),parentsBuilder,new RouteFactory(13),parentsContent);
                    HostLambda hostLambda1 = new HostLambda(host,1);
                    ComposableLambda childrenContent = new ComposableLambdaImpl(-400372986, true, hostLambda1);
                    RouteBuilderFunction childrenBuilder = RouteBuilderFunction.STRING_VALUE_D;
                    scope.register(KotlinReflection.createKClass(ChildrenRoute.class),childrenBuilder,new RouteFactory(14),childrenContent);
                    ParentsRepository parents3 = activity.parents;
                    if (parents3 == null) {
                        Objects3.throwUninitialized("parents");
                        throw null;
                    }
                    ChildrenRepository children3 = activity.children;
                    if (children3 == null) {
                        Objects3.throwUninitialized("children");
                        throw null;
                    }
                    HostLambda4 hostLambda4 = new HostLambda4(parents3,host,children3);
                    ComposableLambda parentLinkContent = new ComposableLambdaImpl(1117562718, true, hostLambda4);
                    RouteBuilderFunction parentLinkBuilder = RouteBuilderFunction.STRING_VALUE_E;
                    scope.register(KotlinReflection.createKClass(ParentLinkRoute.class),parentLinkBuilder,new RouteFactory(15),parentLinkContent);
                    HostLambda4 hostLambda42 = new HostLambda4(host,parents3,children3);
                    ComposableLambda childDetailsContent = new ComposableLambdaImpl(-111217398, true, hostLambda42);
                    RouteBuilderFunction childDetailsBuilder = RouteBuilderFunction.STRING_VALUE_F;
                    scope.register(KotlinReflection.createKClass(ChildDetailsRoute.class),childDetailsBuilder,new RouteFactory(16),childDetailsContent);
                    HostLambda2 hostLambda24 = new HostLambda2(host,children3,1);
                    ComposableLambda configContent = new ComposableLambdaImpl(388805528, true, hostLambda24);
                    RouteBuilderFunction configBuilder = RouteBuilderFunction.STRING_VALUE_G;
                    scope.register(KotlinReflection.createKClass(ConfigWrapper.class),configBuilder,new RouteFactory(17),configContent);
                    HostLambda2 hostLambda25 = new HostLambda2(host,children3,2);
                    ComposableLambda profileContent = new ComposableLambdaImpl(693907953, true, hostLambda25);
                    RouteBuilderFunction profileBuilder = RouteBuilderFunction.STRING_VALUE_H;
                    scope.register(KotlinReflection.createKClass(ProfileRoute.class),profileBuilder,new RouteFactory(18),profileContent);
                    ChildrenRepository children4 = activity.children;
                    if (children4 == null) {
                        Objects3.throwUninitialized("children");
                        throw null;
                    }
                    HostLambda2 hostLambda26 = new HostLambda2(host,children4,0);
                    ComposableLambda reportContent = new ComposableLambdaImpl(-411613098, true, hostLambda26);
                    RouteBuilderFunction reportBuilder = RouteBuilderFunction.STRING_VALUE_I;
                    scope.register(KotlinReflection.createKClass(ReportRoute.class),reportBuilder,new RouteFactory(19),reportContent);
                    return Unit.INSTANCE;
                }
                // Any kind not listed above ends up here. It writes the entry to the store through
                // the given database.
                default: {
                    CacheWriter writer = (CacheWriter) first;
                    Entry entry = (Entry) second;
                    SupportDatabase db5 = (SupportDatabase) scratch;
                    writer.store.write(db5, entry);
                    return Unit.INSTANCE;
                }
                case 9:
                {
                    MutableState selectorOffset = (MutableState) first;
                    MutableState longValue = (MutableState) second;
                    Reader reader4 = (Reader) scratch;
                    // The first value falls back to 0 when it is absent. The second is read with
                    // no default.
                    long l = reader4.readLongOrDefault(0L);
                    selectorOffset.setValue(SelectorOffset.box(l));
                    long l2 = reader4.readLong();
                    longValue.setValue(new LongValue(l2));
                    return Unit.INSTANCE;
                }
                case 15:
                {
                    ServerBotRepository repository = (ServerBotRepository) first;
                    ServerBotMessageAttachment attachment = (ServerBotMessageAttachment) second;
                    SupportDatabase db = (SupportDatabase) scratch;
                    repository.chatLoader.write(db,attachment);
                    return Unit.INSTANCE;
                }
                case 20:
                {
                    HashMap map = (HashMap) first;
                    RequestInfo info = (RequestInfo) second;
                    RequestBuilder requestBuilder = (RequestBuilder) scratch;
                    // A builder that is missing from the map throws IllegalArgumentException
                    // instead of building.
                    Object endpoints = map.get(requestBuilder);
                    Object result = null;
                    if (endpoints != null) {
                        EndpointPair2 endpointPair = (EndpointPair2) endpoints;
                        result = requestBuilder.build(info,endpointPair.start,endpointPair.end);
                        // getClass acts as a null check on the built result.
                        result.getClass();
                    } else {
                        ThrowHelper.throwIllegalArgument("Required value was null.");
                    }
                    return result;
                }
                case 21:
                {
                    SuggestionDao dao2 = (SuggestionDao) first;
                    Item item2 = (Item) second;
                    SupportDatabase db3 = (SupportDatabase) scratch;
                    dao2.suggestionCache.write(db3,item2);
                    return Unit.INSTANCE;
                }
                case 12:
                {
                    String title = (String) first;
                    Function0 callback2 = (Function0) second;
                    SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) scratch;
                    StyleKey[] styleKeyArray = Styles.KEYS;
                    Attribute styleFloatAttributeWithAnimation = AttributeKeys.TEXT_SIZE;
                    StyleKey styleKey = Styles.KEYS[11];
                    // The text size attribute is set to 1.0 before the title and action are
                    // applied.
                    Float value = 1.0F;
                    builder.set(styleFloatAttributeWithAnimation,value);
                    // The title is applied only when it is present. The action is always set.
                    if (title != null) {
                        Styles.applyTitle(builder,title);
                    }
                    Styles.applyAction(builder,null,new Action(7,callback2));
                    return Unit.INSTANCE;
                }
                case 18:
                {
                    Function0 callback23 = (Function0) first;
                    Dependencies models = (Dependencies) second;
                    List list = (List) scratch;
                    // Expects at least one element, the first being a Float. An empty list throws.
                    Object item = list.get(0);
                    float floatValue = (Float) item;
                    return new ViewModelState(floatValue,callback23,models);
                }
                case 24:
                {
                    Account2 account5 = (Account2) first;
                    ViewModel2 model2 = (ViewModel2) second;
                    Result2 result5 = (Result2) scratch;
                    Account info2 = account5.getAccount();
                    String username = info2 != null ? info2.username : null;
                    ViewModel2State state5 = (ViewModel2State) model2.viewModelLazy.getValue();
                    String value6 = result5.getValue();
                    MutableStateFlow flow7 = state5.flow;
                    Text3 text3 = new Text3(value6);
                    ScopedResource scoped2 = ViewModelScopes.scopeOf(state5);
                    MainCoroutineDispatcher dispatcher = MainDispatcherHolder.main;
                    Start start = Start.DEFAULT;
                    Option option = Option.DEFAULT;
                    // A new load starts only when none is in progress.
                    if (!(((Resource) flow7.getValue()) instanceof Loading)) {
                        flow7.setValue(new Loading(text3));
                        // The coroutine gets the same Text3 as the Loading state, so its result
                        // can be matched to this request.
                        CoroutineLauncher.launch(scoped2,start,option,new SuspendTaskCoroutine(flow7,text3,null,username,value6,state5));
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    return this.unregisterPending(scratch);
                }
        }
        throw new IllegalStateException("DispatchedLambda kind " + dispatchedLambda.kind);
    }

    // DispatchedLambda's own helper for kind 25, moved with it (lines unchanged).
    private Object unregisterPending(Object scratch) {
        ScopedHost host = (ScopedHost) this.first;
        Job job = (Job) this.second;
        Throwable throwable = (Throwable) scratch;
        // pendingJobs is guarded by host.lock, so the removal has to happen inside it.
        synchronized (host.lock) {
            host.pendingJobs.remove(job);
        }
        return Unit.INSTANCE;
    }
}
