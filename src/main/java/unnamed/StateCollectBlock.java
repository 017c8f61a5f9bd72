package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garvivel.android.messenger.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A screen's collector of a request state flow, told apart by kind:
 * 10 (state, null, dialog): the contact report dialog's (ComposeFragment2) report request: its
 *    answer is shown once (the handled flag): a success shows the contact-reported message
 *    through the host screen's snackbar and closes the dialog, a failure shows the server's error.
 * 26 (deduplicated page flow, binding): the picture screen's (AttachmentViewerFragment) picture:
 *    a loaded picture is shown, any other load state clears it, so no stale picture stays.
 * 27 (page state, fragment): the same screen's save button, enabled only while a picture is loaded
 *    (read through the fragment's current binding, none once the view is gone).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateCollectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object flow;
    public final Object target;
    public final int kind;
    public int label;

    public StateCollectBlock(Object flow, Continuation completion, Object target, int kind) {
        super(2, completion);
        this.flow = flow;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StateCollectBlock(flow, completion, target, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((StateCollectBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            if (kind == 26 || kind == 27) {
                label = 1;
                if (((Flow) flow).collect(pictureCollector(kind, target), this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            if (kind != 10) {
                throw new IllegalStateException("StateCollectBlock kind " + kind);
            }
            final DialogFragment dialog = (DialogFragment) target;
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    showReportResult(dialog, value);
                    return Unit.INSTANCE;
                }
            };
            label = 1;
            if (((Flow) flow).collect(collector, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** Kinds 26 and 27: each PictureLoadState to the picture (26) or to the save button (27). */
    private static FlowCollector pictureCollector(final int kind, final Object target) {
        return new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                PictureLoadState state = (PictureLoadState) value;
                boolean loaded = state != null && state.status == PictureLoadState.LOADED;
                if (kind == 26) {
                    ((AttachmentPictureBinding) target).attachmentPicture.setImageDrawable(loaded ? state.picture : null);
                } else {
                    AttachmentPictureBinding binding = (AttachmentPictureBinding) ((BaseFragment) target).getBinding();
                    if (binding != null) {
                        binding.attachmentSave.setEnabled(loaded);
                    }
                }
                return Unit.INSTANCE;
            }
        };
    }

    /** Kind 10: a report's answer, shown once. */
    private static void showReportResult(DialogFragment dialog, Object state) {
        if (!(state instanceof MessageResult) || ((MessageResult) state).handled) {
            return;
        }
        MessageResult outcome = (MessageResult) state;
        outcome.handled = true;
        if (outcome.response instanceof ConflictResponse) {
            Fragment parent = dialog.getParentFragment();
            ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(parent != null ? parent : dialog);
            if (snackbar != null) {
                ErrorSnackbar.showSuccess(snackbar, R.string.contact_reported);
            }
            dialog.dismiss();
        } else if (outcome.response instanceof ResponseWrapperResult) {
            ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(dialog);
            if (snackbar != null) {
                snackbar.showErrorFrom((ResponseWrapperResult) outcome.response);
            }
        }
    }
}
