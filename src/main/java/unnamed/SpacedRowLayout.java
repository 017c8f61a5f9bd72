/*
 * Row-layout instruction whose apply schedules a BuilderBlock wrapping the row cell at the row
 * spec's current depth, then finishes that row spec.
 */
package unnamed;

public final class SpacedRowLayout extends Instruction {
    public static final SpacedRowLayout DEFAULT = new SpacedRowLayout(0, 0, 3);

    @Override
    public final void apply(PrefetchRegistry child, ListChangeCallback measurable, Frame2 rowSpec, ContactsQueryBuilder rowCell, Callback4 remainingSlots) {
        rowSpec.scheduleAt(rowSpec.depth, new BuilderBlock(6, rowCell));
        rowSpec.finish();
    }

    public SpacedRowLayout(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
