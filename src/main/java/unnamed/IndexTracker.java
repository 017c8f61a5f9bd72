/*
 * Records positions for each match it is given, returning an empty string every time; both modes
 * behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexTracker implements Function1 {
    public final int mode;
    public final qla start;
    public final qla next;

    public IndexTracker(qla start, qla next, int mode) {
        this.mode = mode;
        this.start = start;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                dt7 matchResult = (dt7) obj;
                qla startRef = this.start;
                // -1 marks start as unset, so only the first match writes it; matches spanning
                // 3..5 and then 8..9 leave start at 3 and next at 10.
                if (startRef.X == -1) {
                    startRef.X = matchResult.a().X;
                }
                this.next.X = matchResult.a().Y + 1;
                return "";
            default:
                dt7 defaultMatch = (dt7) obj;
                qla defaultStartRef = this.start;
                if (defaultStartRef.X == -1) {
                    defaultStartRef.X = defaultMatch.a().X;
                }
                this.next.X = defaultMatch.a().Y + 1;
                return "";
        }
    }
}
