/*
 * A deferred call that computes an offset with the owner's calculator and context over the stored
 * start and end offsets. It writes the result into the shared ByteCounter and returns Unit, so
 * callers read the offset from holder rather than from the return value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OffsetCalculationTask implements Function0 {
    public final ByteCounter holder;

    public final LayoutOwner owner;

    public final OffsetSource source;
    public final long startOffset;
    public final long endOffset;

    public OffsetCalculationTask(ByteCounter holder, LayoutOwner owner, OffsetSource source, long startOffset, long endOffset) {
        this.holder = holder;
        this.owner = owner;
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public Object invoke() {
        final LayoutOwner owner = this.owner;
        final OffsetCalculator calculator = owner.calculator;
        final OffsetContext context = owner.context;
        final OffsetSource source = this.source;
        final long startOffset = this.startOffset;
        final long endOffset = this.endOffset;

        // Note the argument order: context sits between the start and end offsets.
        final long offset = calculator.calculate(source, startOffset, context, endOffset);
        holder.value = offset;

        return UnitValue.INSTANCE;
    }
}
