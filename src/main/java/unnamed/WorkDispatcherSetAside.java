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

/*
 * WorkDispatcher's set-aside kinds, set aside; their lines stand here unchanged,
 * and this file stays out of the build. WorkDispatcher is R8's merge of many small lambda classes.
 * Files create it with kinds 1 (ProfileFragment), 11 (BotAvatarRepository) and 19
 * (ChatListViewModel, DatabaseQueryLambda); kinds
 * 9, 10, 16, 24 and 27 stay as they compile. Nothing creates the kinds below, and each needs more
 * than small mends:
 *  0  TouchView: missing
 *  2  CacheEntry.apply(Object): no such member
 *  3  Composition (lock, effectJob, stateFlow, workContinuation, closeCause), EffectJob,
 *     Cancellations, RecomposerState: missing (Compose's Recomposer internals)
 *  4  ScopeHolder: missing
 *  5  SliderState (remainder, range, intState), MathUtils: missing
 *  6  Dispatcher.kt makes it, but nothing creates that 8-argument Dispatcher (StyleDefaults' one-
 *     argument Dispatcher is another class); Dispatcher.kt has 48 errors
 *  7  SelectionFocusHandler: missing
 *  8  Styles: missing
 *  12 Controller.setState(int): no such member
 *  13 Config (scaleX ... layerFilter) and Painter's graphics-layer setters/fields, LayerFilter:
 *     missing (Compose's GraphicsLayerScope internals)
 *  14 SubscriptionTracker, WatchSet, WatchSets, InternalErrors: missing
 *  15 KeyCodec, PendingEntry: missing
 *  17 (and flush) Holder, Waiter, StateHolder.key/count/waiter/callbacks: missing
 *  18 SocketPump: missing
 *  20 TlsClientHandshake, TlsConfig, Output(s), PacketBuilder, SignatureAlgorithms, NamedCurves,
 *     PointFormats, TlsErrors, Packet: missing (Ktor's TLS client hello)
 *  21 MutableInteractionSource.channel: no such member (the library keeps its flow private)
 *  22 ReplayTextField makes it, but nothing creates ReplayTextField's only creator,
 *     TextFieldCoreModifier; PositionCalculator, Coordinates, LayoutInfo, Positions, StateErrors: missing
 *  23 DropTarget, DragEvents, DropEvent, MediaType.ANY/mimeType: missing
 *  25 ModifierFactory makes it, but nothing creates ModifierFactory; ScrollOffsetState (and
 *     ModifierFactory's ScrollAreaState, the same object): missing
 *  26 AnnotatedRange, LinkHandler, TextAnnotation, UrlLink, ClickableLink: missing
 *  the former default body (28): MessageItemRepository, OpenLambda, LazyFlow, MappedFlow,
 *     MessagesDatabase.messageItemDao(): missing
 * WorkDispatcher.invoke now throws IllegalStateException for these kinds.
 */
final class WorkDispatcherSetAside {
    final int kind;
    final Object receiver;

    WorkDispatcherSetAside(WorkDispatcher self) {
        this.kind = self.kind;
        this.receiver = self.receiver;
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


    final Object invoke(Object input) throws Throwable {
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
                case 17: {
                    return this.flush(input);
                }
                case 18: {
                    ((SocketPump)this.receiver).shutdown();
                    return Unit.INSTANCE;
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
}
