/*
 * One Function1 whose behaviour is picked by the variant number fixed at construction. invoke
 * casts its argument to the type that branch expects and returns either Unit or a built value. The
 * branches set up a Ktor HTTP client (hooks installed on a Repository scope, CIO engine limits,
 * JSON and charset handling), read rows from a SupportDatabase through prepared statements, and
 * supply DataStore helpers. A few branches ignore their argument. Every throwable, checked ones
 * included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import io.ktor.client.HttpClient;
import io.ktor.client.plugins.DefaultTransformKt;
import io.ktor.client.plugins.HttpPlainTextConfig;
import io.ktor.client.plugins.HttpRedirectConfig;
import io.ktor.client.engine.cio.CIOEngineConfig;
import io.ktor.client.engine.cio.EndpointConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlinx.serialization.json.Json;

import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.SingleProcessCoordinator;
import androidx.lifecycle.SavedStateHandlesVM;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    /**
     * Set once by the constructor. Values 14, 21 and 23 throw, and any value with no case of its
     * own, negatives included, runs the default branch.
     */
    public final int variant;

    public FunctionDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // Function1
    public final Object invoke(Object function0) {
        try {
            switch (this.variant) {
                case 0: {
                    Repository scope = (Repository) function0;
                    scope.client.getReceivePipeline().intercept(Phases.before, (Function3) new HookHandler(3, null));
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Cases 1, 5 and 6 accept a placement scope and place nothing.
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) function0;
                    return Unit.INSTANCE;
                }
                case 2: {
                    File file = (File) function0;
                    // getCanonicalFile resolves "." and ".." segments and symbolic links, so two
                    // spellings of one file give the coordinator the same path string. Its
                    // IOException leaves through sneakyThrow.
                    return new SingleProcessCoordinator(file.getCanonicalFile().getAbsolutePath());
                }
                case 3: {
                    CorruptionException exception = (CorruptionException) function0;
                    // A corrupt session configs store is logged as a warning and answered with the
                    // shared defaults instead of an error.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                    return SharedObjects.defaultSessionConfigs;
                }
                case 4:
                    // Identity: the argument is returned as it is.
                    return function0;
                case 5: {
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) function0;
                    return Unit.INSTANCE;
                }
                case 6: {
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) function0;
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Cases 7 and 8 ignore the flag and return Unit.
                    LimitFlag it = (LimitFlag) function0;
                    return Unit.INSTANCE;
                }
                case 8: {
                    LimitFlag it = (LimitFlag) function0;
                    return Unit.INSTANCE;
                }
                case 9: {
                    CreationExtras extras = (CreationExtras) function0;
                    // The creation extras are not read; each call returns a new
                    // SavedStateHandlesVM.
                    return new SavedStateHandlesVM();
                }
                case 10: {
                    SupportDatabase database = (SupportDatabase) function0;
                    // Only rows whose discarded flag is false are read. Column positions are
                    // looked up by name once, before the loop, so the table's column order does
                    // not matter. A missing column throws before any row is read.
                    SqlStatement statement = database.prepare("SELECT * FROM SharedFriendRequest WHERE NOT discarded");
                    try {
                        int idIndex = StatementUtils.columnIndexOrThrow(statement, "id");
                        int displayNameIndex = StatementUtils.columnIndexOrThrow(statement, "displayName");
                        int dateIndex = StatementUtils.columnIndexOrThrow(statement, "date");
                        int statusIndex = StatementUtils.columnIndexOrThrow(statement, "status");
                        int discardedIndex = StatementUtils.columnIndexOrThrow(statement, "discarded");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String displayName = statement.getText(displayNameIndex);
                            long date = statement.getLong(dateIndex);
                            String statusValue = statement.getText(statusIndex);
                            SharedRequestStatus status = null;
                            // The stored text is compared with each enum constant's value. Text
                            // that matches none leaves status null and throws, which ends the
                            // whole read; finally still closes the statement.
                            for (SharedRequestStatus candidate : SharedRequestStatus.values()) {
                                if (candidate.value.equals(statusValue)) {
                                    status = candidate;
                                    break;
                                }
                            }
                            if (status == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.garvivel.messenger.model.messages.ApiSharedFriendRequestStatus', but it was NULL.");
                            }
                            // Flags are stored as integers: 0 reads as false, and 1 or any other
                            // nonzero value as true.
                            boolean discarded = ((int) statement.getLong(discardedIndex)) != 0;
                            result.add(new StatusHolder(id, displayName, date, status, discarded));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    SupportDatabase database = (SupportDatabase) function0;
                    SqlStatement statement = database.prepare("SELECT COUNT(*) FROM FriendRequestData WHERE NOT owned");
                    int count;
                    try {
                        // COUNT(*) yields one row, so step normally succeeds; if it does not, the
                        // count is 0. The long is narrowed to int and returned boxed.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 12: {
                    SupportDatabase database = (SupportDatabase) function0;
                    // Returns the ids of discarded rows as boxed Long values, in the order the
                    // statement yields them; no rows gives an empty list.
                    SqlStatement statement = database.prepare("SELECT id FROM SharedFriendRequest WHERE discarded");
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Long.valueOf(statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    SupportDatabase database = (SupportDatabase) function0;
                    SqlStatement statement = database.prepare("SELECT uuid FROM FriendRequestData");
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            // SQL NULL is checked before getBlob is called. A NULL column, or
                            // bytes that UuidUtils turns into null, throw IllegalStateException
                            // for the whole read.
                            byte[] bytes = statement.isNull(0) ? null : statement.getBlob(0);
                            Uuid uuid = bytes != null ? UuidUtils.fromByteArray(bytes) : null;
                            if (uuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            result.add(uuid);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Cases 14, 21 and 23 throw with the variant number in the message, e.g.
                // "FunctionDispatcher kind 21".
                case 14:
                case 21:
                case 23:
                    // Set aside in FunctionDispatcherSetAside.java: nothing in the build creates these kinds.
                    throw new IllegalStateException("FunctionDispatcher kind " + this.variant);
                case 15: {
                    SupportDatabase database = (SupportDatabase) function0;
                    // Reads every Happening row with columns looked up by name, as case 10 does,
                    // and builds one MediaCacheEntry per row in step order.
                    SqlStatement statement = database.prepare("SELECT * FROM Happening");
                    try {
                        int slugIndex = StatementUtils.columnIndexOrThrow(statement, "slug");
                        int startDateIndex = StatementUtils.columnIndexOrThrow(statement, "startDate");
                        int endDateIndex = StatementUtils.columnIndexOrThrow(statement, "endDate");
                        int typeIndex = StatementUtils.columnIndexOrThrow(statement, "type");
                        int dataIndex = StatementUtils.columnIndexOrThrow(statement, "data");
                        int bgColorIndex = StatementUtils.columnIndexOrThrow(statement, "bgColor");
                        int playedIndex = StatementUtils.columnIndexOrThrow(statement, "played");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            String slug = statement.getText(slugIndex);
                            long startDate = statement.getLong(startDateIndex);
                            long endDate = statement.getLong(endDateIndex);
                            String typeValue = statement.getText(typeIndex);
                            BackgroundKind kind = null;
                            for (BackgroundKind candidate : BackgroundKind.values()) {
                                if (candidate.value.equals(typeValue)) {
                                    kind = candidate;
                                    break;
                                }
                            }
                            // unknown types fall back to Animation
                            if (kind == null) {
                                kind = BackgroundKind.Animation;
                            }
                            String data = statement.getText(dataIndex);
                            // Narrowing keeps the low 32 bits. A stored 4294901760 comes back as
                            // -65536, the same int that a stored -65536 gives.
                            int bgColor = (int) statement.getLong(bgColorIndex);
                            // Any nonzero played value means played.
                            boolean isPlayed = ((int) statement.getLong(playedIndex)) != 0;
                            result.add(new MediaCacheEntry(slug, startDate, endDate, kind, data, bgColor, isPlayed));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    Repository scope = (Repository) function0;
                    // scope.key must be a ListHolder. toList copies both lists now, so entries or
                    // removals changed on the config after this install do not reach the hooks;
                    // dirty is read once in the same way.
                    ListHolder config = (ListHolder) scope.key;
                    List entries = CollectionsKt.toList(config.entries);
                    List removals = CollectionsKt.toList(config.removals);
                    boolean dirty = config.dirty;
                    scope.install(ClientHooks.setupRequestHook, new ActionLambda2(dirty, null, 1));
                    scope.install(WorkRequestDelay.sendHook, new HookBlock(entries, null, 6));
                    // The request error hook and the receive error hook share the same removals
                    // copy, using ErrorEmitter kinds 0 and 1.
                    scope.install(SharedObjects.requestErrorHook, new ErrorEmitter(removals, null, 0));
                    scope.install(ErrorHooks.receiveErrorHook, new ErrorEmitter(removals, null, 1));
                    return Unit.INSTANCE;
                }
                case 17: {
                    HttpClient client = (HttpClient) function0;
                    // Ktor's default transformers: the Render interceptor turning String, ByteArray
                    // and channel bodies into outgoing content, the Parse interceptors reading
                    // responses into the requested type, and the platform's own transformers.
                    DefaultTransformKt.defaultTransformers(client);
                    return Unit.INSTANCE;
                }
                case 18:
                    // Case 18 ignores its argument.
                    return Unit.INSTANCE;
                case 19: {
                    CIOEngineConfig config = (CIOEngineConfig) function0;
                    // Case 19 leaves the engine configuration unchanged.
                    return Unit.INSTANCE;
                }
                case 20: {
                    CIOEngineConfig config = (CIOEngineConfig) function0;
                    // Case 20 limits the engine to 16 connections in total and 8 per route. It
                    // waits up to 10000 ms (10 s) to connect and 60000 ms (60 s) per request, and
                    // sets connect attempts to 2.
                    config.setMaxConnectionsCount(16);
                    EndpointConfig counters = config.getEndpoint();
                    counters.setMaxConnectionsPerRoute(8);
                    counters.setConnectTimeout(10000L);
                    config.setRequestTimeout(60000L);
                    counters.setConnectAttempts(2);
                    return Unit.INSTANCE;
                }
                case 22: {
                    String name = (String) function0;
                    // Exact, case-sensitive match: "Authorization" gives true, "authorization"
                    // gives false.
                    return Boolean.valueOf(name.equals("Authorization"));
                }
                case 24: {
                    CIOEngineConfig config = (CIOEngineConfig) function0;
                    // Case 24 sets only the endpoint: a 10000 ms (10 s) connect timeout and one
                    // connect attempt. Connection limits and the request timeout keep whatever the
                    // engine already has.
                    EndpointConfig counters = config.getEndpoint();
                    counters.setConnectTimeout(10000L);
                    counters.setConnectAttempts(1);
                    return Unit.INSTANCE;
                }
                case 25: {
                    ContentNegotiationConfig config = (ContentNegotiationConfig) function0;
                    // The shared Json format from SerializationConfig is reused, so every
                    // converter registered here decodes with the same settings.
                    Json format = SerializationConfig.defaultFormat;
                    // Ktor's json(): a kotlinx converter for application/json, registered with the
                    // JSON content-type matcher and an empty configuration block.
                    JsonSupportKt.json(config, format, ContentType.Application.INSTANCE.getJson());
                    return Unit.INSTANCE;
                }
                case 26: {
                    Repository scope = (Repository) function0;
                    // scope.key must be an HttpPlainTextConfig. From it, the steps below derive a
                    // charset list string, a request charset and the response fallback charset,
                    // then hand them to two hooks.
                    HttpPlainTextConfig config = (HttpPlainTextConfig) scope.key;
                    LinkedHashMap charsetQuality = (LinkedHashMap) config.getCharsetQuality$ktor_client_core();
                    LinkedHashSet charsets = (LinkedHashSet) config.getCharsets$ktor_client_core();
                    // The quality map becomes a list of (charset, quality) Argument pairs. An
                    // empty map keeps EmptyItems, one entry becomes a single-item list, and more
                    // entries fill an ArrayList in the map's insertion order before sorting.
                    Iterable qualityPairs = EmptyItems.INSTANCE;
                    if (charsetQuality.size() != 0) {
                        Iterator iterator = charsetQuality.entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (!iterator.hasNext()) {
                                qualityPairs = CollectionsKt.listOf(new Argument(entry.getKey(), entry.getValue()));
                            } else {
                                ArrayList pairs = new ArrayList(charsetQuality.size());
                                pairs.add(new Argument(entry.getKey(), entry.getValue()));
                                do {
                                    Map.Entry next = (Map.Entry) iterator.next();
                                    pairs.add(new Argument(next.getKey(), next.getValue()));
                                } while (iterator.hasNext());
                                qualityPairs = pairs;
                            }
                        }
                    }
                    List sortedArgs = CollectionsKt.sortedWith(qualityPairs, new SwitchComparator(11));
                    Charset responseCharsetFallback = config.getResponseCharsetFallback();
                    // Charsets that also have a quality entry are left out here, so each charset
                    // appears only once in the built string.
                    ArrayList withoutQuality = new ArrayList();
                    for (Object element : charsets) {
                        if (!charsetQuality.containsKey((Charset) element)) {
                            withoutQuality.add(element);
                        }
                    }
                    List sortedCharsets = CollectionsKt.sortedWith(withoutQuality, new SwitchComparator(10));
                    // the header is only built when some charset other than the default one is configured
                    boolean hasCustomCharset = false;
                    for (Object element : charsets) {
                        if (!Equality.areEqual((Charset) element, Charsets.UTF_8)) {
                            hasCustomCharset = true;
                            break;
                        }
                    }
                    if (!hasCustomCharset) {
                        for (Object key : charsetQuality.keySet()) {
                            if (!Equality.areEqual((Charset) key, Charsets.UTF_8)) {
                                hasCustomCharset = true;
                                break;
                            }
                        }
                    }
                    // With UTF-8 as the only charset in both collections, this stays null.
                    String charsetsString = null;
                    if (hasCustomCharset) {
                        StringBuilder builder = new StringBuilder();
                        // Plain charsets come first, then the qualified ones with ";q=", joined by
                        // commas without spaces. For example, charsets {ISO-8859-1} and qualities
                        // {UTF-8: 0.8} give "ISO-8859-1,UTF-8;q=0.8".
                        for (Object element : sortedCharsets) {
                            Charset charset = (Charset) element;
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(charset.name());
                        }
                        for (Object element : sortedArgs) {
                            Argument argument = (Argument) element;
                            Charset charset = (Charset) argument.first;
                            float quality = ((Number) argument.second).floatValue();
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            double value = quality;
                            // Any quality outside 0 to 1, such as 1.5 or NaN, goes to
                            // Failures.fail with "Check failed.", and invoke then returns null
                            // instead of installing the hooks.
                            if (!(0.0 <= value && value <= 1.0)) {
                                Failures.fail("Check failed.");
                                return null;
                            }
                            // The quality is scaled by 100, rounded and divided by 100.0, keeping
                            // at most two decimals: 0.456 becomes 45.6, rounds to 46 and is
                            // written as 0.46.
                            double rounded = MathUtil.roundToInt(100.0F * quality) / 100.0;
                            builder.append(charset.name() + ";q=" + rounded);
                        }
                        charsetsString = builder.toString();
                    }
                    // The request charset is the first plain charset after sorting, else the
                    // charset of the first quality pair, else UTF-8 when both are empty.
                    Charset requestCharset = (Charset) CollectionsKt.firstOrNull(sortedCharsets);
                    if (requestCharset == null) {
                        Argument firstArg = (Argument) CollectionsKt.firstOrNull(sortedArgs);
                        requestCharset = firstArg != null ? (Charset) firstArg.first : null;
                        if (requestCharset == null) {
                            requestCharset = Charsets.UTF_8;
                        }
                    }
                    // The charset string (null when only UTF-8 is configured) and the request
                    // charset go to the render request hook; the fallback goes to the response
                    // body hook.
                    scope.install(ComposeHelper.renderRequestHook, new AcceptCharsetHandler(charsetsString, requestCharset, null));
                    ResponseCharsetHandler responseCharsetDecoder = new ResponseCharsetHandler(responseCharsetFallback, null);
                    scope.install(ClientHooks.transformResponseBodyHook, responseCharsetDecoder);
                    return Unit.INSTANCE;
                }
                case 27: {
                    Repository scope = (Repository) function0;
                    HttpRedirectConfig config = (HttpRedirectConfig) scope.key;
                    // Case 27 installs a send hook whose handler is given the scope itself.
                    scope.install(WorkRequestDelay.sendHook, new HookHandler(scope, null, 8));
                    return Unit.INSTANCE;
                }
                case 28: {
                    Repository scope = (Repository) function0;
                    // Case 28 installs an on-request hook whose block is given the scope itself.
                    scope.install(RequestHooks.onRequestHook, new HookBlock(scope, null, 7));
                    return Unit.INSTANCE;
                }
                default: {
                    Repository scope = (Repository) function0;
                    // The default branch installs a TimestampUpdateContinuation and a
                    // PongSyncCoroutine as two hooks, both created fresh on each invoke.
                    TimestampUpdateContinuation dispatcherCallback = new TimestampUpdateContinuation(4, null);
                    scope.install(MultiRoleNodeFactory.KIND_6, dispatcherCallback);
                    PongSyncCoroutine pongCoroutine = new PongSyncCoroutine(3, 2, null);
                    scope.install(Group2.responseHook, pongCoroutine);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including RuntimeException and Error, leaves unwrapped, so callers
            // see its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so the original object is thrown with
        // its own type and stack trace. The RuntimeException return type never yields a value; it
        // only lets the caller write throw.
        throw (T) thrown;
    }
}
