package unnamed;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvivel.messenger.changeroom.legacy.colorpicker.ColorPickerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

/**
 * Holds one of many small callbacks in a single class: kind picks the branch in invoke, and first
 * and second are the values the callback captured. Each kind expects its own types in first,
 * second and the argument, so a mismatch fails with a ClassCastException only when the callback
 * runs.
 */
public final class DispatchFunction3 implements SuspendAction6 {
    public final int kind;

    public final Object first;

    public final Object second;

    public DispatchFunction3(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch returns Unit or its own result directly, except the insert-and-return-id
        // branches (2, 13, 16), which break out of the switch so the boxed row id is returned at
        // the end.
        int kind = this.kind;
        int index = 0;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        long id;
        switch (kind) {
            case 0:
                {
                    PendingRegistry registry = (PendingRegistry) first;
                    ResponseWrapper response = (ResponseWrapper) second;
                    // The failure cause is unused here: the pending response is removed from the
                    // registry whether the work finished normally or failed.
                    Throwable cause = (Throwable) arg;
                    registry.remove(response);
                    return unit;
                }
            case 1:
                {
                    EventDao dao = (EventDao) first;
                    AnalyticsEvent event = (AnalyticsEvent) second;
                    SupportDatabase database = (SupportDatabase) arg;
                    // getClass() is only a null check on the database argument, so a null database
                    // fails at this point, before any insert is attempted.
                    database.getClass();
                    dao.insertAdapter.insert(database, event);
                    return unit;
                }
            case 2:
                {
                    EventDao dao = (EventDao) first;
                    HistoryEntry entry = (HistoryEntry) second;
                    SupportDatabase database = (SupportDatabase) arg;
                    database.getClass();
                    // The new row id is kept in id and returned as a Long after the switch.
                    id = dao.historyInsertAdapter.insertAndReturnId(database, entry);
                    break;
                }
            case 3:
                {
                    DraggableState state = (DraggableState) first;
                    DragTarget target = (DragTarget) second;
                    long packed = ((NamedLabel) arg).packedValue;
                    // A reversed state negates the packed offset first, so the delta keeps its
                    // sign relative to the drag direction.
                    long scaled = OffsetMath.times(state.isReversed() ? -1.0F : 1.0F, packed);
                    // pick the coordinate on the drag axis out of the packed pair
                    float delta = Float.intBitsToFloat((int) (state.orientation == Orientation.Vertical ? scaled & 0xffffffffL
                            : scaled >> 32));
                    DragEvents.send(target, state.dragLogic.toDelta(delta));
                    return unit;
                }
            case 4:
                {
                    SnackbarHost host = (SnackbarHost) first;
                    ChatInvite invite = (ChatInvite) second;
                    CoroutineScope scope = (CoroutineScope) arg;
                    Runnable2 action = new Runnable2(2, invite);
                    return new RequestQueue(host, action);
                }
            case 5:
                {
                    JobHolder jobHolder = (JobHolder) first;
                    ContinuationHolder continuationHolder = (ContinuationHolder) second;
                    CompletionEvent event = (CompletionEvent) arg;
                    // The job is cancelled and cleared before the continuation is resumed, so code
                    // running on resume no longer sees a live job. Both fields are nulled
                    // afterwards, so a second completion event does nothing.
                    AsyncJob job = jobHolder.job;
                    if (job != null) {
                        job.cancel();
                    }
                    jobHolder.job = null;
                    PendingContinuation continuation = continuationHolder.continuation;
                    if (continuation != null) {
                        continuation.resume(unit);
                    }
                    continuationHolder.continuation = null;
                    return unit;
                }
            case 6:
                {
                    FxHolder holder = (FxHolder) first;
                    Listener listener = (Listener) second;
                    DisposableScope scope = (DisposableScope) arg;
                    holder.register(listener);
                    // The returned Registration holds the same holder and listener so it can undo
                    // this registration when the scope is disposed.
                    return new Registration(0, holder, listener);
                }
            case 7:
                {
                    StateSnapshot previous = (StateSnapshot) first;
                    SuspendAction6 callback = (SuspendAction6) second;
                    StateSnapshot current = (StateSnapshot) arg;
                    // The callback runs only when the new snapshot differs from the captured one,
                    // so repeating an equal state never triggers it.
                    if (!Preconditions.areEqual(previous, current)) {
                        callback.invoke(current);
                    }
                    return unit;
                }
            case 8:
                {
                    Owner owner = (Owner) first;
                    PlacementData placement = (PlacementData) second;
                    PointerOwner.placeDefault((PointerOwner) arg, owner, 0, 0, placement.offset, 4);
                    return unit;
                }
            case 9:
                {
                    Brush brush = (Brush) first;
                    Paint paint = (Paint) second;
                    DrawScope drawScope = (DrawScope) arg;
                    // The content is drawn first so the path is painted on top of it.
                    drawScope.drawContent();
                    CanvasHelpers.drawPathDefault(drawScope, brush, paint, 0.0F, null, null, 0, 60);
                    return unit;
                }
            case 10:
                {
                    OutlineHolder outline = (OutlineHolder) first;
                    Paint paint = (Paint) second;
                    DrawScope drawScope = (DrawScope) arg;
                    drawScope.drawContent();
                    CanvasHelpers.drawPathDefault(drawScope, outline.shape, paint, 0.0F, null, null, 0, 60);
                    return unit;
                }
            case 11:
                {
                    ValueHolder holder = (ValueHolder) first;
                    StateEntry entry = (StateEntry) second;
                    Throwable cause = (Throwable) arg;
                    ((StateMachine) holder.value).release(entry);
                    return unit;
                }
            case 12:
                {
                    EmptyBody body = (EmptyBody) first;
                    RequestConfigurer configurer = (RequestConfigurer) second;
                    RequestBuilder builder = (RequestBuilder) arg;
                    builder.getClass();
                    builder.setBody(body);
                    RequestAttributeKey key = RequestKeys.key;
                    UrlBuilder url = builder.url;
                    UrlProtocol companion = UrlProtocol.Companion;
                    // The request protocol is set to "ws" before the caller's configurer runs, so
                    // the configurer can still override it.
                    url.protocol = UrlProtocols.createOrDefault("ws");
                    configurer.configure(builder);
                    return unit;
                }
            case 13:
                {
                    BotChatDao dao = (BotChatDao) first;
                    BotChat chat = (BotChat) second;
                    SupportDatabase database = (SupportDatabase) arg;
                    database.getClass();
                    id = dao.insertAdapter.insertAndReturnId(database, chat);
                    break;
                }
            case 14:
                {
                    BotMessageDao dao = (BotMessageDao) first;
                    BotMessage2 message = (BotMessage2) second;
                    SupportDatabase database = (SupportDatabase) arg;
                    database.getClass();
                    dao.insertAdapter.insert(database, message);
                    return unit;
                }
            case 15:
                {
                    ChatDao dao = (ChatDao) first;
                    ChatUserCrossRef crossRef = (ChatUserCrossRef) second;
                    SupportDatabase database = (SupportDatabase) arg;
                    database.getClass();
                    dao.crossRefInsertAdapter.insert(database, crossRef);
                    return unit;
                }
            case 16:
                {
                    ChatDao dao = (ChatDao) first;
                    ChatMeta meta = (ChatMeta) second;
                    SupportDatabase database = (SupportDatabase) arg;
                    database.getClass();
                    id = dao.metaInsertAdapter.insertAndReturnId(database, meta);
                    break;
                }
            case 17:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    ChatFragment chat = (ChatFragment) second;
                    AttachmentItem item = (AttachmentItem) arg;
                    item.getClass();
                    CoroutineLauncher.launchDefault(scope, null, null, new ActionContinuation3(chat, item, null, 21), 3);
                    return unit;
                }
            case 18:
                {
                    Fragment fragment = (ChatFragment) first;
                    Context context = (Context) second;
                    Uuid uuid = (Uuid) arg;
                    uuid.getClass();
                    fragment.startActivity(Uuid2.createIntent(context, uuid));
                    return unit;
                }
            case 19:
                {
                    ChatsFragment host = (ChatsFragment) first;
                    ChatsLayout layout = (ChatsLayout) second;
                    boolean visible = (Boolean) arg;
                    if (host.isAdded()) {
                        if (!visible) {
                            host.getController().reset();
                        } else if (layout.pane.isTwoPane) {
                            Fragment fragment = layout.listContainer.getFragment();
                            if (fragment != null) {
                                if (AppLog.isLoggable(3, "chats")) {
                                    AppLog.log(3, "chats", "detaching chat list", null);
                                }
                                FragmentManager manager = host.getChildFragmentManager();
                                manager.getClass();
                                BackStackRecord transaction = new BackStackRecord(manager);
                                transaction.detach(fragment);
                                // The transaction is committed with both flags set to true.
                                transaction.commit(true, true);
                            }
                        }
                    }
                    return unit;
                }
            case 20:
                {
                    ColorGuard guard = (ColorGuard) first;
                    ColorPickerView colorPicker = ((ColorPickerBinding) second).colorPicker;
                    int intValue = (Integer) arg;
                    // A value of 0 is shown as -1 (white). The guard's updating flag is set around
                    // that call so listeners can tell the change came from this code and not from
                    // the user.
                    if (intValue == 0) {
                        guard.updating = true;
                        colorPicker.setColor(-1);
                        guard.updating = false;
                    } else {
                        colorPicker.setColor(intValue);
                    }
                    return unit;
                }
            case 21:
                {
                    RequestData request = (ApiRequest) first;
                    ArrayList list = (ArrayList) second;
                    HeadersBuilder headers = (RequestHeaders) arg;
                    headers.getClass();
                    request.getHeaders().forEach(new HeaderAction(23, headers));
                    ArrayList missing = new ArrayList<>();
                    int size = list.size();
                    // Every item is checked against the same list it is taken from, so contains is
                    // always true and missing stays empty; the append below therefore never runs
                    // with the current arguments.
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        if (!list.contains((String) item)) {
                            missing.add(item);
                        }
                    }
                    if (!missing.isEmpty()) {
                        headers.append("Content-Encoding", CollectionsKt.joinToString(missing, ",", null, null, null, 62));
                    }
                    return unit;
                }
            case 22:
                {
                    SelectionState state = (SelectionState) first;
                    Paint paint = (Paint) second;
                    DrawScope drawScope = (DrawScope) arg;
                    drawScope.drawContent();
                    if ((Boolean) ((MutableState) state.selected).getValue() || (Boolean) ((MutableState) state.highlighted).getValue()) {
                        CanvasHelpers.drawRectDefault(drawScope, paint, 0L, 0L, 0.0F, null, null, 0, 126);
                    }
                    return unit;
                }
            case 23:
                {
                    ConditionFunction condition = (ConditionFunction) first;
                    SelectedModifier modifier = (SelectedModifier) second;
                    // Returns the modifier when the condition accepts the event, and null
                    // otherwise.
                    return ((Boolean) condition.invoke((InputEvent) arg)).booleanValue() ? modifier : result;
                }
            case 24:
                {
                    HttpEngine engine = (HttpEngine) first;
                    ServerAddress server = (ServerAddress) second;
                    UriBuilder builder = (UriBuilder) arg;
                    builder.getClass();
                    UriBuilder defaults = engine.defaults.urlBuilder;
                    // The engine's default parameters are added to the builder's. The path
                    // segments, host and scheme from the defaults replace the builder's own
                    // values.
                    MutableCollectionsKt.addAll(builder.parameters, defaults.parameters);
                    List segments = defaults.pathSegments;
                    segments.getClass();
                    builder.pathSegments = segments;
                    builder.host = defaults.host;
                    builder.setScheme(defaults.scheme);
                    String host = builder.host;
                    // When the defaults give no host, the host name of the server's socket address
                    // is used instead.
                    if (host == null) {
                        host = server.socketAddress.getHostName();
                        host.getClass();
                    }
                    builder.host = host;
                    return unit;
                }
            case 25:
                {
                    PendingRegistry registry = (PendingRegistry) first;
                    PendingEntry entry = (PendingEntry) second;
                    Throwable cause = (Throwable) arg;
                    registry.remove(entry);
                    return unit;
                }
            case 26:
                {
                    FontResolver resolver = (FontResolver) first;
                    FontRequest request = (FontRequest) second;
                    SuspendAction6 callback = (SuspendAction6) arg;
                    if (request.family instanceof AsyncFontFamily) {
                        // Asynchronous font families are not supported on this path: throw null
                        // ends the call with a NullPointerException.
                        throw null;
                    }
                    TypefaceLoader loader = (TypefaceLoader) resolver.platformLoader.value;
                    FontFamily family = request.family;
                    int style = request.style;
                    TypefaceRequest weight = request.weight;
                    TypefaceResult loaded;
                    resolve: {
                        Typeface typeface;
                        // A null family or a default family uses the loader's default typeface; a
                        // named family is created by name; an already loaded family reuses its
                        // typeface. Any other family leaves loaded null.
                        if (family != null && !(family instanceof DefaultFontFamily)) {
                            if (family instanceof Typeface2) {
                                typeface = loader.createNamed((Typeface2) family, weight, style);
                            } else {
                                if (!(family instanceof LoadedFontFamily)) {
                                    loaded = null;
                                    break resolve;
                                }
                                typeface = (Typeface) ((LoadedFontFamily) family).typefaceHolder.value;
                            }
                        } else {
                            typeface = loader.createDefault(weight, style);
                        }
                        loaded = new TypefaceResult(typeface, true);
                    }
                    if (loaded != null) {
                        result = loaded;
                    } else {
                        // Reached only when no typeface could be found for the family.
                        Errors.illegalState("Could not load font");
                    }
                    return result;
                }
            case 27:
                {
                    SyncDao dao = (SyncDao) first;
                    SyncEntry entry = (SyncEntry) second;
                    SupportDatabase database = (SupportDatabase) arg;
                    database.getClass();
                    dao.entryInsertAdapter.insert(database, entry);
                    return unit;
                }
            case 28:
                {
                    SyncDao dao = (SyncDao) first;
                    SupportDatabase database = (SupportDatabase) second;
                    SyncBatch batch = (SyncBatch) arg;
                    batch.getClass();
                    dao.insertAll(database, batch);
                    return unit;
                }
            default:
                {
                    HandlerOwner owner = (HandlerOwner) first;
                    PendingTask task = (PendingTask) second;
                    Throwable cause = (Throwable) arg;
                    // Removes the task from the handler's queue. If it has already run, this has
                    // no effect.
                    owner.handler.removeCallbacks(task);
                    return unit;
                }
        }
        return id;
    }
}
