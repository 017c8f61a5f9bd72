/*
 * Flow collector whose index picks its behaviour toward the EventProcessor: index 0 passes on only
 * chat events addressed to the processor's target, and any other index turns every emission into
 * ResetEvent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedCollector implements FlowCollector {
    public final int index;
    public final EventProcessor owner;

    public IndexedCollector(EventProcessor processor, int i) {
        index = i;
        owner = processor;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        switch (index) {
            case 0: {
                ChatEvent event = (ChatEvent) o;
                EventTarget target = owner.target;
                // A TargetedEvent or KeyedEvent for another target falls through to the failed
                // check below; events of any other type are dropped.
                if (event instanceof TargetedEvent) {
                    if (((TargetedEvent) event).targetId.equals(target.id)) {
                        this.owner.handle(event);
                        return Unit.INSTANCE;
                    }
                } else if (!(event instanceof KeyedEvent)) {
                    return Unit.INSTANCE;
                } else {
                    if (Objects3.areEqual(((KeyedEvent) event).targetId, target.id)) {
                        owner.handle(event);
                        return Unit.INSTANCE;
                    }
                }
                Preconditions2.fail("Check failed.");
                return null;
            }
            default: {
                // The emitted value itself is ignored here.
                this.owner.handle(ResetEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
