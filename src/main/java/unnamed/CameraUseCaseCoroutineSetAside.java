package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.util.Log;

import com.google.android.material.button.MaterialButton;

/*
 * CameraUseCaseCoroutine's set-aside kinds 0, 1, 3 and 4 (the default branch). This file stays out
 * of the build. CameraUseCaseCoroutine is R8's merge of several small suspend lambdas; the only
 * kind app code creates is 2 (ChatRepository.applyEnabled: CameraUseCaseCoroutine(this, enabled,
 * null)). Nothing creates kinds 0, 1, 3 or 4 (grep of "CameraUseCaseCoroutine" over src and stubs,
 * Java and Kotlin; the (target, completion, kind) and (completion, CameraUseCase, boolean)
 * constructors are called only from the class's own create), and each needs more than small mends:
 *  0 FeedbackController (and its feedback.setValence), Valence: missing
 *  1 ConnectivityGate.trigger(): missing member
 *  3 CameraUseCase, CameraSessionProvider, ResumeModeState (camera2 interop internals): missing
 *  4 ButtonHolder.views: missing member
 * and all of them CommonKt (kotlin.ResultKt) and CoroutineContinuation (kotlin's Continuation).
 * The lines below are CameraUseCaseCoroutine's, unchanged (this stands for the lambda);
 * CameraUseCaseCoroutine throws for these kinds.
 */
final class CameraUseCaseCoroutineSetAside {
    public final int caseId;
    public final Object target;
    public boolean enabled;

    public CameraUseCaseCoroutine(Object arg0, CoroutineContinuation arg1, int arg2) {
        super(2, arg1);
        this.caseId = arg2;
        this.target = arg0;
    }

    // The set-aside branches of public final Object invoke(Object p1, Object p2).
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 0:
                // Each invocation makes a fresh instance through create and runs it at once with
                // Unit.
                return ((CameraUseCaseCoroutine)this.create((CoroutineContinuation)p2, (Boolean)p1)).invokeSuspend(Unit2.INSTANCE);
            case 1:
                return ((CameraUseCaseCoroutine)this.create((CoroutineContinuation)p2, (Boolean)p1)).invokeSuspend(Unit2.INSTANCE);
            case 3:
                return ((CameraUseCaseCoroutine)this.create((CoroutineContinuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit2.INSTANCE);
            default:
                return ((CameraUseCaseCoroutine)this.create((CoroutineContinuation)p2, (Boolean)p1)).invokeSuspend(Unit2.INSTANCE);
        }
    }

    // The set-aside branches of public final Object invokeSuspend(Object p1).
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

    public CameraUseCaseCoroutine(CoroutineContinuation completion, CameraUseCase supplier, boolean shouldNotify) {
        super(2, completion);
        this.caseId = 3;
        this.target = supplier;
        this.enabled = shouldNotify;
    }

    // The set-aside branches of public final CoroutineContinuation create(CoroutineContinuation cont, Object enabled).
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
