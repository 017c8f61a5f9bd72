/*
 * Turns a stored event into an EventConsumer callback: accept casts its argument to EventListener
 * and forwards the dispatch context's index and id with the captured source, output and index.
 */
package unnamed;

public final class ConsumerAdapter implements EventConsumer {
    public final EventInfo source;
    public final int index;
    public final EventData output;
    public final DispatchContext info;

    public ConsumerAdapter(DispatchContext dispatchContext, EventInfo eventInfo, EventData eventData, int n) {
        this.info = dispatchContext;
        this.source = eventInfo;
        this.output = eventData;
        this.index = n;
    }

    @Override
    public void accept(Object object) {
        EventListener listener = (EventListener) object;
        DispatchContext context = this.info;
        // context.index and this.index are different values: the first is read from the
        // DispatchContext at call time, the last was fixed at construction.
        listener.onEvent(context.index, context.id, this.source, this.output, this.index);
    }
}
