package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.ResultKt;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;
import android.view.View;

import com.garvivel.messenger.camera.PermissionState;
import com.garvivel.messenger.camera.RecordingState;

import accountbindings.DialogEmailBinding;
import accountbindings.DialogParentConsentBinding;
import accountbindings.DialogPhoneBinding;
import accountdialogs.AccountViews;
import com.garvivel.messenger.profile.account.MyEmailDialog;
import com.garvivel.messenger.profile.account.MyPhoneNumberDialog;
import com.garvivel.messenger.profile.account.ParentConsentDialog;

/**
 * The body of a suspending lambda: Kotlin's {@link SuspendLambda} under the name the files use,
 * so kotlinx.coroutines creates and resumes it through create and invokeSuspend. Kotlin classes
 * extend it with their own bodies; the instances made here are told apart by case number:
 * <ul>
 * <li>0 to 5, made as (owner, block, null, case): runs the block each time the lifecycle of the
 * owner reaches STARTED and cancels it when it falls below (repeatOnLifecycle).</li>
 * <li>8, made as (flow, null, activity, case) by CameraActivity: collects the camera's captured
 * media (CameraViewModel.capturedMedia) into the screen's fragment swap (UiStateUpdater kind 10:
 * the viewfinder while nothing is captured, the preview once something is).</li>
 * <li>9 and 10, made as (flow, null, controls, case) by CameraControlsFragment: 9 collects the
 * capture mode (CameraViewModel.modeLive) and marks the picked mode's button; 10 collects the lens
 * state with the busy state (a Pair) and shows the switch-camera button only where both cameras
 * exist and no video is being recorded.</li>
 * <li>13 to 15, made as (binding, dialog, null, case): the account dialogs' onEach blocks
 * (AccountViews).</li>
 * <li>25, made as (flow, null, activity, case) by ChildrenActivity: collects the child the current
 * screen is for (its stored row, null on the children list) into the toolbar's subtitle, the
 * child's name (UiStateUpdater kind 17).</li>
 * <li>26, made as (activity, child uuid, navigation scope, null, case) by ChildrenActivity when it
 * is started for one child: opens that child's profile over the children list.</li>
 * </ul>
 * In the (first, null, third, case) form the third argument is a captured value, not a
 * completion: it is kept as capturedThird.
 * Made with three arguments (captured value, completion, case), it keeps the captured value and
 * hands it on to the copy that create makes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int blockCase;
    /** Made with three arguments: the captured value, and the completion or null. */
    public final boolean singleCapture;
    public final Object capturedFirst;
    public final Object capturedSecond;
    /** A third captured value, given where the completion stands when it is no continuation. */
    public final Object capturedThird;
    /** The value the block was invoked with: a coroutine scope or a flow collector. */
    public Object blockInput;
    public int blockLabel;

    /** For the Kotlin classes that extend it with their own body. */
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
        this.blockCase = -1;
        this.singleCapture = false;
        this.capturedFirst = null;
        this.capturedSecond = null;
        this.capturedThird = null;
    }

    public SuspendBlock(Object capturedFirst, Object capturedSecond, Object completion, int blockCase) {
        super(2, completion instanceof Continuation ? (Continuation) completion : null);
        this.blockCase = blockCase;
        this.singleCapture = false;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = completion instanceof Continuation ? null : completion;
    }

    public SuspendBlock(Object capturedFirst, Object capturedSecond, Object capturedThird, Continuation completion, int blockCase) {
        super(2, completion);
        this.blockCase = blockCase;
        this.singleCapture = false;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }

    public SuspendBlock(Object captured, Object completion, int blockCase) {
        super(2, completion instanceof Continuation ? (Continuation) completion : null);
        this.blockCase = blockCase;
        this.singleCapture = true;
        this.capturedFirst = captured;
        this.capturedSecond = null;
        this.capturedThird = null;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        SuspendBlock block = singleCapture
                ? new SuspendBlock(capturedFirst, completion, blockCase)
                : new SuspendBlock(capturedFirst, capturedSecond, capturedThird, completion, blockCase);
        block.blockInput = value;
        return block;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SuspendBlock) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (singleCapture && blockCase == 6) {
            // A parent's detail screen (ComposeHiltFragment): each stored link of the parent to the
            // child (null while it is not stored) gives its relation, which the screen's relation
            // choice starts from.
            ResultKt.throwOnFailure(result);
            ChildParentRelation link = (ChildParentRelation) blockInput;
            return link != null ? link.parentRelation : null;
        }
        if (!singleCapture) {
            switch (blockCase) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    if (blockLabel == 0) {
                        ResultKt.throwOnFailure(result);
                        blockLabel = 1;
                        Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) capturedFirst, Lifecycle.State.STARTED, (Function2) capturedSecond, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    } else if (blockLabel == 1) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    return Unit.INSTANCE;
                case 8:
                    // CameraActivity's collector: each captured-media value (null while nothing is
                    // captured) picks the fragment the camera screen shows.
                    if (blockLabel == 0) {
                        ResultKt.throwOnFailure(result);
                        blockLabel = 1;
                        Object outcome = ((Flow) capturedFirst).collect(new UiStateUpdater(10, capturedThird), this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    } else if (blockLabel == 1) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    // A state flow never completes; the collection ends only by cancellation.
                    return Unit.INSTANCE;
                case 9:
                case 10:
                    if (blockLabel == 0) {
                        ResultKt.throwOnFailure(result);
                        blockLabel = 1;
                        CameraControlsBinding controls = (CameraControlsBinding) capturedThird;
                        FlowCollector collector = blockCase == 9
                                ? (value, continuation) -> showMode(controls, ((Number) value).intValue())
                                : (value, continuation) -> showLens(controls, (Pair) value);
                        Object outcome = ((Flow) capturedFirst).collect(collector, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    } else if (blockLabel == 1) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    return Unit.INSTANCE;
                case 13:
                case 14:
                case 15:
                    // The account dialogs' collectors (MyEmailDialog, MyPhoneNumberDialog,
                    // ParentConsentDialog): each value of the signed-in account, with the dialog's
                    // binding and the dialog.
                    ResultKt.throwOnFailure(result);
                    CallerIdentity account = (CallerIdentity) blockInput;
                    if (blockCase == 13) {
                        AccountViews.bindEmail((DialogEmailBinding) capturedFirst, (MyEmailDialog) capturedSecond, account);
                    } else if (blockCase == 14) {
                        AccountViews.bindPhone((DialogPhoneBinding) capturedFirst, (MyPhoneNumberDialog) capturedSecond, account);
                    } else {
                        AccountViews.bindConsent((DialogParentConsentBinding) capturedFirst, (ParentConsentDialog) capturedSecond, account);
                    }
                    return Unit.INSTANCE;
                case 25:
                    if (blockLabel == 0) {
                        ResultKt.throwOnFailure(result);
                        blockLabel = 1;
                        Object outcome = ((Flow) capturedFirst).collect(new UiStateUpdater(17, capturedThird), this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    } else if (blockLabel == 1) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    return Unit.INSTANCE;
                case 26:
                    ResultKt.throwOnFailure(result);
                    // The child's profile route, filled with its id, over the children list
                    // (popped up to "children/").
                    new MultiRoleHelper(0).addUuidRoute(((NavigationScope) capturedThird).navController, (Uuid) capturedSecond);
                    return Unit.INSTANCE;
                default:
                    break;
            }
        }
        throw new IllegalStateException("SuspendBlock: unknown case " + blockCase);
    }

    /** Case 9: mode 0 (photo) or 1 (video) marks its button as the picked one. */
    private static Object showMode(CameraControlsBinding controls, int mode) {
        controls.pictureMode.setSelected(mode == 0);
        controls.videoMode.setSelected(mode == 1);
        return Unit.INSTANCE;
    }

    /**
     * Case 10: the lens state's second flag tells that both cameras exist (CameraViewModel.bindCamera
     * clears it when one is missing); the switch is hidden without it and while a video records.
     */
    private static Object showLens(CameraControlsBinding controls, Pair lensAndBusy) {
        PermissionState lens = (PermissionState) lensAndBusy.getFirst();
        boolean recording = lensAndBusy.getSecond() instanceof RecordingState;
        controls.switchCamera.setVisibility(lens.getAudio() && !recording ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
