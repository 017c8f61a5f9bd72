/*
 * A singleton instruction whose apply reads item indices 0 and 1 from its first argument and
 * passes both to removeItems on the item table; it ignores the other arguments.
 */
package unnamed;

public final class PairSinkOp extends Instruction {

    public static final PairSinkOp INSTANCE = new PairSinkOp(2, 0, 2);

    @Override
    public final void apply(PrefetchRegistry operand8, ListChangeCallback itemTable, Frame2 registers, ContactsQueryBuilder stack,
                            Scope2 programCounter) {
        itemTable.removeItems(operand8.getItemIndex(0), operand8.getItemIndex(1));
    }

    public PairSinkOp(int first, int second, int third) {
        super(first, second, third);
    }
}
