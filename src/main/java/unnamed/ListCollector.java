/*
 * Function that, given an ItemScope, counts the items in source and registers that many entries.
 * Their content is a ListItemContent built from all of this object's captured fields. The count
 * comes from Collection.size when source is a Collection, and otherwise from one full pass of its
 * iterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ListCollector implements Function1 {
    public final IntSpan source;
    public final ItemConverter converter;
    public final Function0 keyType;
    public final Function0 valueType;
    public final int bufferSize;
    public final SelectionController scope;
    public final int flags;
    public final Function1 next;
    public final ItemListener listener;
    public final ListContext context;
    public ListCollector(IntSpan source, ItemConverter converter, Function0 keyType, Function0 valueType, int bufferSize, SelectionController scope, int flags, Function1 next, ListContext context, ItemListener listener) {
        this.source = source;
        this.converter = converter;
        this.keyType = keyType;
        this.valueType = valueType;
        this.bufferSize = bufferSize;
        this.scope = scope;
        this.flags = flags;
        this.next = next;
        this.context = context;
        this.listener = listener;
    }
    @Override
    public final Object invoke(Object collector) {
        int computedSize = 0;
        ItemScope scopeCollector = (ItemScope)collector;
        IntSpan obj = this.source;
        // A Collection gives its size directly; any other source is walked once, so a span
        // yielding 4 values gives computedSize 4.
        if((Object)obj instanceof Collection) {
            computedSize = ((Collection)(Object)obj).size();
        } else {
            Iterator iterator = obj.iterator();
            while(((IntSpanIterator)iterator).hasNext) {
                ++computedSize;
                ((IntValueIterator)iterator).next();
                // If the count passes Integer.MAX_VALUE it wraps to a negative number and
                // throwCountOverflow is called; the throw null ends that path regardless.
                if(computedSize < 0) {
                    CollectionHelpers.throwCountOverflow();
                    throw null;
                }
            }
        }
        ListItemContent lambda = new ListItemContent(this.source, this.converter, this.keyType, this.valueType, this.bufferSize, this.scope, this.flags, this.next, this.context, this.listener);
        // The content is wrapped in one TrackedLambda before registration, and every item shares
        // that wrapper.
        TrackedLambda composable = new TrackedLambda(lambda, true, -1895584772);
        scopeCollector.addItems(computedSize, null, null, SharedLambdas.itemType, composable);
        return UnitValue.INSTANCE;
    }
}
