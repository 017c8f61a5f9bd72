/*
 * A no-argument task that holds two ByteCounter values and a CallHolder from construction and,
 * when invoked, hands all three to one static CallHolder method chosen by kind. Both constructors
 * fill the same four fields, so which one a caller uses changes only the argument order at the
 * call site.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs a counter operation on a CallHolder. Kinds 0 and 1 update the counters, and kind 2 or
 * higher resets them.
 */
public final class ByteCounterTask implements Function0 {
    public final int kind;
    public final ByteCounter firstCounter;
    public final CallHolder holder;
    public final ByteCounter secondCounter;

    /**
     * The two constructors take their arguments in different orders but set the same fields.
     */
    public ByteCounterTask(ByteCounter firstCounter, ByteCounter secondCounter, CallHolder holder, int kind) {
        this.kind = kind;
        this.firstCounter = firstCounter;
        this.secondCounter = secondCounter;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 run the same branch, and kind 2 and the default run the same branch. Any
        // value other than 0 or 1, including a negative one, therefore resets the counters.
        switch (kind) {
            case 0:
                ByteCounter first0 = firstCounter;
                ByteCounter second0 = secondCounter;
                CallHolder holder0 = holder;
                kotlin.Unit unit0 = Unit2.INSTANCE;
                // The call always passes firstCounter, then secondCounter, then holder, whichever
                // constructor set them.
                CallHolder.updateCounters(first0, second0, holder0);
                return unit0;
            case 1:
                ByteCounter first1 = firstCounter;
                ByteCounter second1 = secondCounter;
                CallHolder holder1 = holder;
                kotlin.Unit unit1 = Unit2.INSTANCE;
                CallHolder.updateCounters(first1, second1, holder1);
                return unit1;
            case 2:
                ByteCounter first2 = firstCounter;
                ByteCounter second2 = secondCounter;
                CallHolder holder2 = holder;
                kotlin.Unit unit2 = Unit2.INSTANCE;
                CallHolder.resetCounters(first2, second2, holder2);
                return unit2;
            default:
                ByteCounter first3 = firstCounter;
                ByteCounter second3 = secondCounter;
                CallHolder holder3 = holder;
                kotlin.Unit unit3 = Unit2.INSTANCE;
                CallHolder.resetCounters(first3, second3, holder3);
                return unit3;
        }
    }

    /**
     * Here holder comes second and secondCounter third. Swapping the two ByteCounter arguments at
     * a call site would swap them in every CallHolder call.
     */
    public ByteCounterTask(ByteCounter firstCounter, CallHolder holder, ByteCounter secondCounter, int kind) {
        this.kind = kind;
        this.firstCounter = firstCounter;
        this.holder = holder;
        this.secondCounter = secondCounter;
    }
}
