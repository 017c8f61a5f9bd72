/*
 * Holds the suspended state of XavatarItemSync.filterItems: its arguments, two item lists, loop
 * index and size, and the resume label, kept across suspension points. On resume, invokeSuspend
 * stores the result and calls filterItems again with this object. This lets filterItems carry on
 * from the point where it paused.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterItemsContinuation2 extends ContinuationImpl {
    public Object[] args;
    public XavatarItemSync owner;
    public ItemList first;
    public ItemList second;
    public int index;
    public int size;
    public Object result;
    public int resultLabel;
    public final XavatarItemSync outer;
    public ItemRef flow;

    public FilterItemsContinuation2(XavatarItemSync xavatarItemSync, ContinuationImpl continuation2) {
        super(continuation2);
        outer = xavatarItemSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit in resultLabel marks this call as a resume rather than a fresh call.
        this.resultLabel |= Integer.MIN_VALUE;
        return XavatarItemSync.filterItems(outer, null, this);
    }
}
