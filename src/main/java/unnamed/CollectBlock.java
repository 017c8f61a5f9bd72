package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The picture screen's collector of its attachment (AttachmentViewerFragment, kind 16, made as
 * (non-null attachment flow, completion, binding, fragment, kind) and run while the view is
 * started): each attachment the flow gives is handed to the view model, which loads its picture
 * (onAttachmentSelected), and becomes what the save button saves (ActionClickListener3 kind 0: the
 * save runs once the storage permission is granted).
 * Kind 23 (SuggestContactActivity, made as (flow, completion, activity, kind) and run while the
 * activity is started): the flow gives the children the current suggestion screen is for
 * (ItemHolder rows, empty on the children picker), and their names, comma-separated, become the
 * subtitle of the activity's toolbar.
 */
public final class CollectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final AttachmentPictureBinding binding;
    public final AttachmentViewerFragment fragment;
    public final NavigationHostActivity activity;
    public final int kind;
    public int label;

    public CollectBlock(Flow flow, Continuation completion, AttachmentPictureBinding binding,
            AttachmentViewerFragment fragment, int kind) {
        super(2, completion);
        this.flow = flow;
        this.binding = binding;
        this.fragment = fragment;
        this.activity = null;
        this.kind = kind;
    }

    public CollectBlock(Flow flow, Continuation completion, NavigationHostActivity activity, int kind) {
        super(2, completion);
        this.flow = flow;
        this.binding = null;
        this.fragment = null;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        if (kind == 23) {
            return new CollectBlock(flow, completion, activity, kind);
        }
        return new CollectBlock(flow, completion, binding, fragment, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CollectBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            if (kind != 16 && kind != 23) {
                throw new IllegalStateException("CollectBlock kind " + kind);
            }
            FlowCollector collector = kind == 23 ? new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    StringBuilder names = new StringBuilder();
                    for (Object child : (Iterable) value) {
                        // The separator goes before every name but the first: "Ann,Bob".
                        if (names.length() > 0) {
                            names.append(",");
                        }
                        names.append(Contacts.displayName(((ItemHolder) child).child.info.profile));
                    }
                    ((ParentToolbarActivityBinding) activity.getBinding()).topAppBar.setSubtitle(names.toString());
                    return Unit.INSTANCE;
                }
            } : new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    DownloadItem attachment = (DownloadItem) value;
                    ((AttachmentViewerViewModel) fragment.viewModelLazy.getValue()).onAttachmentSelected(attachment);
                    binding.attachmentSave.setOnClickListener(new ActionClickListener3(fragment, attachment, 0));
                    return Unit.INSTANCE;
                }
            };
            label = 1;
            if (flow.collect(collector, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
