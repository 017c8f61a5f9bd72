package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The picture screen's save (AttachmentViewerFragment.onStorageAccessGranted, kind 21), made as
 * (save state, attachment, completion, view model, attachment, saver, kind) and launched once the
 * state holds SaveInProgress for the attachment: stores the attachment's picture with the saver and
 * then clears the state (back to null) when it still shows this save, so the next request can run.
 * A failed save is logged under "attachments".
 */
public final class SaveAttachmentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableStateFlow saveState;
    public final DownloadItem item;
    public final AttachmentViewerViewModel viewModel;
    public final DownloadItem request;
    public final ContentSaver saver;
    public final int kind;
    public int label;

    public SaveAttachmentTask(MutableStateFlow saveState, DownloadItem item, Continuation completion,
            AttachmentViewerViewModel viewModel, DownloadItem request, ContentSaver saver, int kind) {
        super(2, completion);
        this.saveState = saveState;
        this.item = item;
        this.viewModel = viewModel;
        this.request = request;
        this.saver = saver;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SaveAttachmentTask(saveState, item, completion, viewModel, request, saver, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SaveAttachmentTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        if (kind != 21) {
            throw new IllegalStateException("SaveAttachmentTask kind " + kind);
        }
        try {
            saver.save(request);
            if (LogUtils.isLoggable(4, "attachments")) {
                LogUtils.println(4, "attachments", "Saved attachment " + request.getId(), null);
            }
        } catch (Exception e) {
            if (LogUtils.isLoggable(6, "attachments")) {
                LogUtils.println(6, "attachments", "Saving attachment " + request.getId() + " failed", e);
            }
        } finally {
            Object current = saveState.getValue();
            if (current instanceof SaveInProgress && ((SaveInProgress) current).item == item) {
                saveState.compareAndSet(current, null);
            }
        }
        return Unit.INSTANCE;
    }
}
