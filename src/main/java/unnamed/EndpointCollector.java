/*
 * Flow collector that forwards values into an EndpointSelector, with index choosing the route.
 * Index 0 re-emits a muted Boolean into mutedFlow. Index 1 wraps an Endpoint in a TelecomEndpoint
 * and emits it into endpointFlow. Any other index wraps each Endpoint of a list and emits the new
 * list into availableEndpointsFlow. As a FunctionAdapter it exposes a reference to the selector's
 * setter for its index, and equals and hashCode are both defined through that reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.FunctionAdapter;

public final class EndpointCollector implements FlowCollector, FunctionAdapter {
    public final int index;
    public final EndpointSelector owner;

    public EndpointCollector(EndpointSelector selector, int i) {
        this.index = i;
        this.owner = selector;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        // Each reference is bound to owner and names the setter that matches this index's route.
        switch (this.index) {
            case 0:
                return new FunctionReference(2, 0, EndpointSelector.class, this.owner, "setMuted", "setMuted$voip(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;");
            case 1:
                return new FunctionReference(2, 0, EndpointSelector.class, this.owner, "setCurrentEndpoint", "setCurrentEndpoint$voip(Landroidx/core/telecom/CallEndpointCompat;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
            default:
                return new FunctionReference(2, 0, EndpointSelector.class, this.owner, "setAvailableEnpoint", "setAvailableEnpoint$voip(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        EndpointSelector selector;
        Boolean muted;
        Endpoint endpoint;
        Iterable list;
        MutableSharedFlow sender;
        switch (this.index) {
            case 0:
                muted = (Boolean) value;
                // getClass() throws NullPointerException on a null value before anything is
                // emitted.
                muted.getClass();
                selector = this.owner;
                // The emit result is returned directly; MutableSharedFlow.emit can suspend, in
                // which case the suspension marker is passed back to the caller.
                return selector.mutedFlow.emit(muted, continuation);
            case 1:
                endpoint = (Endpoint) value;
                selector = this.owner;
                TelecomEndpoint telecomEndpoint = new TelecomEndpoint(endpoint);
                return selector.endpointFlow.emit(telecomEndpoint, continuation);
            default:
                list = (List) value;
                selector = this.owner;
                sender = selector.availableEndpointsFlow;
                // The capacity from CollectionUtilsKt.sizeOrDefault(list, 10) only pre-sizes the
                // new list and does not cap it.
                ArrayList list2 = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(list, 10));
                // Order is kept, so the i-th endpoint becomes the i-th TelecomEndpoint; an empty
                // input emits an empty list.
                for (Endpoint endpoint1 : (Iterable<Endpoint>) list) {
                    TelecomEndpoint telecomEndpoint2 = new TelecomEndpoint(endpoint1);
                    list2.add(telecomEndpoint2);
                }
                return sender.emit(list2, continuation);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // All three branches apply the same test: the other object must be both a FlowCollector
        // and a FunctionAdapter, or equals returns false.
        switch (this.index) {
            case 0:
                if (obj instanceof FlowCollector && (obj instanceof FunctionAdapter)) {
                    break;
                }
                return false;
            case 1:
                if (obj instanceof FlowCollector && (obj instanceof FunctionAdapter)) {
                    break;
                }
                return false;
            default:
                if (obj instanceof FlowCollector && (obj instanceof FunctionAdapter)) {
                    break;
                }
                return false;
        }
        // From here equality depends only on the two delegates, not on the index or owner fields
        // themselves.
        return this.getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Every branch hashes the delegate, which keeps hashCode consistent with equals.
        switch (this.index) {
            case 0:
                return this.getFunctionDelegate().hashCode();
            case 1:
                return this.getFunctionDelegate().hashCode();
            default:
                return this.getFunctionDelegate().hashCode();
        }
    }
}
