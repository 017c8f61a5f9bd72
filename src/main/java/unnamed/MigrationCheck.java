/*
 * Implements several two-argument suspend lambdas in one class, with kind picking the body. invoke
 * builds a fresh copy through create, which carries over the captured value and stores the first
 * argument as receiver, then runs invokeSuspend on that copy. The bodies cover content decoding of
 * HTTP responses, swapping a job held in an atomic reference, an index comparison, interruptible
 * blocking calls, lifecycle observer registration, bot script steps, preference writes and key
 * checks, a focus request, camera coroutine launches, and running a coroutine to completion on a
 * dispatcher. Any throwable from a body is rethrown unchecked.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import io.ktor.utils.io.ByteReadChannel;

import io.ktor.http.HttpMethod;
import io.ktor.client.statement.HttpResponse;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import com.garvivel.android.messenger.R;

import io.ktor.client.plugins.compression.UnsupportedContentEncodingException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.uuid.Uuid;

import sun.misc.Unsafe;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

public final class MigrationCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch that create and invokeSuspend take. It is fixed at construction; values 0
     * to 11 have their own branches and every other value takes the default branch.
     */
    public final int kind;
    /**
     * Per-call argument stored by create; for kind 10 it instead holds the int state passed to the
     * first constructor.
     */
    public Object receiver;
    public final Object captured;

    /**
     * Builds the focus-request lambda directly with kind 10. For this kind, create reuses this
     * state rather than its argument.
     */
    public MigrationCheck(MutableIntState state, FocusRequester controller, Continuation continuation) {
        super(2, continuation);
        this.kind = 10;
        this.receiver = state;
        this.captured = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Every branch runs the body on a new instance from create, so repeated invocations never
        // share receiver state. Kinds 5, 6, 7, 10 and the default discard the body's result and
        // return Unit.
        switch (kind) {
            case 0:
                return ((MigrationCheck) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((MigrationCheck) create((HttpResponse) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((MigrationCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((MigrationCheck) create((IndexHolder2) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                return ((MigrationCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                ((MigrationCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((MigrationCheck) create((BotSchedulerLambda) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((MigrationCheck) create((SetupStateRecorder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((MigrationCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 9:
                return ((MigrationCheck) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 10:
                ((MigrationCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((MigrationCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((MigrationCheck) create((SetupStateRecorder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object captured = this.captured;
        // Each branch copies captured into a new instance of the same kind and sets its receiver
        // to the argument. Kind 10 ignores the argument and passes on its own int state instead.
        switch (this.kind) {
            case 0:
                MigrationCheck migrationCheck = new MigrationCheck((ByteReadChannel) captured, continuation, 0);
                migrationCheck.receiver = obj;
                return migrationCheck;
            case 1:
                MigrationCheck migrationCheck2 = new MigrationCheck((EncoderRegistry) captured, continuation, 1);
                migrationCheck2.receiver = obj;
                return migrationCheck2;
            case 2:
                MigrationCheck migrationCheck3 = new MigrationCheck((JobHolder) captured, continuation, 2);
                migrationCheck3.receiver = obj;
                return migrationCheck3;
            case 3:
                MigrationCheck migrationCheck4 = new MigrationCheck((IndexHolder2) captured, continuation, 3);
                migrationCheck4.receiver = obj;
                return migrationCheck4;
            case 4:
                MigrationCheck migrationCheck5 = new MigrationCheck((Function0) captured, continuation, 4);
                migrationCheck5.receiver = obj;
                return migrationCheck5;
            case 5:
                MigrationCheck migrationCheck6 = new MigrationCheck((LifecycleBoundScope) captured, continuation, 5);
                migrationCheck6.receiver = obj;
                return migrationCheck6;
            case 6:
                MigrationCheck migrationCheck7 = new MigrationCheck((InviteFlow) captured, continuation, 6);
                migrationCheck7.receiver = obj;
                return migrationCheck7;
            case 7:
                MigrationCheck migrationCheck8 = new MigrationCheck((AppVersion) captured, continuation, 7);
                migrationCheck8.receiver = obj;
                return migrationCheck8;
            case 8:
                MigrationCheck migrationCheck9 = new MigrationCheck((SuspendFunction2) captured, continuation, 8);
                migrationCheck9.receiver = obj;
                return migrationCheck9;
            case 9:
                MigrationCheck migrationCheck10 = new MigrationCheck((Set) captured, continuation, 9);
                migrationCheck10.receiver = obj;
                return migrationCheck10;
            case 10:
                return new MigrationCheck((MutableIntState) this.receiver, (FocusRequester) captured, continuation);
            case 11:
                MigrationCheck migrationCheck11 = new MigrationCheck((CameraController) captured, continuation, 11);
                migrationCheck11.receiver = obj;
                return migrationCheck11;
            default:
                MigrationCheck migrationCheck12 = new MigrationCheck((ApiWishlistTargets) captured, continuation, 12);
                migrationCheck12.receiver = obj;
                return migrationCheck12;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            int i = 0;
            HttpResponse result = null;
            Object captured = this.captured;
            switch (kind) {
                case 0: {
                    Object receiver = this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // Returns true when a receiver was passed or the channel reports pending data,
                    // and false otherwise.
                    return receiver != null || ((ByteReadChannel) captured).hasPending() ? true : i != 0;
                }
                case 1: {
                    HttpResponse apiRequest = (HttpResponse) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    HttpMethod method = apiRequest.getCall().getRequest().getMethod();
                    Long contentLength = ProtocolUtils.contentLength(apiRequest);
                    // Nothing to decode for an empty body or a HEAD response without length
                    if ((contentLength == null || contentLength.longValue() != 0L)
                            && (contentLength != null || !Objects3.areEqual(method, HttpMethod.Companion.getHead()))) {
                        EncoderRegistry registry = (EncoderRegistry) captured;
                        HttpLogger logger = ContentEncodingFeature.LOGGER;
                        // Without a Content-Encoding header, the response is returned unchanged.
                        if (apiRequest.getHeaders().get("Content-Encoding") != null) {
                            String header = apiRequest.getHeaders().get("Content-Encoding");
                            if (header != null) {
                                // For example, a header of "gzip, Deflate" yields the names gzip
                                // and deflate. Each name must be in the registry, or decoding
                                // stops with UnsupportedContentEncodingException.
                                Iterable parts = StringsKt.split(header, new String[]{","});
                                ArrayList arrayList = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(parts, 10));
                                for (String part : (Iterable<String>) parts) {
                                    String lowerCase = StringsKt.trim(part).toString().toLowerCase(Locale.ROOT);
                                    arrayList.add(lowerCase);
                                }
                                ReadOnlyListView encodings = new ReadOnlyListView(arrayList);
                                ArrayList arrayList2 = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(encodings, 10));
                                Iterator iterator = encodings.iterator();
                                while (true) {
                                    ReadOnlyListViewIterator it = (ReadOnlyListViewIterator) iterator;
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    String encoding = (String) it.next();
                                    Named named = (Named) registry.get(encoding);
                                    if (named == null) {
                                        throw new UnsupportedContentEncodingException(encoding);
                                    }
                                    arrayList2.add(named);
                                }
                                // New headers are built from the response and the encoding names,
                                // the names are stored in the call attributes under the decoders
                                // key, and the response is wrapped with the decoders in header
                                // order.
                                ClientOption headers = HeaderBuilders.build(new HeaderLambda(21, apiRequest, arrayList));
                                apiRequest.getCall().getAttributes().put(ContentEncodingFeature.DECODERS_KEY, arrayList);
                                return QrCodeUi.createLayoutNode(apiRequest.getCall(), headers, new BatchOperation(1, arrayList2)).getResponse();
                            }
                            Preconditions2.fail("Content-Encoding unavailable");
                        } else {
                            result = apiRequest;
                        }
                    }
                    // result stays null unless the no-header branch set it, so an empty body
                    // yields null rather than the response.
                    return result;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    JobHolder jobHolder = (JobHolder) captured;
                    // Takes the previous job out of the holder and hands it to the new task; the
                    // slot stays null until the launched job is stored.
                    AtomicReference current = jobHolder.current;
                    Job previous = (Job) current.getAndSet(null);
                    Job launched = CoroutineLauncher.launch(coroutineScope, null, null, new SuspendTask(previous, jobHolder, null, 10), 3);
                    // Publish the new job unless another one was stored meanwhile
                    while (true) {
                        // A failed swap is retried while the slot still reads null. A non-null
                        // slot ends the loop with false and leaves that other job in place.
                        if (current.compareAndSet(null, launched)) {
                            i = 1;
                        } else if (current.get() == null) {
                            continue;
                        }
                        return i != 0;
                    }
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    IndexHolder2 indexHolder2 = (IndexHolder2) this.receiver;
                    // True only when the receiver is a SyncResult2 whose index is at most the
                    // captured one's; for example, 3 against 5 gives true and 6 against 5 gives
                    // false.
                    return indexHolder2 instanceof SyncResult2
                            && ((SyncResult2) indexHolder2).index <= ((SyncResult2) captured).index ? true : i != 0;
                }
                case 4: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    CoroutineContext context = coroutineScope2.getCoroutineContext();
                    Function0 callback2 = (Function0) captured;
                    try {
                        // Lets the InterruptedException handler below compile
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        ThreadInterruption interruption = new ThreadInterruption();
                        // Registers the helper as a completion handler on the current context's
                        // job and keeps the returned handle for clearing later.
                        interruption.handle = UiHelpers.onCompletion(UiHelpers.jobOf(context), interruption);
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.UNSAFE;
                            long offset = ThreadInterruption.STATE_OFFSET;
                            // State 0 goes ahead after a compare-and-swap, which is retried on
                            // contention. States 2 and 3 also go ahead to the call. Any other
                            // state is reported as illegal.
                            int state = unsafe.getIntVolatile(interruption, offset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    ThreadInterruption.illegalState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(interruption, offset, state, 0)) {
                                continue;
                            }
                            try {
                                return callback2.invoke();
                            } finally {
                                // The helper is cleared whether the callback returns or throws.
                                interruption.clear();
                            }
                        }
                    } catch (InterruptedException e12) {
                        // An interrupt during the call surfaces as cancellation, with the
                        // interrupt kept as the cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e12);
                    }
                }
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    LifecycleBoundScope lifecycleBoundScope = (LifecycleBoundScope) captured;
                    LifecycleRegistry lifecycleRegistry = lifecycleBoundScope.lifecycle;
                    // Lifecycle states order DESTROYED below INITIALIZED, so only a destroyed
                    // lifecycle cancels the scope; any other state registers the bound scope as an
                    // observer.
                    if (lifecycleRegistry.state.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycleRegistry.addObserver(lifecycleBoundScope);
                    } else {
                        UiHelpers.cancel(coroutineScope.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 6: {
                    BotSchedulerLambda script = (BotSchedulerLambda) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // Posts the explanation line first, then offers the tom request option, which
                    // runs an InviteAction bound to the flow.
                    script.say(R.string.lucy_invite_tom_explanation);
                    InviteFlow inviteFlow = (InviteFlow) captured;
                    script.option("tom request", new InviteAction(10, inviteFlow));
                    return unit;
                }
                case 7: {
                    SetupStateRecorder recorder = (SetupStateRecorder) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    TitleFormatter titleFormatter = TitleFormatter.INSTANCE;
                    AppVersion appVersion = (AppVersion) captured;
                    // Stores the captured version, converted to a version code, under the app
                    // version key.
                    recorder.dataStore.set(TitleFormatter.appVersion, appVersion.toVersionCode());
                    return unit;
                }
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    // Takes the dispatcher from the receiver scope's context, starts the captured
                    // function on it undispatched with a fresh deferred, then blocks until the
                    // deferred completes.
                    ContextElement element = ((CoroutineScope) this.receiver).getCoroutineContext().get(DispatcherKey.KEY);
                    CoroutineDispatcher continuationDispatcher = (CoroutineDispatcher) element;
                    Object value = continuationDispatcher;
                    CompletableFuture deferred = CallUtils.newDeferred();
                    CoroutineTaskHost coroutineTaskHost = new CoroutineTaskHost(deferred, (SuspendFunction2) captured, null, 14);
                    CoroutineLauncher.start(DefaultDispatcherProvider.INSTANCE, continuationDispatcher, CoroutineStart.UNDISPATCHED, coroutineTaskHost);
                    // Each pass runs a blocking wait on the dispatcher and returns its result. An
                    // interrupt restarts the wait, and a deferred that has already completed
                    // returns its value directly.
                    while (!deferred.isCompleted()) {
                        try {
                            // Lets the InterruptedException handler below compile
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            value = RunBlocking.run(continuationDispatcher, new FocusTimeoutCoroutine(deferred, null, 2));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return value;
                    }
                    value = deferred.getCompleted();
                    return value;
                }
                case 9: {
                    ResultKt.throwOnFailure(obj);
                    // Collects the name of every key present in the preferences.
                    Iterable keySet = (Iterable) ((MutablePreferences) this.receiver).asMap().keySet();
                    ArrayList arrayList3 = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(keySet, 10));
                    for (Preferences.Key key : (Iterable<Preferences.Key>) keySet) {
                        arrayList3.add(key.name);
                    }
                    Set set = (Set) captured;
                    // The sentinel set asks for every key
                    if (set != MigrationKeys.ALL_KEYS) {
                        Iterable iterable = (Iterable) set;
                        // An empty requested set gives false; otherwise the result is true as soon
                        // as one requested name is missing. For example, requested {a, b} with
                        // stored {a} gives true, and requested {a} with stored {a, c} gives false.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator iterator = iterable.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return i != 0;
                                }
                            } while (arrayList3.contains((String) iterator.next()));
                            i = 1;
                        }
                    } else {
                        i = 1;
                    }
                    return i != 0;
                }
                case 10:
                    ResultKt.throwOnFailure(obj);
                    // Any nonzero value leaves focus untouched.
                    if (((MutableIntState) this.receiver).getIntValue() == 0) {
                        FocusRequests.requestFocus((FocusRequester) captured);
                    }
                    return unit;
                case 11: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                    CameraController cameraController = (CameraController) captured;
                    // Launches two camera coroutines in the receiver scope and returns the job of
                    // the second; the first job is not kept.
                    CoroutineLauncher.launch(coroutineScope3, null, null, new CameraControlCoroutine(cameraController, null, 2), 3);
                    return CoroutineLauncher.launch(coroutineScope3, null, null, new CameraControlCoroutine(cameraController, null, 3), 3);
                }
                default: {
                    SetupStateRecorder recorder = (SetupStateRecorder) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    Preferences.Key shareTargetsKey = WishlistShareTargets.SHARE_TARGETS_KEY;
                    ItemList itemList = ((ApiWishlistTargets) captured).contactIds;
                    MutablePreferences callNotificationTarget2 = recorder.dataStore;
                    Preferences.Key key = WishlistShareTargets.SHARE_TARGETS_KEY;
                    // Builds a set of the contact ids as UUID strings, so duplicate ids collapse
                    // to one entry, and writes it under the share targets key.
                    HashSet hashSet = new HashSet<>();
                    Object[] objArr = itemList.items;
                    int size = itemList.size;
                    for (; i < size; i++) {
                        hashSet.add(((Uuid) objArr[i]).toString());
                    }
                    callNotificationTarget2.set(key, hashSet);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by create for every kind except 10; the caller fills in receiver afterwards.
     */
    public MigrationCheck(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that declares none; the
     * return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
