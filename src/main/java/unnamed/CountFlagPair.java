/*
 * Immutable holder of an int and a boolean; count takes the constructor's second int argument.
 */
package unnamed;

public final class CountFlagPair {

    public final int count;
    public final boolean flag;

    public CountFlagPair(int count, int value, boolean flag) {

        this.count = value;
        this.flag = flag;
    }
}
