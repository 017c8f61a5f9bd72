/*
 * Holds the suspended state of MapTransform.collect, keeping the maps, the iterator, the pending
 * entry and the previous value across a suspension. On resume it records the result, sets the sign
 * bit of stateFlags and calls collect again.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {

    public final MapTransform owner;
    public int stateFlags;
    public Object resumeValue;
    public Map resultMap;
    public Map map;
    public Iterator iterator;
    public MonitoringSdk pendingEntry;
    public Object previousValue;

    public MapContinuation(MapTransform mapTransform, ContinuationImpl c) {
        super(c);
        this.owner = mapTransform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
