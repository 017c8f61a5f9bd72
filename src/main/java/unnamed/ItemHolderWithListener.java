/*
 * Extends a message view holder so that flow subscriptions for a bound item go through a
 * HolderSubscriptions delegate. Resetting clears every subscription and zeroes the inherited
 * timestamp.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItemHolderWithListener extends MessageViewHolder implements ResultCallback10 {
    public final HolderSubscriptions delegate;

    public ItemHolderWithListener(View view, ViewBinding viewBinding, TextView textView, HolderSubscriptions roomView) {
        super(view, viewBinding, textView);
        // Only null-checks view, which the superclass has already received.
        view.getClass();
        this.delegate = roomView;
    }

    @Override // unnamed.ResultCallback10
    public final void reset() {
        this.delegate.clearAll();
        // Zeroing the timestamp together with the subscriptions ensures no per-item state carries
        // over to the next item.
        this.timestamp = 0L;
    }

    /**
     * The list recycles the holder (BaseListAdapter.onViewRecycled): the last binding's
     * collections end as on reset.
     */
    @Override
    public final void unbind() {
        reset();
    }

    @Override // unnamed.ResultCallback10
    public final void onResult(String bindingId, Flow flow, FlowCollector flowCollector) {
        flow.getClass();
        // Registers each flow with the delegate under bindingId, so the clearAll call in reset
        // covers it.
        this.delegate.request(bindingId, flow, flowCollector);
    }
}
