/*
 * Describes ruler lines either for a named rectangle or as the innermost combination of other
 * expressions. A named expression's four lines carry no function, while a combined expression
 * builds each of its four lines from the matching line of every operand, so operands must be built
 * first and the tree is assembled bottom-up. kind records which constructor ran and decides how
 * operands is cast.
 */
package unnamed;

import java.io.Serializable;

public final class RulerExpression {

    private static final int INNERMOST_KIND = 0;
    private static final int RECT_RULERS_KIND = 1;

    public final RulerLine rulerStart;
    public final RulerLine rulerEnd;
    public final RulerLine innerRulerStart;
    public final RulerLine innerRulerEnd;

    public final int kind;

    /**
     * Holds the operand array when kind is innermost and the debug name otherwise.
     */
    public final Serializable operands;

    public RulerExpression(RulerExpression[] elements) {
        kind = INNERMOST_KIND;
        operands = elements;
        // An empty array gives zero-length inputs to each combining function.
        int length = elements.length;
        RulerLine[] starts = new RulerLine[length];
        for (int i = 0; i < length; i++) {
            starts[i] = ((RulerExpression[]) operands)[i].getRulerStart();
        }
        // Starts are combined with RulerFunction and ends with FloatFunction; the outer pair
        // passes 1 and the inner pair 0 as the second argument.
        RulerFunction startFunction = new RulerFunction(starts, 1);
        rulerStart = new RulerLine(1, startFunction);
        int endLength = ((RulerExpression[]) operands).length;
        RulerLine[] ends = new RulerLine[endLength];
        for (int i = 0; i < endLength; i++) {
            ends[i] = ((RulerExpression[]) operands)[i].getRulerEnd();
        }
        rulerEnd = new RulerLine(0, new FloatFunction(ends, 1));
        int innerStartLength = ((RulerExpression[]) operands).length;
        RulerLine[] innerStarts = new RulerLine[innerStartLength];
        for (int i = 0; i < innerStartLength; i++) {
            innerStarts[i] = ((RulerExpression[]) operands)[i].getInnerRulerStart();
        }
        RulerFunction innerStartFunction = new RulerFunction(innerStarts, 0);
        innerRulerStart = new RulerLine(1, innerStartFunction);
        int innerEndLength = ((RulerExpression[]) operands).length;
        RulerLine[] innerEnds = new RulerLine[innerEndLength];
        for (int i = 0; i < innerEndLength; i++) {
            innerEnds[i] = ((RulerExpression[]) operands)[i].getInnerRulerEnd();
        }
        innerRulerEnd = new RulerLine(0, new FloatFunction(innerEnds, 0));
    }

    public RulerExpression(String debugName) {
        kind = RECT_RULERS_KIND;
        operands = debugName;
        rulerStart = new RulerLine(1, null);
        rulerEnd = new RulerLine(0, null);
        innerRulerStart = new RulerLine(1, null);
        innerRulerEnd = new RulerLine(0, null);
    }

    public final RulerLine getRulerStart() {
        return rulerStart;
    }

    public final RulerLine getInnerRulerStart() {
        return innerRulerStart;
    }

    public final RulerLine getRulerEnd() {
        return rulerEnd;
    }

    public final RulerLine getInnerRulerEnd() {
        return innerRulerEnd;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case INNERMOST_KIND:
                // Joins the operands' own strings inside innermostOf( and ), so nested expressions
                // print recursively.
                return ArrayFormatting.joinToString((RulerExpression[]) operands, "innermostOf(", ")", null, 57);
            default:
                // A leaf named a prints as RectRulers(a).
                return StringConcat.concat("RectRulers(", (String) operands, ")");
        }
    }
}
