/*
 * Coroutine body that looks through the repository's peer connection for the transceiver whose
 * sender carries the repository's track, matched by track id, and sets its direction. The work is
 * skipped if the repository is disposed. create copies the captured repository and direction into
 * a fresh instance. invoke builds that copy and runs invokeSuspend once with Unit. The body has no
 * suspension points, so it finishes within that single call.
 */
package unnamed;

import java.util.Iterator;

import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class SetTransceiverDirectionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RtpTransceiver.RtpTransceiverDirection $direction;
    public final ChatRepository this$0;

    public SetTransceiverDirectionContinuation(ChatRepository chatRepository, RtpTransceiver.RtpTransceiverDirection rtpTransceiverDirection, Continuation continuation) {
        super(2, continuation);
        this.this$0 = chatRepository;
        this.$direction = rtpTransceiverDirection;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A fresh instance is created for each call, so the state of this instance is never
        // reused. The scope argument is cast and then ignored by create.
        SetTransceiverDirectionContinuation continuation = (SetTransceiverDirectionContinuation) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetTransceiverDirectionContinuation(this.this$0, this.$direction, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // If the value carries a failure, its exception is rethrown here before any work runs.
        ResultKt.throwOnFailure(value);
        ChatRepository chatRepository = this.this$0;
        // The direction is only changed while the repository is not disposed; otherwise this step
        // does nothing.
        if (!chatRepository.getDisposed()) {
            WebRtcConnection connection = chatRepository.connection;
            MediaStreamTrack track = chatRepository.track;
            RtpTransceiver.RtpTransceiverDirection direction = this.$direction;
            // The track's id is read once, before the loop. A null track throws
            // NullPointerException here.
            String trackId = track.id();
            // Look for the transceiver whose sender carries the same track
            Iterator iterator = connection.getPeerConnection().getTransceivers().iterator();
            RtpTransceiver found = null;
            while (iterator.hasNext()) {
                RtpTransceiver candidate = (RtpTransceiver) iterator.next();
                // A candidate with no sender, or a sender with no track, yields a null id.
                // areEqual treats two nulls as equal, so such a candidate matches only when the
                // repository's own track id is null.
                String senderTrackId = null;
                RtpSender sender = candidate.getSender();
                if (sender != null) {
                    MediaStreamTrack senderTrack = sender.track();
                    if (senderTrack != null) {
                        senderTrackId = senderTrack.id();
                    }
                }
                if (Intrinsics.areEqual(senderTrackId, trackId)) {
                    found = candidate;
                    // The first match wins. If two transceivers send the same track, only the
                    // earlier one in the list gets the new direction.
                    break;
                }
            }
            // When no transceiver matches, nothing changes and the body still returns Unit.
            if (found != null) {
                found.setDirection(direction);
            }
        }
        return Unit.INSTANCE;
    }
}
