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

/*
 * CallSessionLambda's set-aside kinds 0, 1, 2, 3, 4, 5, 7 and its default branch (kind 8), in
 * create, invoke and invokeSuspend. This file stays out of the build. CallSessionLambda is R8's
 * merge of many small suspend lambdas; app code creates kind 6 (WebRtcConnection.kt). Kind 1
 * returns with its screen: XavatarFragment (its only creator chain is XavatarFragment ->
 * ConcurrentRunner -> PairedRequestCoroutine, none in the build; it needs XavatarRequest and
 * XavatarScreenBinding, missing classes). Nothing creates the other kinds below (grep of "CallSessionLambda(" over src
 * and stubs, Java and Kotlin; the class's own create() does not count): kind 8's only creator is
 * SwitchLambda7 kind 10, which no file creates (SwitchLambda7 is built with kinds 6 and 11 only).
 * Each needs missing classes whose content nothing shows: PanelBinding, TimeSpanCompanion,
 * CallEffectLambda (kind 0), ChatHost, InputField (2), PeerConnectionHolder (3), DialogBuilder,
 * ChoiceCoroutine, RendererSetupJob (4), SessionHost, VoipSessionController (5), ContentViewHolder,
 * TextFormatter (7), CallStateImpl, CallPeer, MessageSendTask, ButtonHolder (8). The lines below
 * are CallSessionLambda's own, unchanged; CallSessionLambda throws for these kinds (invoke reaches
 * create, which throws).
 */
final class CallSessionLambdaSetAside {
    private CallSessionLambdaSetAside() {
    }

    // The set-aside branches of public final Continuation create(Object receiver, Continuation continuation).
    static Object setAside0(CallSessionLambda callSessionLambda, Object... args) {
        switch (callSessionLambda.label) {
            case 1:
                CallSessionLambda foo = new CallSessionLambda(this.firstArg, continuation, (XavatarScreenBinding)secondArg, (XavatarFragment)thirdArg, 1);
                foo.receiver = receiver;
                return foo;
             case 2:
                 CallSessionLambda bar = new CallSessionLambda(((ChatHost)this.receiver), (ChatInfo2)firstArg, (Context)secondArg, (MutableState)thirdArg, continuation, 2);
                 return bar;
            case 0:
                CallSessionLambda call = new CallSessionLambda(this.firstArg, continuation, (PanelBinding) secondArg, (CallFragment) thirdArg, 0);
                call.receiver = receiver;
                return call;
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
            case 7:
                CallSessionLambda goo = new CallSessionLambda(((ContentViewHolder) firstArg), (TelecomCallState) secondArg, (VoipHost) thirdArg, continuation, 7);
                goo.receiver = receiver;
                return goo;
            default:
                CallSessionLambda tar = new CallSessionLambda(((VoipAnimationFragment) this.receiver), (CallState) firstArg, (ContextHolder) secondArg, (Uuid)thirdArg, continuation, 8);
                return tar;
        }
        throw new IllegalStateException("CallSessionLambda kind " + callSessionLambda.label);
    }

    // The set-aside branches of public final Object invoke(Object arg0, Object arg1).
    static Object setAside1(CallSessionLambda callSessionLambda, Object... args) {
        switch (callSessionLambda.label) {
            case 1:
                CallSessionLambda foo = (CallSessionLambda)create(((CoroutineScope)arg0), ((Continuation)arg1));
                foo.invokeSuspend(result);
                return result;
            case 0:
                CallSessionLambda call = (CallSessionLambda)create(((CoroutineScope)arg0), ((Continuation)arg1));
                call.invokeSuspend(result);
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
            case 7:
                CallSessionLambda goo = (CallSessionLambda)create(((ContentHolder2)arg0), ((Continuation)arg1));
                goo.invokeSuspend(result);
                return result;
        }
        throw new IllegalStateException("CallSessionLambda kind " + callSessionLambda.label);
    }

    // The set-aside branches of public final Object invokeSuspend(Object result).
    static Object setAside2(CallSessionLambda callSessionLambda, Object... args) {
        switch (callSessionLambda.label) {
                case 1:
                    CoroutineScope parent = ((CoroutineScope)receiver);
                    ResultKt.throwOnFailure(result);
                    XavatarRequest source = (XavatarRequest)firstArg;
                    XavatarScreenBinding binding2 = (XavatarScreenBinding)secondArg;
                    XavatarFragment target = (XavatarFragment) thirdArg;
                    binding2.view.setOnClickListener(new ClickListener(1, target, source));
                    return Unit.INSTANCE;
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
        throw new IllegalStateException("CallSessionLambda kind " + callSessionLambda.label);
    }
}
