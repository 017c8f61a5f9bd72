/*
 * Builds one static map once, when the class loads, by passing four CallResult values to
 * MapBuilder.of.
 */
package unnamed;

import java.util.Map;

public abstract class FontWeightMap {
    public static final Map converterMap;

    static {
        converterMap = MapBuilder.of(CallResult.of(WeightSpec.VALUE), CallResult.of(WeightRange.MIN), CallResult.of(WeightRange.MAX), CallResult.of(ConstantValue3.TYPE));
    }
}
