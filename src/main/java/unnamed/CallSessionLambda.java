package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.time.DurationUnit;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.webrtc.WebRtcException;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.uuid.Uuid;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.YuvConverter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * One class serves nine different coroutine bodies, chosen by label 0 to 8; each label fixes the
 * runtime types of receiver and the three args.
 */
public final class CallSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (label) {
            case 0:
                CallSessionLambda call = new CallSessionLambda(this.firstArg, continuation, (PanelBinding) secondArg, (CallFragment) thirdArg, 0);
                call.receiver = receiver;
                return call;
            case 1:
                CallSessionLambda foo = new CallSessionLambda(this.firstArg, continuation, (ItemBinding)secondArg, (ClickTarget)thirdArg, 1);
                foo.receiver = receiver;
                return foo;
             case 2:
                 CallSessionLambda bar = new CallSessionLambda(((ChatHost)this.receiver), (ChatInfo2)firstArg, (Context)secondArg, (MutableState)thirdArg, continuation, 2);
                 return bar;
            case 3:
                CallSessionLambda baz = new CallSessionLambda(this.firstArg, continuation, (PeerConnectionHolder)secondArg, (SessionHolder)thirdArg,3);
                baz.receiver = receiver;
                return baz;
            case 4:
                CallSessionLambda boo = new CallSessionLambda(((String)firstArg), (Set)secondArg, (CallTracker)thirdArg, continuation, 4);
                boo.receiver = receiver;
                return boo;
            case 5:
                CallSessionLambda far = new CallSessionLambda(this.firstArg, continuation, (SessionHost)secondArg, (VoipSessionController)thirdArg,5);
                far.receiver = receiver;
                return far;
            case 6:
                CallSessionLambda bor = new CallSessionLambda(((WebRtcConnection) this.receiver), (CameraVideoCapturer)firstArg, (RtpTransceiverConfig)secondArg, (CallCamera)thirdArg, continuation, 6);
                return bor;
            case 7:
                CallSessionLambda goo = new CallSessionLambda(((ContentViewHolder) firstArg), (TelecomCallState) secondArg, (VoipHost) thirdArg, continuation, 7);
                goo.receiver = receiver;
                return goo;
            default:
                CallSessionLambda tar = new CallSessionLambda(((VoipAnimationFragment) this.receiver), (CallState) firstArg, (ContextHolder) secondArg, (Uuid)thirdArg, continuation, 8);
                return tar;
        }
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit result = Unit.INSTANCE;
        switch (label) {
            case 0:
                CallSessionLambda call = (CallSessionLambda)create(((CoroutineScope)arg0), ((Continuation)arg1));
                call.invokeSuspend(result);
                return result;
            case 1:
                CallSessionLambda foo = (CallSessionLambda)create(((CoroutineScope)arg0), ((Continuation)arg1));
                foo.invokeSuspend(result);
                return result;
            case 2:
                CallSessionLambda bar = (CallSessionLambda)create(((CoroutineScope)arg0), ((Continuation)arg1));
                bar.invokeSuspend(result);
                return result;
            case 3:
                CallSessionLambda baz = (CallSessionLambda)create(((CoroutineScope)arg0), ((Continuation)arg1));
                baz.invokeSuspend(result);
                return result;
            case 4:
                CallSessionLambda boo = (CallSessionLambda)create(((DialogBuilder)arg0), ((Continuation)arg1));
                boo.invokeSuspend(result);
                return result;
            case 5:
                CallSessionLambda far = (CallSessionLambda)create(((CoroutineScope)arg0), ((Continuation)arg1));
                far.invokeSuspend(result);
                return result;
            case 6:
                CallSessionLambda arf = (CallSessionLambda)create(((CoroutineScope)arg0), ((Continuation)arg1));
                return arf.invokeSuspend(result);
            case 7:
                CallSessionLambda goo = (CallSessionLambda)create(((ContentHolder2)arg0), ((Continuation)arg1));
                goo.invokeSuspend(result);
                return result;
        }
        CallSessionLambda tar = (CallSessionLambda)create(((CoroutineScope)arg0), ((Continuation)arg1));
        tar.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0:
                    PanelBinding binding = (PanelBinding)secondArg;
                    CallFragment fragment  = (CallFragment)thirdArg;
                    CoroutineScope scope = ((CoroutineScope)receiver);
                    ResultKt.throwOnFailure(result);
                    Argument arg = (Argument) firstArg;
                    ItemKey key = arg.kind;
                    long timestamp = ((Number) arg.value).longValue();
                    // Only a suspended item with a positive timestamp gets the countdown, spinner
                    // and service collection; any other kind returns at once.
                    if ((key == ItemKey.Suspended) && (timestamp > 0))
                    {
                        TimeSpanCompanion companion = TimeSpan.COMPANION;
                        // Remaining time is 48 hours after the timestamp, minus now; for example,
                        // a suspension started 10 hours ago leaves 38 hours. It is negative once
                        // that window has passed.
                        long time = (TimeSpan.toMillis(ContentRenderer.of(48, DurationUnit.HOURS))
                                + timestamp
                                - System.currentTimeMillis()
                        );
                        CoroutineLauncher.launch(scope, null, null,
                                new CallEffectLambda(binding, time, null, 0),3);
                        binding.spinner.setVisibility(View.VISIBLE);
                        binding.button.setOnClickListener(new ClickHandler(0, fragment));
                        StateFlow a = ((ContextViewModel) fragment.stateHolder.getValue()).stateObservable;
                        SuspendFlowAlt b = new SuspendFlowAlt(a, new ActionCoroutine(binding, fragment, null, 0), 3);
                        LifecycleOwner callRepository = fragment.getViewLifecycleOwner();
                        callRepository.getLifecycle();
                        DeleteHelper.collect(b, ViewModelScopes.scopeOf(callRepository.getLifecycle()));
                    }
                    return Unit.INSTANCE;
                case 1:
                    CoroutineScope parent = ((CoroutineScope)receiver);
                    ResultKt.throwOnFailure(result);
                    ClickSource source = (ClickSource)firstArg;
                    ItemBinding binding2 = (ItemBinding)secondArg;
                    ClickTarget target = (ClickTarget) thirdArg;
                    binding2.view.setOnClickListener(new ChoiceClickListener(1, target, source));
                    return Unit.INSTANCE;
                case 2:
                    ResultKt.throwOnFailure(result);
                    ChatHost chatHost = (ChatHost)receiver;
                    InputField view  = chatHost.output;
                    if (view != null)
                    {
                        ChatInfo2 info = (ChatInfo2) firstArg;
                        Context context = (Context)(secondArg);
                        CallerIdentity identity = (CallerIdentity) ((MutableState) thirdArg).getValue();
                        String a = Icons.describe(info, context, (identity != null) ? identity.name : null);
                        // A null description becomes an empty string, so the field is cleared
                        // instead of keeping stale text.
                        if (a == null) a = "";
                        view.setText(a);
                    }
                    return Unit.INSTANCE;
                case 3:
                    CoroutineScope bobo = (CoroutineScope)receiver;
                    ResultKt.throwOnFailure(result);
                    Map map = (Map)firstArg;
                    int flags = CallNotifications.DEFAULT_FLAGS;
                    if (LogUtils.isLoggable(Log.INFO, "VoIP")) LogUtils.println(Log.INFO, "VoIP", "subscriber data channels: " + map, null);
                    Iterator entries = map.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        String channelKey = (String)entry.getKey();
                        Marker3 channel = (Marker3)entry.getValue();
                        // Keys that do not parse as a UUID are skipped; each valid channel gets
                        // its own coroutine in this scope.
                        Uuid uuid = UuidUtils.parse(channelKey);
                        if (uuid != null) {
                            PeerConnectionHolder peerConnectionHolder = (PeerConnectionHolder) secondArg;
                            SessionHolder sessionHolder = (SessionHolder) thirdArg;
                            CoroutineLauncher.launch(bobo, null, null,
                                    new CoroutineTask3(channel, peerConnectionHolder, sessionHolder, uuid, null, 24),3);
                        }

                    }
                    return Unit.INSTANCE;
                case 4:
                    DialogBuilder builder = (DialogBuilder)receiver;
                    ResultKt.throwOnFailure(result);
                    builder.setMessage((String)firstArg);
                    builder.addOption(R.string.bot_choice_no, ChoiceActions.NO);
                    builder.addOption(R.string.bot_choice_yes, ChoiceActions.YES);
                    Set intents = (Set) secondArg;
                    CallTracker handler  = (CallTracker) thirdArg;
                    builder.show( new RendererSetupJob(new ChoiceCoroutine(intents, handler, null, 0),null));
                    return Unit.INSTANCE;
                case 5:
                    CoroutineScope boboo = (CoroutineScope)receiver;
                    ResultKt.throwOnFailure(result);
                    Map map2 = (Map)firstArg;
                    int p2pFlags = CallNotifications.DEFAULT_FLAGS;
                    if (LogUtils.isLoggable(Log.INFO, "VoIP")) LogUtils.println(Log.INFO, "VoIP", "p2p data channels: " + map2, null);
                    // Unlike the subscriber case, p2p channel keys are ignored, and a task is
                    // launched for every channel value.
                    Iterator channels = map2.values().iterator();
                    while(channels.hasNext()) {
                        Marker3 foo = (Marker3) channels.next();
                        SessionHost host  = (SessionHost) secondArg;
                        VoipSessionController controller = ((VoipSessionController) thirdArg);
                        CoroutineLauncher.launch(boboo,null, null, new BackgroundTaskCoroutine(foo, host, controller,null, 11),3);
                    }
                    return Unit.INSTANCE;
                case 6:
                    ResultKt.throwOnFailure(result);
                    WebRtcConnection _this = (WebRtcConnection)receiver;
                    CameraVideoCapturer capturer = (CameraVideoCapturer) firstArg;
                    RtpTransceiverConfig config = (RtpTransceiverConfig) secondArg;
                    CallCamera sourceState = (CallCamera) thirdArg;
                    ArrayList videoTracks = _this.getTrackList();
                    PeerConnection peerConnection = _this.getPeerConnection();
                    VideoSource videoSource  = null;
                    SurfaceTextureHelper textureHelper = null;
                    VideoTrack videoTrack = null;

                    // Creating a track on a disposed peer is refused up front, before any native
                    // resource is allocated.
                    if (_this.getDisposed()) throw new WebRtcException("trying to invoke method on disposed object", null);
                    PeerConnectionBundle peerFactoryHolder = _this.getMediaSession();
                    EglBase eglBase = peerFactoryHolder.eglBase;
                    PeerConnectionFactory peerConnectionFactory = peerFactoryHolder.factory;

                    EglBase.Context context = null;
                    if (eglBase != null) {
                        context = eglBase.getEglBaseContext();
                    }
                    // A call set up without an EGL context has no video support, so no track can
                    // be made; this throws before any allocation as well.
                    if (context == null) {
                        throw new WebRtcException("Trying to create video track on call without video " +
                                "support", (Throwable)null);
                    }
                    // Holds the failure from the try block so the partial resources can be
                    // released before it is rethrown.
                    Throwable error;
                    try {
                        // The helper, source and track are assigned one by one so that the cleanup
                        // below can release exactly those that were created before a failure.
                        textureHelper = SurfaceTextureHelper.create("camera", (EglBase.Context)context, false, new YuvConverter());
                        boolean isScreenCapture = capturer instanceof ScreenCapturerAndroid;
                        videoSource = peerConnectionFactory.createVideoSource(isScreenCapture, true);
                        String trackId = ByteBufferUtils.newId().toString();
                        videoTrack = peerConnectionFactory.createVideoTrack(trackId, videoSource);
                        // The new track starts disabled; it is added to the peer connection in
                        // that state.
                        videoTrack.setEnabled(false);
                        RtpSender sender = peerConnection.addTrack(videoTrack);
                        config.getClass();
                        // Header extensions are appended to the sender's current parameters and
                        // written back; with the flag off, the sender keeps the parameters it was
                        // created with.
                        if (config.active) {
                            RtpParameters parameters = sender.getParameters();
                            parameters.getClass();
                            if ((config.active)) {
                                parameters.getHeaderExtensions().addAll((Collection)HeaderExtensions.DEFAULT);
                            }

                            sender.setParameters(parameters);
                        }

                        // Finds the transceiver whose sender id equals the new sender's id, so the
                        // configured direction is set on that one; if none matches,
                        // NoSuchElementException is thrown and the cleanup path runs.
                        Iterable transceivers = peerConnection.getTransceivers();
                        transceivers.getClass();
                        Iterator transceiverIterator = transceivers.iterator();

                        Object candidate;
                        boolean matches;
                        do {
                            if (!transceiverIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }

                            candidate = transceiverIterator.next();
                            RtpSender candidateSender = ((RtpTransceiver)candidate).getSender();
                            String senderId = candidateSender.id();
                            matches = Objects3.areEqual(senderId, sender.id());
                        } while(!matches);

                        RtpTransceiver transceiver = (RtpTransceiver)candidate;
                        RtpTransceiver.RtpTransceiverDirection direction = config.direction;
                        transceiver.setDirection(direction);
                        VideoFormat format = config.transceiverParams;
                        textureHelper.getClass();
                        WebRtcLocalVideoTrack localTrack = new WebRtcLocalVideoTrack(_this, videoTrack, videoSource, capturer, format, textureHelper, sourceState);
                        // The track is registered and the state flow gets a copied list, so
                        // collectors never see the mutable list itself.
                        videoTracks.add(localTrack);
                        _this.getTrackStateFlow().setValue(CollectionsKt.toList((Iterable)videoTracks));
                        return localTrack;
                    } catch (Throwable e) {
                        error = e;
                    }

                    // Failure path: the capturer and every resource created so far are released,
                    // then the original error is rethrown unchanged.
                    capturer.dispose();
                    if (videoSource != null) {
                        videoSource.dispose();
                    }

                    if (textureHelper != null) {
                        textureHelper.dispose();
                    }

                    if (videoTrack != null) {
                        videoTrack.dispose();
                    }

                    throw error;
                case 7:
                    ContentHolder2 holder = (ContentHolder2) receiver;
                    ResultKt.throwOnFailure(result);
                    ContentViewHolder viewHolder = (ContentViewHolder)firstArg;
                    // A null holder blanks the title, while the subtitle is still formatted, with
                    // "-" standing in for the missing text.
                    viewHolder.title.setText(holder != null ? holder.getText() : null);
                    TextView textView = viewHolder.subtitle;
                    TextFormatter formatter = ((TelecomCallState) secondArg).formatter;
                    String subtitle = null;
                    // Without a formatter the subtitle is set to null, which clears it.
                    if (formatter != null) {
                        Context viewContext = ((VoipHost)thirdArg).getContext();
                        String value = (holder != null) ? holder.getText() : null;
                        if (value == null) value = "-";
                        subtitle = formatter.format(viewContext, value);
                    }
                    textView.setText(subtitle);
                    return Unit.INSTANCE;

                default:
                    ResultKt.throwOnFailure(result);
                    VoipAnimationFragment fragment2 = (VoipAnimationFragment)receiver;
                    CallStateImpl state = (CallStateImpl) (CallState) firstArg;
                    ContextHolder ref2 = (ContextHolder) secondArg;
                    Uuid uuid = (Uuid)thirdArg;
                    if (LogUtils.isLoggable(Log.INFO, "VoIP+UI"))
                        LogUtils.println(Log.INFO, "VoIP+UI", "Send " + ref2 + " to " + uuid, null);

                    UuidRef ref = new UuidRef(ref2, uuid);
                    // Kind 0 sends through the session holder's scope; any other kind encodes
                    // {"animation": kind} as UTF-8 JSON and sends it on the first data channel.
                    // When there is no channel, nothing is sent, but the local animation still
                    // runs.
                    switch (state.kind) {
                        case 0:
                            SessionHolder sessionHolder = (SessionHolder) state.payload;
                            CoroutineLauncher.launch(sessionHolder.scope, null, null,
                                    new CoroutineAction(state, ref, null,15),3);
                            break;
                        default:
                            SessionHost host = (SessionHost) state.payload;
                            Marker3 channel = (Marker3) CollectionsKt.firstOrNull((Iterable) ((Map) ((CallPeer) host.peer).dataChannelState.state.getValue()).values());
                            if (channel != null)  {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                Charset charset = Charsets.UTF_8;
                                OutputStreamWriter writer = new OutputStreamWriter(stream, charset);
                                BufferedWriter bufferedWriter = new BufferedWriter(writer, 8192);
                                // Both writers are closed like Kotlin's use {}: on failure the error is kept and rethrown.
                                try {
                                    JsonWriter jsonWriter = new JsonWriter(bufferedWriter);
                                    try {
                                        jsonWriter.beginObject();
                                        String kind = ref.source.kind;
                                        jsonWriter.name("animation");
                                        jsonWriter.value(kind);
                                        jsonWriter.endObject();
                                    } catch (Throwable e) {
                                        CloseableKt.closeFinally(jsonWriter, e);
                                        throw e;
                                    }
                                    jsonWriter.close();
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(bufferedWriter, e);
                                    throw e;
                                }
                                bufferedWriter.close();
                                String message = new String(stream.toByteArray(), charset);
                                CoroutineLauncher.launch(host.scope, null, null,
                                        new MessageSendTask(channel, message, null, 23), 3);
                            }
                            break;
                    }
                    // The animation is queued only if a button holder is found; the message above
                    // is sent either way.
                    ButtonHolder button = (ButtonHolder) fragment2.findButtonHolder();
                    if (button != null) fragment2.enqueueAnimation(button, ref2);
                    return Unit.INSTANCE;

            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type, checked or
            // not.
            throw rethrow(thrown);
        }
    }

    /**
     * For labels whose body needs a captured receiver that is fixed when the instance is created.
     */
    public CallSessionLambda(Object receiver, Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.label = caseIndex;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public CallSessionLambda(Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.label = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public CallSessionLambda(Object firstArg, Continuation continuation, Object secondArg, Object thirdArg, int caseIndex) {
        super(2, continuation);
        this.label = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
