/*
 * Runs as a suspend lambda. invoke builds a fresh copy through create and starts its
 * invokeSuspend. invokeSuspend subscribes an inline collector to the downloads flow, and the
 * collector passes each emitted row list to the adapter's submitList. label records whether
 * collection has started, so a resume continues the collection rather than starting it again.
 */
package mg;

import java.util.List;

import androidx.recyclerview.widget.ListAdapter;

import com.garvivel.messenger.attachments.downloads.DownloadsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * DownloadsFragment's collector of the download rows (the Download table's query flow, without
 * repeats), run by RepeatOnLifecycleLauncher while the view is started: each list of DownloadEntry
 * rows is handed to the list adapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DownloadsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow downloads;
    public final ListAdapter adapter;
    public final DownloadsFragment fragment;
    // 0 before collection starts and 1 once collect has been called; a resume with any other value
    // throws.
    public int label;

    public DownloadsCollector(Flow downloads, Continuation completion, ListAdapter adapter, DownloadsFragment fragment) {
        super(2, completion);
        this.downloads = downloads;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; a new instance gets its own label, which starts at 0.
        return new DownloadsCollector(downloads, completion, adapter, fragment);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((DownloadsCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            final ListAdapter target = adapter;
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object rows, Continuation continuation) {
                    target.submitList((List) rows);
                    return Unit.INSTANCE;
                }
            };
            // Set before collect, so a resume after suspension lands in the label 1 branch instead
            // of subscribing twice.
            label = 1;
            // COROUTINE_SUSPENDED means collection is waiting for more rows, and that marker is
            // passed up; any other return means the flow finished, so Unit is returned.
            if (downloads.collect(collector, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // A failure that ended the collection arrives as the resume result and is rethrown
            // here.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
