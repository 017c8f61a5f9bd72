package unnamed;

import java.util.Iterator;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of a suspended collect so it can pick up where it stopped; label records the
 * resume point and result the value it was resumed with.
 */
public final class CollectOwnerContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Owner owner;
    public Collector cont;
    public Source2 source;
    public Iterator iterator;
    public BotMessage messageIncoming;
    public MessageEntry entry;
    public Uuid buffer;

    public final CollectOwner owner2;

    public CollectOwnerContinuation(CollectOwner collectOwner, ContinuationImpl completion) {
        super(completion);
        this.owner2 = collectOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells resume to reuse this frame rather than wrap it in a new one.
        this.label |= Integer.MIN_VALUE;
        return owner2.resume(null, null, this);
    }
}
