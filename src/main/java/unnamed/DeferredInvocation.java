/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer and an Integer. The constructor used sets kind: the first stores arguments for
 * ContentLayout.layout (kind 0), and the second stores arguments for AtomicHelper.update (kind 1).
 * Both kinds share the same generic fields, so what each field holds depends on kind, and invoke
 * casts each field back to the type that kind's constructor accepted.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DeferredInvocation
        implements SuspendFunction2 {
    /**
     * 0 for the ContentLayout constructor and 1 for the AtomicHelper constructor; invoke treats
     * every value other than 0 as the AtomicHelper case.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Iterable listArg;
    public final Object listArg1;
    public final Object listArg2;
    /**
     * In both kinds, fifthArg and sixthArg hold the two Function1 arguments and are forwarded
     * without casting.
     */
    public final Function1 fifthArg;
    public final Function1 sixthArg;
    public final Object seventhArg;
    /**
     * Kind 0 keeps its delegate here and kind 1 keeps its callback; both are forwarded uncast.
     */
    public final Function0 fourthArg;
    public final Object eighthArg;
    /**
     * Caller-supplied flag bits, which invoke normalizes before forwarding.
     */
    public final int flags;

    public DeferredInvocation(ParticipantState participantState, Long l, Function1 invokable,
            Function1 invokable2, ExecutionContext executionContext,
            IntRange intRange, LayoutRequest layoutRequest, ValueFilter valueFilter,
            SlotCache slotCache, Function0 delegate,
            LayoutSpec layoutSpec, int i) {
        this.kind = 0;
        this.firstArg = participantState;
        this.secondArg = l;
        this.fifthArg = invokable;
        this.sixthArg = invokable2;
        this.thirdArg = executionContext;
        this.listArg = intRange;
        this.listArg1 = layoutRequest;
        this.listArg2 = valueFilter;
        this.seventhArg = slotCache;
        this.fourthArg = delegate;
        this.eighthArg = layoutSpec;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                ParticipantState participantState = (ParticipantState) this.firstArg;
                Long l = (Long) this.secondArg;
                ExecutionContext executionContext = (ExecutionContext) this.thirdArg;
                IntRange intRange = (IntRange) this.listArg;
                LayoutRequest layoutRequest = (LayoutRequest) this.listArg1;
                ValueFilter valueFilter = (ValueFilter) this.listArg2;
                SlotCache slotCache = (SlotCache) this.seventhArg;
                LayoutSpec layoutSpec = (LayoutSpec) this.eighthArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is forced on before normalizing, so flags 4 become 5, and 5 stays 5.
                int updatedFlags = Flags.normalize(this.flags | 1);
                ContentLayout.layout(participantState, l, this.fifthArg, this.sixthArg, executionContext,
                        intRange, layoutRequest, valueFilter,
                        slotCache, this.fourthArg, layoutSpec, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                SnapshotStateListWrapper stateList = (SnapshotStateListWrapper) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                LongReducer reducer = (LongReducer) this.thirdArg;
                List firstList = (List) this.listArg;
                List secondList = (List) this.listArg1;
                List thirdList = (List) this.listArg2;
                SuspendFunction2 content = (SuspendFunction2) this.seventhArg;
                MultiBranchCallback multiBranch = (MultiBranchCallback) this.eighthArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike kind 0, this branch forwards two flag values: a normalized constant 1 and
                // the normalized stored flags, without OR-ing in the low bit.
                int firstFlags = Flags.normalize(1);
                int secondFlags = Flags.normalize(this.flags);
                AtomicHelper.update(stateList, modifier, reducer, this.fourthArg, firstList, secondList, thirdList, this.fifthArg, this.sixthArg, content,
                        multiBranch,
                        composer, firstFlags, secondFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 1 invocation: the listArg fields hold the three lists, seventhArg holds the
     * content and eighthArg holds the multi-branch callback.
     */
    public DeferredInvocation(SnapshotStateListWrapper stateList, Modifier modifier, LongReducer reducer,
                               Function0 callback, List firstList, List secondList, List thirdList,
                               Function1 invokable, Function1 invokable2,
            SuspendFunction2 content, MultiBranchCallback multiBranch, int i, int flags) {
        this.kind = 1;
        this.firstArg = stateList;
        this.secondArg = modifier;
        this.thirdArg = reducer;
        this.fourthArg = callback;
        this.listArg = firstList;
        this.listArg1 = secondList;
        this.listArg2 = thirdList;
        this.fifthArg = invokable;
        this.sixthArg = invokable2;
        this.seventhArg = content;
        this.eighthArg = multiBranch;
        this.flags = flags;
    }

}
