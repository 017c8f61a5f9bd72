/*
 * Coroutine body that builds a local video track on a WebRtcConnection and returns it as a
 * WebRtcLocalVideoTrack. It first checks that the connection is not disposed and has an EGL
 * context. It then creates a texture helper, a video source and a disabled track, and adds the
 * track to the peer connection. It finds the transceiver that owns the new sender, applies the
 * configured direction, and stores and publishes the wrapped track. create copies the captured
 * arguments into a fresh instance for a new continuation, and invoke runs that copy's
 * invokeSuspend. Only kind 6 is handled; any other label throws IllegalStateException.
 */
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

public final class CallSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses which body create and invokeSuspend run; 6 is the only value with a body.
     */
    public final int label;
    /**
     * For kind 6 this holds the WebRtcConnection whose peer connection, factory bundle and track
     * list are used.
     */
    public Object receiver;
    /**
     * For kind 6 these three hold, in order, the capturer, the transceiver config and the
     * CallCamera state handed to the local track.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (label) {
            case 6:
                CallSessionLambda bor = new CallSessionLambda(((WebRtcConnection) this.receiver), (CameraVideoCapturer)firstArg, (RtpTransceiverConfig)secondArg, (CallCamera)thirdArg, continuation, 6);
                return bor;
            default:
                throw new IllegalStateException("CallSessionLambda kind " + label);
        }
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit result = Unit.INSTANCE;
        switch (label) {
            case 6:
                CallSessionLambda arf = (CallSessionLambda)create(((CoroutineScope)arg0), ((Continuation)arg1));
                return arf.invokeSuspend(result);
        }
        CallSessionLambda tar = (CallSessionLambda)create(((CoroutineScope)arg0), ((Continuation)arg1));
        tar.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 6:
                    // A failed resume result is rethrown here before any media objects are
                    // allocated.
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

                    // Checked first so nothing is allocated through the factory bundle of a
                    // disposed connection.
                    if (_this.getDisposed()) throw new WebRtcException("trying to invoke method on disposed object", null);
                    PeerConnectionBundle peerFactoryHolder = _this.getMediaSession();
                    EglBase eglBase = peerFactoryHolder.eglBase;
                    PeerConnectionFactory peerConnectionFactory = peerFactoryHolder.factory;

                    EglBase.Context context = null;
                    if (eglBase != null) {
                        context = eglBase.getEglBaseContext();
                    }
                    // Video tracks need a shared EGL context for the texture helper, so a bundle
                    // without an EglBase cannot create one.
                    if (context == null) {
                        throw new WebRtcException("Trying to create video track on call without video " +
                                "support", (Throwable)null);
                    }
                    // Holds whatever the creation block throws so the cleanup below can run before
                    // it is rethrown.
                    Throwable error;
                    try {
                        textureHelper = SurfaceTextureHelper.create("camera", (EglBase.Context)context, false, new YuvConverter());
                        boolean isScreenCapture = capturer instanceof ScreenCapturerAndroid;
                        // The first flag marks screen-capture sources as screencasts; the second
                        // asks WebRTC to align frame timestamps.
                        videoSource = peerConnectionFactory.createVideoSource(isScreenCapture, true);
                        String trackId = ByteBufferUtils.newId().toString();
                        videoTrack = peerConnectionFactory.createVideoTrack(trackId, videoSource);
                        // The track is added disabled; enabling it is left to code working with
                        // the returned local track.
                        videoTrack.setEnabled(false);
                        RtpSender sender = peerConnection.addTrack(videoTrack);
                        config.getClass();
                        // Changes to the fetched RtpParameters only take effect once written back
                        // with setParameters, so the default header extensions are appended and
                        // then set.
                        if (config.active) {
                            RtpParameters parameters = sender.getParameters();
                            parameters.getClass();
                            if ((config.active)) {
                                parameters.getHeaderExtensions().addAll((Collection)HeaderExtensions.DEFAULT);
                            }

                            sender.setParameters(parameters);
                        }

                        Iterable transceivers = peerConnection.getTransceivers();
                        transceivers.getClass();
                        Iterator transceiverIterator = transceivers.iterator();

                        Object candidate;
                        boolean matches;
                        // Linear search for the transceiver whose sender id equals that of the
                        // sender addTrack returned; if none matches, NoSuchElementException goes
                        // to the cleanup path.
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
                        // From here the local track holds the track, source, capturer and texture
                        // helper; none of them are disposed on success.
                        WebRtcLocalVideoTrack localTrack = new WebRtcLocalVideoTrack(_this, videoTrack, videoSource, capturer, format, textureHelper, sourceState);
                        videoTracks.add(localTrack);
                        // Publishes a copy so collectors get a fixed list rather than the
                        // ArrayList that later additions change.
                        _this.getTrackStateFlow().setValue(CollectionsKt.toList((Iterable)videoTracks));
                        return localTrack;
                    } catch (Throwable e) {
                        error = e;
                    }

                    // Cleanup on failure: the capturer is always disposed, then the source, helper
                    // and track only if they were created before the error.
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
                default:
                    throw new IllegalStateException("CallSessionLambda kind " + label);
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, checked ones included, without wrapping.
            throw rethrow(thrown);
        }
    }

    public CallSessionLambda(Object receiver, Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, int caseIndex) {
        // Arity 2 matches Function2, whose invoke takes the scope and the continuation.
        super(2, continuation);
        this.label = caseIndex;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Leaves receiver null; this and the next constructor differ only in the order of their
     * parameters.
     */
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
