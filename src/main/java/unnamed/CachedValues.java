/*
 * Holds four shared ConstantValue2 instances, built once when the class initializes, so callers
 * reuse them instead of making new wrappers.
 */
package unnamed;

public abstract class CachedValues {
    public static final ConstantValue2 defaultSize;
    public static final ConstantValue2 emptyValue;
    public static final ConstantValue2 falseValue;
    public static final ConstantValue2 trueValue;

    static {
        emptyValue = new ConstantValue2(EmptyItems.INSTANCE);
        ConstantValue2 constantValue2 = new ConstantValue2(SizeSpec.of(4096, 4096));
        defaultSize = constantValue2;
        falseValue = new ConstantValue2(Boolean.FALSE);
        trueValue = new ConstantValue2(Boolean.TRUE);
    }
}
