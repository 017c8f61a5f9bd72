package com.garvivel.messenger.voip.call;

import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.UUID;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/**
 * Messages of the one-to-one (peer to peer) call signalling. Each is read and written by its
 * generated adapter P2PSignaling_NAMEJsonAdapter beside this file, which uses the fields and the
 * all-fields constructor.
 */
public final class P2PSignaling {

    /** A call offered to this user: who calls, in which room, with or without video. */
    @JsonClass(generateAdapter = true)
    public static final class IncomingCall {
        public final UUID caller;
        public final UUID room;
        public final boolean videoCall;
        public final List<IceSignaling.IceServer> iceServers;

        public IncomingCall(UUID caller, UUID room, boolean videoCall, List<IceSignaling.IceServer> iceServers) {
            this.caller = caller;
            this.room = room;
            this.videoCall = videoCall;
            this.iceServers = iceServers;
        }
    }

    /** An ICE candidate that the peer found. */
    @JsonClass(generateAdapter = true)
    public static final class NewIceCandidate {
        public final UUID user;
        public final UUID room;
        public final IceCandidate candidate;

        public NewIceCandidate(UUID user, UUID room, IceCandidate candidate) {
            this.user = user;
            this.room = room;
            this.candidate = candidate;
        }
    }

    /** ICE candidates that the peer withdrew. */
    @JsonClass(generateAdapter = true)
    public static final class RemoveIceCandidates {
        public final UUID user;
        public final UUID room;
        public final List<IceCandidate> candidates;

        public RemoveIceCandidates(UUID user, UUID room, List<IceCandidate> candidates) {
            this.user = user;
            this.room = room;
            this.candidates = candidates;
        }
    }

    /** The session description (offer or answer) of one side of the call. */
    @JsonClass(generateAdapter = true)
    public static final class VoIPConfigured {
        public final UUID user;
        public final UUID room;
        public final SessionDescription.Type type;
        public final String sdp;

        public VoIPConfigured(UUID user, UUID room, SessionDescription.Type type, String sdp) {
            this.user = user;
            this.room = room;
            this.type = type;
            this.sdp = sdp;
        }
    }

    /** The call's session: who, which room, and the ICE servers to use. */
    @JsonClass(generateAdapter = true)
    public static final class VoIPSession {
        public final UUID user;
        public final UUID room;
        public final List<IceSignaling.IceServer> iceServers;

        public VoIPSession(UUID user, UUID room, List<IceSignaling.IceServer> iceServers) {
            this.user = user;
            this.room = room;
            this.iceServers = iceServers;
        }
    }

    /** The peer cannot take a call; the ICE servers are sent back all the same. */
    @JsonClass(generateAdapter = true)
    public static final class VoIPUnsupported {
        public final List<IceSignaling.IceServer> iceServers;

        public VoIPUnsupported(List<IceSignaling.IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }
}
