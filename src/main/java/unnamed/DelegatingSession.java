/*
 * A binding view holder that routes flow subscriptions through a HolderSubscriptions tied to the
 * given lifecycle and clears all of them when the holder is unbound.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import base.BindingViewHolder;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class DelegatingSession extends BindingViewHolder<ViewBinding> {
    public final HolderSubscriptions delegate;

    public DelegatingSession(ViewBinding binding, Lifecycle registry) {
        super(binding);
        registry.getClass();
        HolderSubscriptions holder = new HolderSubscriptions(registry);
        delegate = holder;
    }

    @Override
    public void unbind() {
        delegate.clearAll();
    }

    /**
     * A null flow fails before anything is registered. Otherwise the key, flow and collector go to
     * the subscriptions object.
     */
    public final void bind(String s, Flow flow, FlowCollector collector) {
        flow.getClass();
        delegate.request(s, flow, collector);
    }
}
