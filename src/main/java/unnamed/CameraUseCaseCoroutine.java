package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.util.Log;

import com.google.android.material.button.MaterialButton;

import org.webrtc.MediaStreamTrack;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body whose work is selected by {@code caseId}.
 */
public final class CameraUseCaseCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * caseId selects both the target type and the action: 0 feedback, 1 connectivity, 2 chat
     * track, 3 camera resume mode, anything else a button.
     */
    public final int caseId;
    public final Object target;
    public boolean enabled;

    public CameraUseCaseCoroutine(Object arg0, CoroutineContinuation arg1, int arg2) {
        super(2, arg1);
        this.caseId = arg2;
        this.target = arg0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 0:
                // Each invocation makes a fresh instance through create and runs it at once with
                // Unit.
                return ((CameraUseCaseCoroutine)this.create((CoroutineContinuation)p2, (Boolean)p1)).invokeSuspend(Unit2.INSTANCE);
            case 1:
                return ((CameraUseCaseCoroutine)this.create((CoroutineContinuation)p2, (Boolean)p1)).invokeSuspend(Unit2.INSTANCE);
            case 2:
                return ((CameraUseCaseCoroutine)this.create((CoroutineContinuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit2.INSTANCE);
            case 3:
                return ((CameraUseCaseCoroutine)this.create((CoroutineContinuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit2.INSTANCE);
            default:
                return ((CameraUseCaseCoroutine)this.create((CoroutineContinuation)p2, (Boolean)p1)).invokeSuspend(Unit2.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (this.caseId) {
            case 0: {
                CommonKt.throwOnFailure(p1);
                ((FeedbackController)this.target).feedback.setValence(Valence.Positive, this.enabled);
                return Unit2.INSTANCE;
            }
            case 1: {
                CommonKt.throwOnFailure(p1);
                // The gate is triggered only when the flag is false.
                if (!this.enabled) {
                    ((ConnectivityGate)this.target).trigger();
                }

                return Unit2.INSTANCE;
            }
            case 2: {
                CommonKt.throwOnFailure(p1);
                ChatRepository chatRepository = (ChatRepository)this.target;
                MediaStreamTrack mediaTrack = chatRepository.track;
                // A disposed repository is left untouched; the track is changed only when its
                // native enabled state differs from the flag.
                if(!chatRepository.getDisposed()) {
                    if (this.enabled != mediaTrack.enabled()) {
                        mediaTrack.setEnabled(this.enabled);
                        chatRepository.setEnabled(this.enabled);
                        chatRepository.enabledState.setValue(this.enabled);
                    }
                }
                return Unit2.INSTANCE;
            }
            case 3: {
                CommonKt.throwOnFailure(p1);
                // A camera that is already closed skips setup and only logs at debug level.
                if (((CameraUseCase)this.target).closeState.isClosed()) {
                    if(AnalyticsLogger.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before setActiveResumeMode, skipping setup.");
                    }
                } else {
                    CameraSessionProvider sessionProvider = ((CameraUseCase) this.target).sessionHolder.get();
                    boolean active = this.enabled;
                    ResumeModeState provider2 = sessionProvider.resumeState;
                    Object lock = provider2.lock;
                    // The resume mode is written under the provider's own lock, so it is
                    // serialised with other users of that lock.
                    synchronized(lock) {
                        provider2.activeResumeMode = active;
                    }
                }
                return Unit2.INSTANCE;
            }
            default: {
                CommonKt.throwOnFailure(p1);
                ((MaterialButton)((ButtonHolder)this.target).views.button).setActivated(this.enabled);
                return Unit2.INSTANCE;
            }
        }
    }

    public CameraUseCaseCoroutine(ChatRepository repo, boolean flag, CoroutineContinuation predicate) {
        super(2, predicate);
        this.caseId = 2;
        this.target = repo;
        this.enabled = flag;
    }

    public CameraUseCaseCoroutine(CoroutineContinuation completion, CameraUseCase supplier, boolean shouldNotify) {
        super(2, completion);
        this.caseId = 3;
        this.target = supplier;
        this.enabled = shouldNotify;
    }

    /**
     * Cases 2 and 3 keep this instance's flag and ignore the argument; the other cases take the
     * flag from the argument as a Boolean.
     */
    @Override
    public final CoroutineContinuation create(CoroutineContinuation cont, Object enabled) {
        switch (this.caseId) {
            case 0: {
                CameraUseCaseCoroutine cont2 = new CameraUseCaseCoroutine((FeedbackController)this.target, cont, 0);
                cont2.enabled = (Boolean)enabled;
                return cont2;
            }
            case 1: {
                CameraUseCaseCoroutine cont2 = new CameraUseCaseCoroutine((ConnectivityGate)this.target, cont, 1);
                cont2.enabled = (Boolean)enabled;
                return cont2;
            }
            case 2: {
                return new CameraUseCaseCoroutine(((ChatRepository)this.target), this.enabled, cont);
            }
            case 3: {
                return new CameraUseCaseCoroutine(cont, ((CameraUseCase)this.target), this.enabled);
            }
            default: {
                CameraUseCaseCoroutine cont2 = new CameraUseCaseCoroutine((ButtonHolder)this.target, cont, 4);
                cont2.enabled = (Boolean)enabled;
                return cont2;
            }
        }
    }
}
