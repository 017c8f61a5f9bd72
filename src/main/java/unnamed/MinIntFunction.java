/*
 * Function reference to MathUtil.min with signature (II)I. INSTANCE is the shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction extends FunctionRef implements Function2 {
    public static final MinIntFunction INSTANCE = new MinIntFunction(2, MathUtil.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments are narrowed through intValue first. For example, (7, 3.9) becomes min(7,
        // 3), which gives 3.
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
