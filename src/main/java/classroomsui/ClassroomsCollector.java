/*
 * Suspend lambda that collects the given flow of row lists and, for each emitted list, hands the
 * adapter a copy with one extra join row at its end. invoke builds a fresh copy through create and
 * runs invokeSuspend, which starts collect at label 0 and, if collect suspends, is resumed at
 * label 1, where a failed result is rethrown.
 */
package classroomsui;

import adapters.ClassroomsAdapter;

import com.garvivel.messenger.schools.classrooms.ClassroomsFragment;

import databinding.FragmentClassroomsBinding;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * ClassroomsFragment's collector of the model's classrooms (ClassroomRow lists), run by
 * RepeatOnLifecycleBlock while the view is started: each list becomes the adapter's rows, followed by
 * the row that opens the join screen.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClassroomsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final ClassroomsFragment fragment;
    public final FragmentClassroomsBinding binding;
    public final ClassroomsAdapter adapter;
    // Coroutine state: 0 before the first run, 1 once collect has started; any other value throws
    // below.
    public int label;

    public ClassroomsCollector(Flow flow, Continuation completion, ClassroomsFragment fragment,
                               FragmentClassroomsBinding binding, ClassroomsAdapter adapter) {
        super(2, completion);
        this.flow = flow;
        this.fragment = fragment;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The scope argument is unused; the new instance keeps the captured flow, fragment,
        // binding and adapter.
        return new ClassroomsCollector(flow, completion, fragment, binding, adapter);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ClassroomsCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            FlowCollector collector = (value, continuation) -> {
                // Copied so that appending the join row leaves the emitted list itself unchanged.
                List rows = new java.util.ArrayList((List) value);
                // The join row follows every list, even an empty one: two classrooms give three
                // rows, none gives only the join row.
                rows.add(new ClassroomsAdapter.JoinRow());
                adapter.submitListNow(rows);
                return Unit.INSTANCE;
            };
            // Set before collect so that a resumption after suspension takes the label 1 branch.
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
