/*
 * Instruction that reads a five-argument function, a slot applier and a FormattedCharSequence from
 * stack items 0, 1 and 2, dispatches the function with that sequence and the frame, then passes
 * the sequence, the result and the completion to the applier.
 */
package unnamed;

import kotlin.jvm.functions.Function5;

public final class ApplyOp extends Instruction {
    public static final ApplyOp INSTANCE = new ApplyOp(0,3,1);
    @Override
    public void execute(final PrefetchRegistry stack, final ListChangeCallback completion, final Frame2 frame, final ContactsQueryBuilder controller, final Scope2 scope) {
        final Function5 f = (Function5)stack.getItemValue(0);
        final FormattedCharSequence mi = (FormattedCharSequence)stack.getItemValue(2);
        final SlotApplier slotArgs = (SlotApplier)stack.getItemValue(1);

        final Object mv = Dispatcher3.dispatch(f, mi, frame, null);
        slotArgs.execute(mi, mv, completion);
    }

    public ApplyOp(final int i0, final int i1, final int i2) { super(i0, i1, i2); }
}
