/*
 * Loading the class sets defaultIndex to 0 and constructs a DefaultsInit with 0.
 */
package unnamed;

public abstract class Defaults3 {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        new DefaultsInit(0);
    }
}
