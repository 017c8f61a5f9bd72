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
import kotlin.jvm.functions.Function1;

/*
 * DispatchFunction3's set-aside kinds 0, 3, 4, 6 to 11, 17 to 19, 21, 22, 24 to 28 and its default
 * branch. This file stays out of the build. DispatchFunction3 is R8's merge of many small callbacks; app
 * code creates kinds 5 (JobHolder), 12 (SavedStateUtilsKt), 14 (StateCollector), 20 (ColorPickerFragment) and
 * 23 (ComposeMediaHelper); kinds 1, 2, 13 to 16 compile and stay. Kind 26's only creator is TypefaceLoader2,
 * which no file creates or names; kind 26 needs TypefaceLoader (an androidx.core FontRequestWorker copy;
 * its cast is really compose-ui's PlatformTypefaces), FontResolver and the font family classes. Nothing creates
 * these kinds (every constructor call names its kind; none names one of them, nor any other kind for the
 * default branch), and each needs more than small mends: missing classes whose content nothing shows (0,
 * 25: PendingRegistry, ResponseWrapper, PendingEntry; 4: ChatInvite, Runnable2; 6: DisposableScope,
 * FxHolder, Listener; 7: StateSnapshot; 10: OutlineHolder; 11: StateEntry, StateMachine; 17:
 * ActionContinuation3, AttachmentItem; 18: Uuid2; 19: ChatsFragment, ChatsLayout; 22:
 * SelectionState.highlighted; 27, 28: SyncDao, SyncEntry, SyncBatch; default: HandlerOwner, PendingTask; 9,
 * 10, 22: a drawContent() and CanvasHelpers draw calls that DrawScope/CanvasHelpers lack) or library
 * internals the real library keeps private (3: Compose's DraggableState.dragLogic, DragTarget, DragEvents,
 * OffsetMath; 8: Compose's Owner, PlacementData, PointerOwner; 19: the fragment BackStackRecord; 21: Ktor's
 * HeadersBuilder, RequestHeaders, HeaderAction; 24: Ktor's HttpEngine, ServerAddress, UriBuilder). The
 * lines below are DispatchFunction3's own invoke branches, unchanged (first, second, arg, unit and kind are
 * invoke's locals); DispatchFunction3 throws for these kinds.
 *
 * Kind 12 set aside too. Its only creator is SavedStateUtilsKt.connectWebSocketWithDefaults
 * (a copy of Ktor's webSocket-with-defaults helper), which no file calls; the app opens its socket with the
 * real Ktor webSocketSession (WebSocketClient). Kind 12 needs EmptyBody, RequestConfigurer, RequestBuilder,
 * RequestAttributeKey/RequestKeys and UrlProtocols, which no file declares (and reaches unnamed/UrlBuilder,
 * the project's copy of Ktor's URLBuilder).
 */
final class DispatchFunction3SetAside {
    private DispatchFunction3SetAside() {
    }

    static Object invokeSetAside(DispatchFunction3 function, Object arg) {
        int kind = function.kind;
        int index = 0;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object second = function.second;
        Object first = function.first;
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
                    Function1 callback = (Function1) second;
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
            case 26:
                {
                    FontResolver resolver = (FontResolver) first;
                    FontRequest request = (FontRequest) second;
                    Function1 callback = (Function1) arg;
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
        throw new IllegalStateException("DispatchFunction3 kind " + kind);
    }
}
