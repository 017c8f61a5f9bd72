/*
 * Splits a sequence of pairs into two parallel float lists, taking x values from each pair's first
 * and y values from its second. It then checks each list with ValueLerp.validateFloatMapping.
 */
package unnamed;

public final class FloatPointPath
{
    public final FloatList2 xs;
    public final FloatList2 ys;
    
    static {
        new FloatPointPath(new OptionalHolder(0.0f, 0.0f), new OptionalHolder(0.5f, 0.5f));
    }
    
    public FloatPointPath(final OptionalHolder... array) {
        this.xs = new FloatList2(array.length);
        this.ys = new FloatList2(array.length);
        for (int length = array.length, i = 0; i < length; ++i) {
            // first and second must be Numbers; any other type throws ClassCastException.
            this.xs.add(((Number)array[i].first).floatValue());
            this.ys.add(((Number)array[i].second).floatValue());
        }
        ValueLerp.validateFloatMapping(this.xs);
        ValueLerp.validateFloatMapping(this.ys);
    }
}
