package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.SparseArray;
import androidx.media3.common.ParserException;
import com.google.android.gms.cloudmessaging.UnregisterRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.webvtt.WebvttParser;
import androidx.media3.common.util.ColorParser;

/*
 * TaskDispatcher5's set-aside members, set aside; their lines stand here
 * unchanged, and this file stays out of the build. TaskDispatcher5 is R8's merge of many small
 * library classes (media3's WebVTT parser, TS section reader and WakeLockManager, Play services'
 * module-install and cloud-messaging calls, Play Billing's logger and reconnection listener). The
 * only file that creates it is TaskRunnable4 (kind 8, the update dialog's dismiss task), and
 * nothing creates TaskRunnable4; no file calls these members or creates their kinds
 * (0, 1, 7, 9, 13, 17, ...), and each needs more than small mends:
 *  - the (Context, ClientInfoProto) constructor and the log* members: ClientInfoProto, EventLogger,
 *    LogTransport, LogDestinations, LogEncoding, PayloadConverter, ClientLogEvent, LoggingInfo,
 *    ShortLogEvent, ProtoDefaultMessage ... missing (Play Billing's logging protos)
 *  - parse, decode, the () constructor: OutputSettings, Callback5, WebvttStyle, Pair6, ... missing;
 *    ParsableByteArray is called by its obfuscated member names (K, M, n, z, N, k)
 *  - onError(ParsableByteArray) and the TsSectionState constructor: TsSectionState, BitReader,
 *    PayloadHolder, SectionReader missing
 *  - accept: OptionalModuleClient, ConsumerStub, ApiClientHandle, StatusCallbackStub ... missing,
 *    and Play services' internal ApiMetadata/ComplianceOptions/UnregisterRequest/ApiFeatureRequest
 *  - onEvent() (kind 8): SessionManager missing; onError(), onFinished, onComplete, register,
 *    then, getPayload, getCount, onEvent(TimestampMapper, ...), the ConfigBuilder and
 *    ListenerRegistry5 constructors, updateWakeLock, toString (kind 6: CollectionsKt.Q),
 *    reset, getMode, transform: missing classes or the interfaces below, which are missing
 * The class line stood as below; TaskDispatcher5 now implements none of these interfaces, as
 * nothing uses it as one of them.
 */
final class TaskDispatcher5SetAside implements SessionCallback, ServiceCallback, ResponseHandler, ChannelListener, ConnectionCallback, BillingConstants, FailureListener, ThrowingAction {

    /**
     * A failing transport setup is caught, errors included, and leaves the logger disabled, so
     * construction never fails because of logging.
     */
    public TaskDispatcher5(Context context, ClientInfoProto clientInfo) {
        this.kind = 13;
        EventLogger logger = new EventLogger(0);
        try {
            LogTransport.initialize(context);
            logger.transport = LogTransport.getInstance().newFactory(LogDestinations.DEFAULT).getTransport("PLAY_BILLING_LIBRARY", new LogEncoding("proto"), new PayloadConverter(16));
        } catch (Throwable e) {
            // Logging stays off when the transport cannot be set up
            logger.disabled = true;
        }
        this.state = logger;
        this.value = clientInfo;
    }

    public static Payload getPayload(TaskDispatcher5 dispatcher) {
        return (Payload) dispatcher.value;
    }

    public static Integer getCount(TaskDispatcher5 dispatcher) {
        return (Integer) dispatcher.state;
    }

    @Override
    public void onEvent(TimestampMapper timestampMapper, FrameSampler frameSampler, PrefixedIdGenerator prefixedIdGenerator) {
    }

    @Override
    public void parse(byte[] buffer, int offset, int length, OutputSettings holder, Callback5 outputEmitter) {
        ParsableByteArray source = (ParsableByteArray) this.value;
        source.K(offset + length, buffer);
        source.M(offset);
        ArrayList<WebvttStyle> styles = new ArrayList<>();
        try {
            // A header failure is rethrown unchecked, with the ParserException as its cause.
            WebvttHeaderParser.validateHeader(source);
        } catch (ParserException e) {
            throw new IllegalArgumentException(e);
        }
        // Header lines after the validated header are skipped through the first empty or null
        // line.
        while (!TextUtils.isEmpty(source.n(StandardCharsets.UTF_8))) {
        }
        ArrayList<Pair6> container = new ArrayList<>();
        while (true) {
            int lineStart = 0;
            int blockType = -1;
            while (true) {
                byte lineBlockType = -1;
                // Exactly one line is read per pass: every read sets a block type other than -1,
                // so the loop exits on its next check.
                if (blockType != -1) {
                    break;
                }
                lineStart = source.b;
                String readLine = source.n(StandardCharsets.UTF_8);
                // A null line ends the input (0), an exact "STYLE" starts a style block (2), a
                // "NOTE" prefix starts a comment (1), and anything else, an empty line included,
                // is handled as a cue (3).
                if (readLine != null) {
                    if ("STYLE".equals(readLine)) {
                        lineBlockType = 2;
                    } else if (readLine.startsWith("NOTE")) {
                        lineBlockType = 1;
                    } else {
                        lineBlockType = 3;
                    }
                } else {
                    lineBlockType = 0;
                }
                blockType = lineBlockType;
            }
            // Every branch below reads the block's first line itself, so the read mark goes back
            // to lineStart. The NOTE skip consumes the "NOTE" line, the style branch drops
            // "STYLE", and the cue branch tests it for timing.
            source.M(lineStart);
            // End of input emits every collected cue in one call.
            if (blockType == 0) {
                UtilityFunctions.outputCues(new ListenerRegistry5(container), holder, outputEmitter);
                return;
            } else if (blockType == 1) {
                // A NOTE block is skipped through its first empty or null line.
                do {
                } while (!TextUtils.isEmpty(source.n(StandardCharsets.UTF_8)));
            } else if (blockType != 2) {
                if (blockType == 3) {
                    Charset charset = StandardCharsets.UTF_8;
                    String firstLine = source.n(charset);
                    Pair6 cue;
                    if (firstLine == null) {
                        cue = null;
                    } else {
                        Pattern timingPattern = WebvttParser.a;
                        Matcher matcher = timingPattern.matcher(firstLine);
                        // With timing on the first line, the cue has no id.
                        if (matcher.matches()) {
                            cue = WebvttParser.d(null, matcher, source, styles);
                        } else {
                            // The first line may be a cue id followed by the timing line
                            cue = null;
                            String secondLine = source.n(charset);
                            if (secondLine != null) {
                                Matcher secondMatcher = timingPattern.matcher(secondLine);
                                if (secondMatcher.matches()) {
                                    // The id is the trimmed first line. If neither line matches,
                                    // both lines are consumed and no cue is added.
                                    cue = WebvttParser.d(firstLine.trim(), secondMatcher, source, styles);
                                }
                            }
                        }
                    }
                    if (cue != null) {
                        container.add(cue);
                    }
                }
            } else if (container.isEmpty()) {
                // Style blocks are taken only while no cue has been collected, and a later one
                // reaches the failure below. This read drops the "STYLE" line itself.
                source.n(StandardCharsets.UTF_8);
                WebvttCssParser cssParser = (WebvttCssParser) this.state;
                ParsableByteArray styleSource = cssParser.a;
                StringBuilder tokenBuilder = cssParser.b;
                // The css parser and its token builder are kept across calls, so the builder is
                // cleared before each block.
                tokenBuilder.setLength(0);
                // styleSource is set over the same bytes, from blockStart to where source stops
                // after the block's closing empty line, so rule parsing stays inside this block.
                int blockStart = source.b;
                while (!TextUtils.isEmpty(source.n(StandardCharsets.UTF_8))) {
                }
                byte[] data = source.a;
                styleSource.K(source.b, data);
                styleSource.M(blockStart);
                ArrayList<WebvttStyle> out = new ArrayList<>();
                // Each pass parses one rule. The loop ends at the first rule that is not "::cue"
                // followed by "{" or by "(selector)" and "{".
                while (true) {
                    WebvttCssParser.c(styleSource);
                    String tag = null;
                    if (styleSource.a() >= 5 && "::cue".equals(styleSource.x(5, StandardCharsets.UTF_8))) {
                        int selectorStart = styleSource.b;
                        String token = WebvttCssParser.b(styleSource, tokenBuilder);
                        if (token != null) {
                            // "::cue {" gives the empty tag. The mark is rewound so the "{" check
                            // below reads that token again.
                            if ("{".equals(token)) {
                                styleSource.M(selectorStart);
                                tag = "";
                            } else {
                                // For "::cue(" the tag is the trimmed text up to the next ')'.
                                // Example: "::cue(v.loud)" gives "v.loud". If no ')' exists, the
                                // scan stops at the limit and the last byte is left out.
                                if ("(".equals(token)) {
                                    boolean closed = false;
                                    int pos = styleSource.b;
                                    int limit = styleSource.c;
                                    while (pos < limit && !closed) {
                                        char ch = (char) styleSource.a[pos];
                                        pos++;
                                        closed = ch == ')';
                                    }
                                    int end = pos - 1;
                                    tag = styleSource.x(end - styleSource.b, StandardCharsets.UTF_8).trim();
                                }
                                // The selector must close with ")" as its own token. Otherwise, or
                                // when the token after "::cue" is neither "{" nor "(", the tag
                                // stays null and parsing stops.
                                if (!")".equals(WebvttCssParser.b(styleSource, tokenBuilder))) {
                                    tag = null;
                                }
                            }
                        }
                    }
                    if (tag == null || !"{".equals(WebvttCssParser.b(styleSource, tokenBuilder))) {
                        break;
                    }
                    // -1 leaves a numeric property unset and false leaves a flag unset until a
                    // declaration below assigns it.
                    WebvttStyle style = new WebvttStyle();
                    style.a = "";
                    style.b = "";
                    style.c = Collections.emptySet();
                    style.d = "";
                    style.e = null;
                    style.g = false;
                    style.i = false;
                    style.j = -1;
                    style.k = -1;
                    style.l = -1;
                    style.m = -1;
                    style.n = -1;
                    style.p = -1;
                    style.q = false;
                    // An empty tag keeps every selector field at its default. Example:
                    // "span#intro.loud.red" gives b = "span", a = "intro" and c = {"loud", "red"}.
                    if (!tag.isEmpty()) {
                        int openingBracketIndex = tag.indexOf('[');
                        if (openingBracketIndex != -1) {
                            // A bracketed suffix is matched against WebvttCssParser.c, and group 1
                            // goes to d when it matches. The suffix is cut from the tag either
                            // way.
                            Matcher voiceMatcher = WebvttCssParser.c.matcher(tag.substring(openingBracketIndex));
                            if (voiceMatcher.matches()) {
                                String group = voiceMatcher.group(1);
                                group.getClass();
                                style.d = group;
                            }
                            tag = tag.substring(0, openingBracketIndex);
                        }
                        String platformDescription = PlatformInfo.description;
                        // Limit -1 keeps trailing empty strings, so "span." yields c = {""}.
                        String[] split = tag.split("\\.", -1);
                        String selector = split[0];
                        // Text before '#' goes to b and text after it goes to a. Without '#', the
                        // whole selector goes to b.
                        int i = selector.indexOf('#');
                        if (i != -1) {
                            style.b = selector.substring(0, i);
                            style.a = selector.substring(i + 1);
                        } else {
                            style.b = selector;
                        }
                        if (split.length > 1) {
                            int end = split.length;
                            Preconditions.f(end <= split.length);
                            style.c = new HashSet<>(Arrays.asList(Arrays.copyOfRange(split, 1, end)));
                        }
                    }
                    boolean blockEnded = false;
                    String lastToken = null;
                    // Declarations are read until "}" or the end of input, and lastToken records
                    // which of the two ended the rule.
                    while (!blockEnded) {
                        int mark = styleSource.b;
                        String propertyTypeToken = WebvttCssParser.b(styleSource, tokenBuilder);
                        lastToken = propertyTypeToken;
                        blockEnded = propertyTypeToken == null || "}".equals(propertyTypeToken);
                        if (!blockEnded) {
                            // Any token other than "}" belongs to a declaration, so the mark is
                            // restored before the property name is read.
                            styleSource.M(mark);
                            WebvttCssParser.c(styleSource);
                            String propertyName = WebvttCssParser.a(styleSource, tokenBuilder);
                            // A declaration without a name or without ":" is skipped without
                            // applying anything.
                            if (!propertyName.isEmpty() && ":".equals(WebvttCssParser.b(styleSource, tokenBuilder))) {
                                WebvttCssParser.c(styleSource);
                                StringBuilder value = new StringBuilder();
                                boolean valueEnded = false;
                                // Value tokens are concatenated until ";" or "}", and that
                                // terminator is put back for the check below. Reaching the end of
                                // input gives a null value, and the declaration is dropped.
                                while (true) {
                                    String propertyValue;
                                    if (!valueEnded) {
                                        int valueMark = styleSource.b;
                                        String colorToken = WebvttCssParser.b(styleSource, tokenBuilder);
                                        if (colorToken != null) {
                                            if (!"}".equals(colorToken) && !";".equals(colorToken)) {
                                                value.append(colorToken);
                                                continue;
                                            }
                                            styleSource.M(valueMark);
                                            valueEnded = true;
                                            continue;
                                        }
                                        propertyValue = null;
                                    } else {
                                        propertyValue = value.toString();
                                    }
                                    // An empty value is ignored. A ";" terminator is consumed,
                                    // while "}" is put back so the declaration loop sees it and
                                    // closes the rule.
                                    if (propertyValue != null && !propertyValue.isEmpty()) {
                                        int endMark = styleSource.b;
                                        String endToken = WebvttCssParser.b(styleSource, tokenBuilder);
                                        if (!";".equals(endToken)) {
                                            if (!"}".equals(endToken)) {
                                                break;
                                            }
                                            styleSource.M(endMark);
                                        }
                                        if ("color".equals(propertyName)) {
                                            style.f = ColorParser.a(propertyValue, true);
                                            style.g = true;
                                        } else if ("background-color".equals(propertyName)) {
                                            style.h = ColorParser.a(propertyValue, true);
                                            style.i = true;
                                        } else if ("ruby-position".equals(propertyName)) {
                                            // Only "over" (1) and "under" (2) are taken, and any
                                            // other value leaves p unchanged.
                                            if ("over".equals(propertyValue)) {
                                                style.p = 1;
                                            } else if ("under".equals(propertyValue)) {
                                                style.p = 2;
                                            }
                                        } else if ("text-combine-upright".equals(propertyName)) {
                                            // "all" or any value starting with "digits" turns the
                                            // flag on. Every other value turns it off.
                                            style.q = "all".equals(propertyValue) || propertyValue.startsWith("digits");
                                        } else if ("text-decoration".equals(propertyName)) {
                                            if ("underline".equals(propertyValue)) {
                                                style.k = 1;
                                            }
                                        } else if ("font-family".equals(propertyName)) {
                                            style.e = DialogUtils.toAsciiLowerCase(propertyValue);
                                        } else if ("font-weight".equals(propertyName)) {
                                            if ("bold".equals(propertyValue)) {
                                                style.l = 1;
                                            }
                                        } else if ("font-style".equals(propertyName)) {
                                            if ("italic".equals(propertyValue)) {
                                                style.m = 1;
                                            }
                                        } else if ("font-size".equals(propertyName)) {
                                            // The value is ASCII-lowercased before matching. Group
                                            // 1 gives the number for o, and group 2 gives the unit
                                            // for n: px 1, em 2, % 3.
                                            Matcher fontSizeMatcher = WebvttCssParser.d.matcher(DialogUtils.toAsciiLowerCase(propertyValue));
                                            if (fontSizeMatcher.matches()) {
                                                String group2 = fontSizeMatcher.group(2);
                                                group2.getClass();
                                                switch (group2) {
                                                    case "%":
                                                        style.n = 3;
                                                        break;
                                                    case "em":
                                                        style.n = 2;
                                                        break;
                                                    case "px":
                                                        style.n = 1;
                                                        break;
                                                    default:
                                                        IllegalStateHelper.fail();
                                                        return;
                                                }
                                                String group3 = fontSizeMatcher.group(1);
                                                group3.getClass();
                                                style.o = Float.parseFloat(group3);
                                            } else {
                                                // A rejected value only logs a warning, and n and o
                                                // keep their previous values.
                                                AppLogger.warn("WebvttCssParser", "Invalid font-size: '" + propertyValue + "'.");
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // Only a rule closed by "}" is kept. A rule cut off by the end of input is
                    // dropped.
                    if ("}".equals(lastToken)) {
                        out.add(style);
                    }
                }
                // Rules parsed before a failing one are still added.
                styles.addAll(out);
            } else {
                ThrowHelper.fail("A style block was found after the first cue.");
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                StringBuilder sb = new StringBuilder();
                sb.append((String) this.value);
                sb.append(' ');
                ArrayList arrayList = (ArrayList) this.state;
                // An empty list leaves the value followed by a trailing space. Otherwise "; "
                // comes before the list joined with ";".
                sb.append(arrayList.isEmpty() ? "" : "; ".concat(CollectionsKt.Q(arrayList, ";", null, null, null, 62)));
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public TaskDispatcher5(TsSectionState tsSectionState) {
        this.kind = 1;
        this.state = tsSectionState;
        this.value = new BitReader(4, new byte[4]);
    }

    /**
     * Two z() results gate the parse. The first must be 0 and the second must have bit 0x80 set,
     * otherwise nothing more is read.
     */
    @Override
    public void onError(ParsableByteArray parsableByteArray) {
        TsSectionState tsSectionState = (TsSectionState) this.state;
        SparseArray sparseArray = tsSectionState.sectionReaders;
        BitReader bitReader = (BitReader) this.value;
        if (parsableByteArray.z() != 0) {
            return;
        }
        if ((parsableByteArray.z() & 128) != 0) {
            parsableByteArray.N(6);
            // Integer division counts whole four-byte entries, and a shorter remainder is ignored.
            int a = parsableByteArray.a() / 4;
            for (int i = 0; i < a; i++) {
                // Each entry fills the 4-byte bitReader buffer: 16 + 3 + 13 = 32 bits.
                parsableByteArray.k(bitReader.buffer, 0, 4);
                bitReader.seekBits(0);
                int pid = bitReader.readBits(16);
                bitReader.skipBits(3);
                // A zero first field skips the 13-bit value. Any other first field adds a reader
                // under the 13-bit key, and readerCount grows only for keys not already present.
                if (pid == 0) {
                    bitReader.skipBits(13);
                } else {
                    int pid2 = bitReader.readBits(13);
                    if (sparseArray.get(pid2) == null) {
                        sparseArray.put(pid2, new PayloadHolder(new SectionReader(tsSectionState, pid2)));
                        tsSectionState.readerCount++;
                    }
                }
            }
            // Outside mode 2, the entry under key 0 is removed once this pass is done.
            if (tsSectionState.mode != 2) {
                sparseArray.remove(0);
            }
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Kind 9 writes the callback binder, the request and a null binder, then sends code 2
        // one-way, so no reply is read.
        switch (this.kind) {
            case 9:
                OptionalModuleClient optionalModuleClient = (OptionalModuleClient) this.value;
                TaskCallback baseTask = (TaskCallback) obj2;
                ClientHolder holder = (ApiClientHandle) obj;
                ConsumerStub consumerStub = new ConsumerStub(optionalModuleClient, baseTask);
                ServiceBinder binder = (ApiServiceClient) holder.getService();
                ApiFeatureRequest apiFeatureRequest = (ApiFeatureRequest) this.state;
                Parcel d = binder.obtainParcel();
                int marker = ParcelWriter.loadMarker;
                d.writeStrongBinder(consumerStub);
                ParcelWriter.writeParcelable(d, apiFeatureRequest);
                d.writeStrongBinder(null);
                binder.transactOneway(d, 2);
                return;
            default:
                OptionalModuleClient optionalModuleClient2 = (OptionalModuleClient) this.value;
                TaskCallback baseTask2 = (TaskCallback) obj2;
                ClientHolder holder2 = (ApiClient) obj;
                StatusCallbackStub statusCallbackStub = new StatusCallbackStub(optionalModuleClient2, baseTask2);
                ServiceProxy serviceProxy = (ServiceProxy) holder2.getService();
                ComplianceOptions complianceOptions = new ComplianceOptions(-1, -1, 0, true);
                ApiMetadata apiMetadata = new ApiMetadata(complianceOptions, false);
                apiMetadata.Z = false;
                Parcelable unregisterRequest = (UnregisterRequest) this.state;
                Parcel obtain = Parcel.obtain();
                // The interface token must match the descriptor the receiving service checks.
                obtain.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                int marker2 = ParcelWriterUtil.loadMarker;
                obtain.writeStrongBinder(statusCallbackStub);
                // Each writeInt(1) marks a non-null parcelable that follows. The reading side
                // expects the order token, callback, request, metadata.
                obtain.writeInt(1);
                unregisterRequest.writeToParcel(obtain, 0);
                obtain.writeInt(1);
                apiMetadata.writeToParcel(obtain, 0);
                serviceProxy.transactOneway(obtain, 2);
                return;
        }
    }

    public TaskDispatcher5(ConfigBuilder configBuilder) {
        this.kind = 0;
        this.value = (Handler) configBuilder.handler;
        this.state = (TaskDispatcher5) configBuilder.dispatcher;
    }

    public TaskDispatcher5(ListenerRegistry5 listenerRegistry5) {
        this.kind = 17;
        this.state = new ConfigBuilder();
        this.value = listenerRegistry5;
        ColorIconFactory.ensureInstance();
    }

    @Override
    public DecodedSubtitle decode(byte[] data, int offset, int length) {
        return BarPath.parseBytes(this, data, length);
    }

    /**
     * Only an enabled call creates the lock. Without WAKE_LOCK permission or a PowerManager, it
     * logs and returns with no lock, and later calls try again. The lock is held only while
     * enabled and awake are both true.
     */
    public synchronized void updateWakeLock(boolean enabled, boolean awake) {
        int i = 0;
        if (enabled) {
            if (((PowerManager.WakeLock) this.state) == null) {
                if (((Context) this.value).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                    AppLogger.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                    return;
                }
                PowerManager systemService = (PowerManager) ((Context) this.value).getSystemService("power");
                if (systemService == null) {
                    AppLogger.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                    return;
                }
                // Level 1 is PowerManager.PARTIAL_WAKE_LOCK.
                PowerManager.WakeLock newWakeLock = systemService.newWakeLock(1, "ExoPlayer:WakeLockManager");
                this.state = newWakeLock;
                // Because the lock is not reference-counted, one release undoes any number of
                // acquire calls.
                newWakeLock.setReferenceCounted(false);
            }
        }
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.state;
        if (wakeLock == null) {
            return;
        }
        if (enabled && awake) {
            i = 1;
        }
        if (i != 0) {
            // Acquiring without a timeout holds the lock until a later call releases it.
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public void onComplete(TaskBase task) {
        ListenerRegistry4 registry = (ListenerRegistry4) this.value;
        TaskCallback callback = (TaskCallback) this.state;
        // Removal happens under registry.lock, the same lock that guards callbacks.
        synchronized (registry.lock) {
            registry.callbacks.remove(callback);
        }
    }

    /**
     * pendingRequest is added to the list for key i only once, and the key is returned unchanged.
     */
    @Override
    public int register(int i) {
        PendingRequest pendingRequest = (PendingRequest) this.value;
        SparseArray sparseArray = (SparseArray) ((RequestTracker) this.state).requests;
        List list = (List) sparseArray.get(i);
        if (list == null) {
            list = new ArrayList<>();
            sparseArray.put(i, list);
        }
        if (!list.contains(pendingRequest)) {
            list.add(pendingRequest);
        }
        return i;
    }

    @Override
    public int transform(int i) {
        return i;
    }

    /**
     * The buffer and css parser are reused by every parse call on this instance.
     */
    public TaskDispatcher5() {
        this.kind = 7;
        this.value = new ParsableByteArray();
        this.state = new WebvttCssParser();
    }

    /**
     * A completer failure is only logged and does not stop the notification below.
     */
    @Override
    public void onError() {
        BillingLog.info("BillingClient", "Reconnection attempt failed.");
        try {
            ((ResultCompleter) this.value).complete(ConnectionError.CONNECTION_FAILED);
        } catch (Throwable e) {
            BillingLog.warn("BillingClient", "Exception setting completer.", e);
        }
        BillingClient billingClient = (BillingClient) this.state;
        if (billingClient.E != null) {
            DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(29, this);
            // Runs inline when already on the main looper, and otherwise posts to billingClient.h.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                dispatchRunnable2.run();
            } else {
                billingClient.h.post(dispatchRunnable2);
            }
        }
    }

    /**
     * A failed task, a null result or a result without "google.messenger" is returned unchanged.
     * Only that key triggers a second send of the original bundle.
     */
    @Override
    public Object then(TaskBase task) {
        TaskSender sender = (TaskSender) this.value;
        Bundle bundle = (Bundle) this.state;
        if (!task.isSuccessful()) {
            return task;
        }
        BaseBundle bundle2 = (Bundle) task.getResult();
        if (bundle2 != null && bundle2.containsKey("google.messenger")) {
            return sender.send(bundle).continueWith(TaskExecutor.DIRECT, TaskSuccessHandler.INSTANCE);
        }
        return task;
    }

    /**
     * Every log method catches Throwable and only warns, so a logging failure never reaches the
     * caller.
     */
    public void logEvent(ClientLogEvent clientLogEvent) {
        try {
            logBillingEvent(clientLogEvent, (ClientInfoProto) this.value);
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * The new count is kept in value for later events, while the timestamp goes only into this
     * event's copy. A timestamp of 0 adds none.
     */
    public void logEventWithCount(ClientLogEvent clientLogEvent, int count, long timestamp) {
        try {
            ProtoBuilder countBuilder = (ClientInfoBuilder) ((ClientInfoProto) this.value).toBuilder();
            countBuilder.ensureMutable();
            ClientInfoProto.setCount((ClientInfoProto) countBuilder.value, count);
            ClientInfoProto clientInfoProto = (ClientInfoProto) countBuilder.build();
            this.value = clientInfoProto;
            if (timestamp != 0L) {
                ClientInfoBuilder timedBuilder = (ClientInfoBuilder) clientInfoProto.toBuilder();
                timedBuilder.setTimestamp(timestamp);
                clientInfoProto = (ClientInfoProto) timedBuilder.build();
            }
            logBillingEvent(clientLogEvent, clientInfoProto);
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
        }
    }

    public void logFeatureEvent(ProtoDefaultMessage payload) {
        try {
            ParentSettingsViewModel builder = ClientEvent.newBuilder();
            builder.submitAction((ClientInfoProto) this.value);
            builder.ensureMutable();
            ClientEvent.setFeature((ClientEvent) builder.value, payload);
            ClientEvent clientEvent = (ClientEvent) builder.build();
            ((EventLogger) this.state).log(clientEvent);
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
        }
    }

    public void logRecordEvent(EmptyProtoMessage payload) {
        // A null payload logs nothing.
        if (payload == null) {
            return;
        }
        try {
            ParentSettingsViewModel builder = ClientEvent.newBuilder();
            builder.submitAction((ClientInfoProto) this.value);
            builder.ensureMutable();
            ClientEvent.setRecord((ClientEvent) builder.value, payload);
            ((EventLogger) this.state).log((ClientEvent) builder.build());
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
        }
    }

    public void logStatusEvent(ProtoMessage status) {
        try {
            ParentSettingsViewModel builder = ClientEvent.newBuilder();
            builder.submitAction((ClientInfoProto) this.value);
            ProtoBuilder actionBuilder = BillingAction.newBuilder();
            actionBuilder.ensureMutable();
            BillingAction.setDefaults((BillingAction) actionBuilder.value);
            actionBuilder.ensureMutable();
            BillingAction.setType((BillingAction) actionBuilder.value, 2);
            actionBuilder.ensureMutable();
            BillingAction.setStatus((BillingAction) actionBuilder.value, status);
            builder.ensureMutable();
            ClientEvent.setAction((ClientEvent) builder.value, (BillingAction) actionBuilder.build());
            ClientEvent clientEvent = (ClientEvent) builder.build();
            ((EventLogger) this.state).log(clientEvent);
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * The count is stored before the event is built. If a later step throws, the stored count
     * stays and nothing is logged.
     */
    public void logFullEvent(ClientLogEvent clientLogEvent, int count, long timestamp, boolean enabled) {
        ClientLogEvent timestampedLoggingEvent;
        try {
            ProtoBuilder countBuilder = (ClientInfoBuilder) ((ClientInfoProto) this.value).toBuilder();
            countBuilder.ensureMutable();
            ClientInfoProto.setCount((ClientInfoProto) countBuilder.value, count);
            this.value = (ClientInfoProto) countBuilder.build();
            ProtoBuilder eventBuilder = (ClientLogEventBuilder) clientLogEvent.toBuilder();
            ProtoBuilder flagsBuilder = (EventFlagsBuilder) clientLogEvent.getFlags().toBuilder();
            flagsBuilder.ensureMutable();
            EventFlags.setEnabled((EventFlags) flagsBuilder.value, enabled);
            eventBuilder.ensureMutable();
            ClientLogEvent.setFlags((ClientLogEvent) eventBuilder.value, (EventFlags) flagsBuilder.build());
            timestampedLoggingEvent = (ClientLogEvent) eventBuilder.build();
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
            return;
        }
        ClientInfoProto clientInfoProto = (ClientInfoProto) this.value;
        try {
            if (timestamp != 0L) {
                ClientInfoBuilder timedBuilder = (ClientInfoBuilder) clientInfoProto.toBuilder();
                timedBuilder.setTimestamp(timestamp);
                clientInfoProto = (ClientInfoProto) timedBuilder.build();
            }
            logBillingEvent(timestampedLoggingEvent, clientInfoProto);
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
        }
    }

    public void logProductEvent(SyncConfigMessage payload) {
        try {
            EventLogger logger = (EventLogger) this.state;
            ParentSettingsViewModel builder = ClientEvent.newBuilder();
            builder.submitAction((ClientInfoProto) this.value);
            builder.ensureMutable();
            ClientEvent.setProduct((ClientEvent) builder.value, payload);
            logger.log((ClientEvent) builder.build());
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * The result is attached only for a non-null billingResult, and the action is logged either
     * way.
     */
    public void logResultEvent(LoggingInfo billingResult, long timestamp) {
        ProtoBuilder actionBuilder;
        ParentSettingsViewModel eventBuilder;
        try {
            actionBuilder = BillingAction.newBuilder();
            actionBuilder.ensureMutable();
            BillingAction.setType((BillingAction) actionBuilder.value, 4);
            ActionType responseCode = ActionType.IN_APP_BILLING_RESULT_UPDATE_ACTION;
            actionBuilder.ensureMutable();
            BillingAction.setActionType((BillingAction) actionBuilder.value, responseCode);
            if (billingResult != null) {
                ProtoBuilder logResponseActionMessage = LogEvent.newBuilder();
                int responseCode2 = billingResult.responseCode;
                logResponseActionMessage.ensureMutable();
                LogEvent.setResponseCode((LogEvent) logResponseActionMessage.value, responseCode2);
                String message = billingResult.debugMessage;
                logResponseActionMessage.ensureMutable();
                LogEvent.setDebugMessage((LogEvent) logResponseActionMessage.value, message);
                actionBuilder.ensureMutable();
                BillingAction.setResult((BillingAction) actionBuilder.value, (LogEvent) logResponseActionMessage.build());
            }
            eventBuilder = ClientEvent.newBuilder();
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
            return;
        }
        ClientInfoProto clientInfoProto = (ClientInfoProto) this.value;
        try {
            if (timestamp != 0L) {
                ClientInfoBuilder timedBuilder = (ClientInfoBuilder) clientInfoProto.toBuilder();
                timedBuilder.setTimestamp(timestamp);
                clientInfoProto = (ClientInfoProto) timedBuilder.build();
            }
            eventBuilder.submitAction(clientInfoProto);
            eventBuilder.ensureMutable();
            ClientEvent.setAction((ClientEvent) eventBuilder.value, (BillingAction) actionBuilder.build());
            ClientEvent clientEvent = (ClientEvent) eventBuilder.build();
            ((EventLogger) this.state).log(clientEvent);
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
        }
    }

    public void logTimedEvent(ClientLogEvent clientLogEvent, long timestamp, boolean enabled) {
        ClientLogEvent timestampedLoggingEvent;
        try {
            ProtoBuilder eventBuilder = (ClientLogEventBuilder) clientLogEvent.toBuilder();
            ProtoBuilder flagsBuilder = (EventFlagsBuilder) clientLogEvent.getFlags().toBuilder();
            flagsBuilder.ensureMutable();
            EventFlags.setEnabled((EventFlags) flagsBuilder.value, enabled);
            eventBuilder.ensureMutable();
            ClientLogEvent.setFlags((ClientLogEvent) eventBuilder.value, (EventFlags) flagsBuilder.build());
            timestampedLoggingEvent = (ClientLogEvent) eventBuilder.build();
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
            return;
        }
        ClientInfoProto clientInfoProto = (ClientInfoProto) this.value;
        try {
            if (timestamp != 0L) {
                ClientInfoBuilder timedBuilder = (ClientInfoBuilder) clientInfoProto.toBuilder();
                timedBuilder.setTimestamp(timestamp);
                clientInfoProto = (ClientInfoProto) timedBuilder.build();
            }
            logBillingEvent(timestampedLoggingEvent, clientInfoProto);
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
        }
    }

    public void logBillingSummary(ShortLogEvent shortLogEvent, ClientInfoProto clientInfoProto) {
        if (shortLogEvent == null) {
            return;
        }
        try {
            ParentSettingsViewModel builder = ClientEvent.newBuilder();
            builder.submitAction(clientInfoProto);
            builder.ensureMutable();
            ClientEvent.setSummary((ClientEvent) builder.value, shortLogEvent);
            ((EventLogger) this.state).log((ClientEvent) builder.build());
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
        }
    }

    public void logBillingEvent(ClientLogEvent clientLogEvent, ClientInfoProto clientInfoProto) {
        // A null event logs nothing.
        if (clientLogEvent == null) {
            return;
        }
        try {
            ParentSettingsViewModel builder = ClientEvent.newBuilder();
            builder.submitAction(clientInfoProto);
            builder.ensureMutable();
            ClientEvent.setLogEvent((ClientEvent) builder.value, clientLogEvent);
            ClientEvent clientEvent = (ClientEvent) builder.build();
            ((EventLogger) this.state).log(clientEvent);
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger", "Unable to log.", e);
        }
    }

    @Override
    public void onFinished(LoggingInfo loggingInfo) {
        BillingLog.info("BillingClient", "Reconnection finished with result: " + loggingInfo.responseCode);
        try {
            ((ResultCompleter) this.value).complete(loggingInfo);
        } catch (Throwable e) {
            BillingLog.warn("BillingClient", "Exception setting completer.", e);
        }
        BillingClient billingClient = (BillingClient) this.state;
        if (billingClient.E != null) {
            NotifyTask runnable = new NotifyTask(9, this, loggingInfo);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                billingClient.h.post(runnable);
            }
        }
    }

    /**
     * The pending result is cleared and message 3 is sent before the dialog is dismissed, so the
     * message goes out whether or not the dialog is still showing.
     */
    public void onEvent() {
        SessionManager sessionManager = (SessionManager) ((TaskRunnable4) this.state).extra;
        sessionManager.pendingResult.set(null);
        Handler handler = sessionManager.owner.handler;
        handler.sendMessage(handler.obtainMessage(3));
        Dialog dialog = (Dialog) this.value;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
