/*
 * Stand-in for WebRTC's native library (libjingle_peerconnection_so), which the JVM cannot load:
 * the library's own Java classes (io.getstream:stream-webrtc-android) run as served, and each
 * native method the app's call path reaches is given a Java body here, as a Robolectric shadow of
 * its class (robolectric.properties instruments org.webrtc and names these shadows; Robolectric
 * already makes System.loadLibrary a no-op). The native objects are plain records behind the
 * handles the Java side keeps. The engine is a loopback: no audio or video flows and no network is
 * used; a peer connection makes its offer and answer from its transceivers (one m-line each), keeps
 * the local and remote descriptions with WebRTC's signaling states, takes ICE candidates, and
 * reports its ICE and connection states CONNECTED once an offer and its answer are both applied.
 * Its callbacks run on one "signaling_thread", as the native library runs them.
 */
package org.webrtc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

public final class NativeStandIn {
    private NativeStandIn() {
    }

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Object> OBJECTS = new ConcurrentHashMap<>();
    private static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "signaling_thread");
        thread.setDaemon(true);
        return thread;
    });

    /** Keeps a native object and gives its handle (used by the audio module's stand-in too). */
    public static long put(Object object) {
        long handle = NEXT_HANDLE.getAndIncrement();
        OBJECTS.put(handle, object);
        return handle;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(long handle) {
        return (T) OBJECTS.get(handle);
    }

    /** A native object with no state of its own (factories, the audio device module, sources). */
    public static final class Plain {
        final String what;

        public Plain(String what) {
            this.what = what;
        }
    }

    static final class Track {
        final String id;
        final String kind;
        volatile boolean enabled = true;
        volatile MediaStreamTrack.State state = MediaStreamTrack.State.LIVE;

        Track(String id, String kind) {
            this.id = id;
            this.kind = kind;
        }
    }

    static final class Sender {
        final String id;
        final String kind;
        volatile long track;
        volatile List<String> streams;

        Sender(String id, String kind, long track, List<String> streams) {
            this.id = id;
            this.kind = kind;
            this.track = track;
            this.streams = streams;
        }
    }

    static final class Receiver {
        final String id;
        final long track;

        Receiver(String id, long track) {
            this.id = id;
            this.track = track;
        }
    }

    static final class Transceiver {
        final String kind;
        final long sender;
        final long receiver;
        volatile String mid;
        volatile RtpTransceiver.RtpTransceiverDirection direction;
        volatile RtpTransceiver.RtpTransceiverDirection current;

        Transceiver(String kind, long sender, long receiver, RtpTransceiver.RtpTransceiverDirection direction) {
            this.kind = kind;
            this.sender = sender;
            this.receiver = receiver;
            this.direction = direction;
        }
    }

    /** A peer connection: its observer, its transceivers, its descriptions and states. */
    static final class Connection {
        final PeerConnection.Observer observer;
        final List<Long> transceivers = new ArrayList<>();
        PeerConnection.SignalingState signaling = PeerConnection.SignalingState.STABLE;
        PeerConnection.IceConnectionState ice = PeerConnection.IceConnectionState.NEW;
        PeerConnection.PeerConnectionState state = PeerConnection.PeerConnectionState.NEW;
        PeerConnection.IceGatheringState gathering = PeerConnection.IceGatheringState.NEW;
        SessionDescription local;
        SessionDescription remote;
        int version;
        final List<IceCandidate> remoteCandidates = new ArrayList<>();

        Connection(PeerConnection.Observer observer) {
            this.observer = observer;
        }
    }

    static Transceiver newTransceiver(String kind, long track, List<String> streams, RtpTransceiver.RtpTransceiverDirection direction) {
        long sender = put(new Sender("sender-" + NEXT_HANDLE.get(), kind, track, streams));
        // The receiving side's track, as the engine makes one for each transceiver.
        long remoteTrack = put(new Track("remote-" + kind + "-" + NEXT_HANDLE.get(), kind));
        long receiver = put(new Receiver("receiver-" + NEXT_HANDLE.get(), remoteTrack));
        return new Transceiver(kind, sender, receiver, direction);
    }

    // ---- factories ----

    @Implements(PeerConnectionFactory.class)
    public static class FactoryNatives {
        @Implementation
        protected static PeerConnectionFactory nativeCreatePeerConnectionFactory(Context context,
                PeerConnectionFactory.Options options, long nativeAudioDeviceModule, long audioEncoderFactory,
                long audioDecoderFactory, VideoEncoderFactory encoderFactory, VideoDecoderFactory decoderFactory,
                long nativeAudioProcessor, long nativeFecControllerFactory, long nativeNetworkControllerFactory,
                long nativeNetworkStatePredictorFactory, long neteqFactory) {
            return new PeerConnectionFactory(put(new Plain("factory")));
        }

        @Implementation
        protected static long nativeCreatePeerConnection(long factory, PeerConnection.RTCConfiguration rtcConfig,
                MediaConstraints constraints, long nativeObserver, SSLCertificateVerifier sslCertificateVerifier) {
            PeerConnection.Observer observer = get(nativeObserver);
            return put(new Connection(observer));
        }

        @Implementation
        protected static long nativeCreateAudioSource(long factory, MediaConstraints constraints) {
            return put(new Plain("audio source"));
        }

        @Implementation
        protected static long nativeCreateVideoSource(long factory, boolean isScreencast, boolean alignTimestamps) {
            return put(new Plain("video source"));
        }

        @Implementation
        protected static long nativeCreateAudioTrack(long factory, String id, long nativeSource) {
            return put(new Track(id, MediaStreamTrack.AUDIO_TRACK_KIND));
        }

        @Implementation
        protected static long nativeCreateVideoTrack(long factory, String id, long nativeVideoSource) {
            return put(new Track(id, MediaStreamTrack.VIDEO_TRACK_KIND));
        }
    }

    @Implements(BuiltinAudioEncoderFactoryFactory.class)
    public static class EncoderFactoryNatives {
        @Implementation
        protected static long nativeCreateBuiltinAudioEncoderFactory() {
            return put(new Plain("audio encoder factory"));
        }
    }

    @Implements(BuiltinAudioDecoderFactoryFactory.class)
    public static class DecoderFactoryNatives {
        @Implementation
        protected static long nativeCreateBuiltinAudioDecoderFactory() {
            return put(new Plain("audio decoder factory"));
        }
    }

    @Implements(MediaSource.class)
    public static class SourceNatives {
        @Implementation
        protected static MediaSource.State nativeGetState(long pointer) {
            return OBJECTS.containsKey(pointer) ? MediaSource.State.LIVE : MediaSource.State.ENDED;
        }
    }

    // ---- tracks, senders, receivers, transceivers ----

    @Implements(MediaStreamTrack.class)
    public static class TrackNatives {
        @Implementation
        protected static String nativeGetId(long track) {
            return NativeStandIn.<Track>get(track).id;
        }

        @Implementation
        protected static String nativeGetKind(long track) {
            return NativeStandIn.<Track>get(track).kind;
        }

        @Implementation
        protected static boolean nativeGetEnabled(long track) {
            return NativeStandIn.<Track>get(track).enabled;
        }

        @Implementation
        protected static boolean nativeSetEnabled(long track, boolean enabled) {
            NativeStandIn.<Track>get(track).enabled = enabled;
            return true;
        }

        @Implementation
        protected static MediaStreamTrack.State nativeGetState(long track) {
            return NativeStandIn.<Track>get(track).state;
        }
    }

    @Implements(RtpSender.class)
    public static class SenderNatives {
        @Implementation
        protected static boolean nativeSetTrack(long rtpSender, long nativeTrack) {
            NativeStandIn.<Sender>get(rtpSender).track = nativeTrack;
            return true;
        }

        @Implementation
        protected static long nativeGetTrack(long rtpSender) {
            return NativeStandIn.<Sender>get(rtpSender).track;
        }

        @Implementation
        protected static void nativeSetStreams(long rtpSender, List<String> streamIds) {
            NativeStandIn.<Sender>get(rtpSender).streams = new ArrayList<>(streamIds);
        }

        @Implementation
        protected static List<String> nativeGetStreams(long rtpSender) {
            return new ArrayList<>(NativeStandIn.<Sender>get(rtpSender).streams);
        }

        @Implementation
        protected static String nativeGetId(long rtpSender) {
            return NativeStandIn.<Sender>get(rtpSender).id;
        }

        @Implementation
        protected static String nativeGetMediaType(long rtpSender) {
            return NativeStandIn.<Sender>get(rtpSender).kind;
        }
    }

    @Implements(RtpReceiver.class)
    public static class ReceiverNatives {
        @Implementation
        protected static long nativeGetTrack(long rtpReceiver) {
            return NativeStandIn.<Receiver>get(rtpReceiver).track;
        }

        @Implementation
        protected static String nativeGetId(long rtpReceiver) {
            return NativeStandIn.<Receiver>get(rtpReceiver).id;
        }
    }

    @Implements(RtpTransceiver.class)
    public static class TransceiverNatives {
        @Implementation
        protected static MediaStreamTrack.MediaType nativeGetMediaType(long rtpTransceiver) {
            return MediaStreamTrack.AUDIO_TRACK_KIND.equals(NativeStandIn.<Transceiver>get(rtpTransceiver).kind)
                    ? MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO : MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
        }

        @Implementation
        protected static String nativeGetMid(long rtpTransceiver) {
            return NativeStandIn.<Transceiver>get(rtpTransceiver).mid;
        }

        @Implementation
        protected static RtpSender nativeGetSender(long rtpTransceiver) {
            return new RtpSender(NativeStandIn.<Transceiver>get(rtpTransceiver).sender);
        }

        @Implementation
        protected static RtpReceiver nativeGetReceiver(long rtpTransceiver) {
            return new RtpReceiver(NativeStandIn.<Transceiver>get(rtpTransceiver).receiver);
        }

        @Implementation
        protected static boolean nativeStopped(long rtpTransceiver) {
            return NativeStandIn.<Transceiver>get(rtpTransceiver).direction == RtpTransceiver.RtpTransceiverDirection.STOPPED;
        }

        @Implementation
        protected static RtpTransceiver.RtpTransceiverDirection nativeDirection(long rtpTransceiver) {
            return NativeStandIn.<Transceiver>get(rtpTransceiver).direction;
        }

        @Implementation
        protected static RtpTransceiver.RtpTransceiverDirection nativeCurrentDirection(long rtpTransceiver) {
            return NativeStandIn.<Transceiver>get(rtpTransceiver).current;
        }

        @Implementation
        protected static void nativeStopStandard(long rtpTransceiver) {
            NativeStandIn.<Transceiver>get(rtpTransceiver).direction = RtpTransceiver.RtpTransceiverDirection.STOPPED;
        }

        @Implementation
        protected static boolean nativeSetDirection(long rtpTransceiver, RtpTransceiver.RtpTransceiverDirection rtpTransceiverDirection) {
            NativeStandIn.<Transceiver>get(rtpTransceiver).direction = rtpTransceiverDirection;
            return true;
        }
    }

    // ---- the peer connection ----

    @Implements(PeerConnection.class)
    public static class ConnectionNatives {
        @RealObject
        private PeerConnection real;

        private Connection connection() {
            return get(real.getNativeOwnedPeerConnection());
        }

        @Implementation
        protected static long nativeCreatePeerConnectionObserver(PeerConnection.Observer observer) {
            return put(observer);
        }

        @Implementation
        protected SessionDescription nativeGetLocalDescription() {
            synchronized (connection()) {
                return connection().local;
            }
        }

        @Implementation
        protected SessionDescription nativeGetRemoteDescription() {
            synchronized (connection()) {
                return connection().remote;
            }
        }

        @Implementation
        protected PeerConnection.SignalingState nativeSignalingState() {
            synchronized (connection()) {
                return connection().signaling;
            }
        }

        @Implementation
        protected PeerConnection.IceConnectionState nativeIceConnectionState() {
            synchronized (connection()) {
                return connection().ice;
            }
        }

        @Implementation
        protected PeerConnection.PeerConnectionState nativeConnectionState() {
            synchronized (connection()) {
                return connection().state;
            }
        }

        @Implementation
        protected PeerConnection.IceGatheringState nativeIceGatheringState() {
            synchronized (connection()) {
                return connection().gathering;
            }
        }

        @Implementation
        protected boolean nativeSetConfiguration(PeerConnection.RTCConfiguration config) {
            return true;
        }

        @Implementation
        protected RtpSender nativeAddTrack(long track, List<String> streamIds) {
            Connection connection = connection();
            Transceiver transceiver = newTransceiver(NativeStandIn.<Track>get(track).kind, track, new ArrayList<>(streamIds),
                    RtpTransceiver.RtpTransceiverDirection.SEND_RECV);
            synchronized (connection) {
                connection.transceivers.add(put(transceiver));
            }
            negotiationNeeded(connection);
            return new RtpSender(transceiver.sender);
        }

        @Implementation
        protected RtpTransceiver nativeAddTransceiverWithTrack(long track, RtpTransceiver.RtpTransceiverInit init) {
            return addTransceiver(NativeStandIn.<Track>get(track).kind, track, init);
        }

        @Implementation
        protected RtpTransceiver nativeAddTransceiverOfType(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
            String kind = mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO ? MediaStreamTrack.AUDIO_TRACK_KIND
                    : MediaStreamTrack.VIDEO_TRACK_KIND;
            return addTransceiver(kind, 0, init);
        }

        private RtpTransceiver addTransceiver(String kind, long track, RtpTransceiver.RtpTransceiverInit init) {
            Connection connection = connection();
            long handle = put(newTransceiver(kind, track, init.getStreamIds(),
                    RtpTransceiver.RtpTransceiverDirection.fromNativeIndex(init.getDirectionNativeIndex())));
            synchronized (connection) {
                connection.transceivers.add(handle);
            }
            negotiationNeeded(connection);
            return new RtpTransceiver(handle);
        }

        @Implementation
        protected List<RtpTransceiver> nativeGetTransceivers() {
            List<RtpTransceiver> list = new ArrayList<>();
            for (long handle : handles()) {
                list.add(new RtpTransceiver(handle));
            }
            return list;
        }

        @Implementation
        protected List<RtpSender> nativeGetSenders() {
            List<RtpSender> list = new ArrayList<>();
            for (long handle : handles()) {
                list.add(new RtpSender(NativeStandIn.<Transceiver>get(handle).sender));
            }
            return list;
        }

        @Implementation
        protected List<RtpReceiver> nativeGetReceivers() {
            List<RtpReceiver> list = new ArrayList<>();
            for (long handle : handles()) {
                list.add(new RtpReceiver(NativeStandIn.<Transceiver>get(handle).receiver));
            }
            return list;
        }

        @Implementation
        protected boolean nativeRemoveTrack(long sender) {
            NativeStandIn.<Sender>get(sender).track = 0;
            negotiationNeeded(connection());
            return true;
        }

        private List<Long> handles() {
            Connection connection = connection();
            synchronized (connection) {
                return new ArrayList<>(connection.transceivers);
            }
        }

        @Implementation
        protected void nativeCreateOffer(SdpObserver observer, MediaConstraints constraints) {
            Connection connection = connection();
            SIGNALING.execute(() -> observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp(connection, null))));
        }

        @Implementation
        protected void nativeCreateAnswer(SdpObserver observer, MediaConstraints constraints) {
            Connection connection = connection();
            SIGNALING.execute(() -> {
                SessionDescription remote;
                synchronized (connection) {
                    remote = connection.signaling == PeerConnection.SignalingState.HAVE_REMOTE_OFFER ? connection.remote : null;
                }
                if (remote == null) {
                    observer.onCreateFailure("CreateAnswer called without a remote offer");
                } else {
                    observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp(connection, remote)));
                }
            });
        }

        @Implementation
        protected void nativeSetLocalDescription(SdpObserver observer, SessionDescription sdp) {
            apply(connection(), observer, sdp, true);
        }

        @Implementation
        protected void nativeSetRemoteDescription(SdpObserver observer, SessionDescription sdp) {
            apply(connection(), observer, sdp, false);
        }

        @Implementation
        protected void nativeAddIceCandidateWithObserver(String sdpMid, int sdpMLineIndex, String iceCandidateSdp, AddIceObserver observer) {
            Connection connection = connection();
            SIGNALING.execute(() -> {
                boolean added;
                synchronized (connection) {
                    added = connection.remote != null;
                    if (added) {
                        connection.remoteCandidates.add(new IceCandidate(sdpMid, sdpMLineIndex, iceCandidateSdp));
                    }
                }
                if (added) {
                    observer.onAddSuccess();
                } else {
                    observer.onAddFailure("The remote description was null");
                }
            });
        }

        @Implementation
        protected boolean nativeAddIceCandidate(String sdpMid, int sdpMLineIndex, String iceCandidateSdp) {
            Connection connection = connection();
            synchronized (connection) {
                if (connection.remote == null) {
                    return false;
                }
                connection.remoteCandidates.add(new IceCandidate(sdpMid, sdpMLineIndex, iceCandidateSdp));
                return true;
            }
        }

        @Implementation
        protected boolean nativeRemoveIceCandidates(IceCandidate[] candidates) {
            Connection connection = connection();
            synchronized (connection) {
                for (IceCandidate candidate : candidates) {
                    connection.remoteCandidates.removeIf(held -> held.sdp.equals(candidate.sdp));
                }
            }
            return true;
        }

        @Implementation
        protected void nativeClose() {
            Connection connection = connection();
            synchronized (connection) {
                if (connection.signaling == PeerConnection.SignalingState.CLOSED) {
                    return;
                }
                connection.signaling = PeerConnection.SignalingState.CLOSED;
                connection.ice = PeerConnection.IceConnectionState.CLOSED;
                connection.state = PeerConnection.PeerConnectionState.CLOSED;
            }
            // As the native close, synchronously on the caller's thread.
            connection.observer.onSignalingChange(PeerConnection.SignalingState.CLOSED);
            connection.observer.onIceConnectionChange(PeerConnection.IceConnectionState.CLOSED);
            connection.observer.onConnectionChange(PeerConnection.PeerConnectionState.CLOSED);
        }
    }

    private static void negotiationNeeded(Connection connection) {
        SIGNALING.execute(connection.observer::onRenegotiationNeeded);
    }

    /**
     * Applies a local or remote description with WebRTC's signaling rules; an offer followed by its
     * answer leaves the connection STABLE, and the first such exchange connects it.
     */
    private static void apply(Connection connection, SdpObserver observer, SessionDescription sdp, boolean local) {
        SIGNALING.execute(() -> {
            PeerConnection.SignalingState before;
            PeerConnection.SignalingState after;
            String error = null;
            synchronized (connection) {
                before = connection.signaling;
                after = before;
                boolean offer = sdp.type == SessionDescription.Type.OFFER;
                boolean answer = sdp.type == SessionDescription.Type.ANSWER;
                if (offer && before == PeerConnection.SignalingState.STABLE) {
                    after = local ? PeerConnection.SignalingState.HAVE_LOCAL_OFFER : PeerConnection.SignalingState.HAVE_REMOTE_OFFER;
                } else if (answer && before == (local ? PeerConnection.SignalingState.HAVE_REMOTE_OFFER
                        : PeerConnection.SignalingState.HAVE_LOCAL_OFFER)) {
                    after = PeerConnection.SignalingState.STABLE;
                } else {
                    error = "Failed to set " + (local ? "local " : "remote ") + sdp.type.canonicalForm()
                            + " sdp: Called in wrong state: " + before;
                }
                if (error == null) {
                    if (local) {
                        connection.local = sdp;
                    } else {
                        connection.remote = sdp;
                    }
                    connection.signaling = after;
                    if (after == PeerConnection.SignalingState.STABLE) {
                        assignMids(connection);
                    }
                }
            }
            if (error != null) {
                observer.onSetFailure(error);
                return;
            }
            if (after != before) {
                connection.observer.onSignalingChange(after);
            }
            observer.onSetSuccess();
            if (after == PeerConnection.SignalingState.STABLE) {
                connect(connection);
            }
        });
    }

    /** Gives each transceiver its negotiated mid (its index) and direction once an exchange is done. */
    private static void assignMids(Connection connection) {
        for (int i = 0; i < connection.transceivers.size(); i++) {
            Transceiver transceiver = get(connection.transceivers.get(i));
            transceiver.mid = String.valueOf(i);
            transceiver.current = transceiver.direction;
        }
    }

    /** ICE over the loopback: gathered at once, checked and connected after the first exchange. */
    private static void connect(Connection connection) {
        synchronized (connection) {
            if (connection.state != PeerConnection.PeerConnectionState.NEW) {
                return;
            }
            connection.gathering = PeerConnection.IceGatheringState.COMPLETE;
            connection.ice = PeerConnection.IceConnectionState.CONNECTED;
            connection.state = PeerConnection.PeerConnectionState.CONNECTED;
        }
        PeerConnection.Observer observer = connection.observer;
        observer.onIceGatheringChange(PeerConnection.IceGatheringState.GATHERING);
        observer.onIceGatheringChange(PeerConnection.IceGatheringState.COMPLETE);
        observer.onIceConnectionChange(PeerConnection.IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnection.PeerConnectionState.CONNECTING);
        observer.onIceConnectionChange(PeerConnection.IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnection.PeerConnectionState.CONNECTED);
    }

    /**
     * The session description of the connection: an offer lists its transceivers, an answer the
     * remote offer's m-lines, each with this side's direction for it.
     */
    private static String sdp(Connection connection, SessionDescription remoteOffer) {
        StringBuilder sdp = new StringBuilder();
        List<Transceiver> transceivers = new ArrayList<>();
        int version;
        synchronized (connection) {
            for (long handle : connection.transceivers) {
                transceivers.add(get(handle));
            }
            version = ++connection.version;
        }
        sdp.append("v=0\r\no=- ").append(System.identityHashCode(connection)).append(' ').append(version)
                .append(" IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        List<String> kinds = new ArrayList<>();
        if (remoteOffer == null) {
            for (Transceiver transceiver : transceivers) {
                kinds.add(transceiver.kind);
            }
        } else {
            for (String line : remoteOffer.description.split("\r?\n")) {
                if (line.startsWith("m=")) {
                    kinds.add(line.substring(2, line.indexOf(' ')));
                }
            }
        }
        for (int i = 0; i < kinds.size(); i++) {
            String kind = kinds.get(i);
            RtpTransceiver.RtpTransceiverDirection direction = RtpTransceiver.RtpTransceiverDirection.RECV_ONLY;
            for (Transceiver transceiver : transceivers) {
                if (transceiver.kind.equals(kind)) {
                    direction = transceiver.direction;
                    transceivers.remove(transceiver);
                    break;
                }
            }
            sdp.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:").append(i)
                    .append("\r\na=").append(direction.name().toLowerCase().replace("_", "")).append("\r\n");
        }
        return sdp.toString();
    }
}
