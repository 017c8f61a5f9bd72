/*
 * Pushes a requested enabled value onto a chat repository's media track from inside a coroutine.
 * The only constructor fixes caseId at 2, so the switches in every entry point throw
 * IllegalStateException for any other value. invoke runs the work on a fresh copy built by create
 * with the caller's continuation, so this instance acts as a template. invokeSuspend then updates
 * the track, the repository and its observable state, but only when the repository is not disposed
 * and the track's state differs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.util.Log;

import com.google.android.material.button.MaterialButton;

import org.webrtc.MediaStreamTrack;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body whose work is selected by {@code caseId}.
 */
public final class CameraUseCaseCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final int caseId;
    public final Object target;
    public boolean enabled;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 2:
                return ((CameraUseCaseCoroutine)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit2.INSTANCE);
            default:
                throw new IllegalStateException("CameraUseCaseCoroutine kind " + this.caseId);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (this.caseId) {
            case 2: {
                // Rethrows here if the coroutine was resumed with a failure result, before any
                // track state is touched.
                ResultKt.throwOnFailure(p1);
                ChatRepository chatRepository = (ChatRepository)this.target;
                MediaStreamTrack mediaTrack = chatRepository.track;
                if(!chatRepository.getDisposed()) {
                    // Skips all three writes when the track already matches. For example,
                    // requesting true on an already enabled track changes nothing.
                    if (this.enabled != mediaTrack.enabled()) {
                        mediaTrack.setEnabled(this.enabled);
                        chatRepository.setEnabled(this.enabled);
                        // The observable state is written last, so observers see the new value
                        // only after both the track and the repository hold it.
                        chatRepository.enabledState.setValue(this.enabled);
                    }
                }
                return Unit2.INSTANCE;
            }
            default:
                throw new IllegalStateException("CameraUseCaseCoroutine kind " + this.caseId);
        }
    }

    public CameraUseCaseCoroutine(ChatRepository repo, boolean flag, Continuation predicate) {
        // Arity 2 matches the two-argument invoke that callers use to start this body.
        super(2, predicate);
        this.caseId = 2;
        this.target = repo;
        this.enabled = flag;
    }

    @Override
    public final Continuation create(Continuation cont, Object enabled) {
        switch (this.caseId) {
            case 2: {
                // The second argument is ignored. The copy carries the same repository and flag
                // and is bound to the new continuation.
                return new CameraUseCaseCoroutine(((ChatRepository)this.target), this.enabled, cont);
            }
            default:
                throw new IllegalStateException("CameraUseCaseCoroutine kind " + this.caseId);
        }
    }
}
