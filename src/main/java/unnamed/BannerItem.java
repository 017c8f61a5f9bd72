/*
 * Drives one of two list banners, chosen by which constructor ran: kind 0 wraps CallSettings and
 * kind 1 wraps MuteStore, and every method switches on kind. stateFlow gives the flow for the
 * banner's state, and createView inflates its layout. bindView starts a coroutine in the caller's
 * scope that fills the view. That one running coroutine is kept in job, which bindView replaces
 * and unbindView cancels and clears.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import kotlinx.coroutines.Job;

public final class BannerItem extends ListItemBase {
    /**
     * The coroutine filling the currently bound view, or null while unbound; cancelling it before
     * each new launch keeps at most one update running per item.
     */
    public Job job;

    /**
     * 0 for the CallSettings constructor and 1 for the MuteStore one; the switches send any value
     * other than 0 to the MuteStore branch.
     */
    public final int kind;

    /**
     * The CallSettings or MuteStore that matches kind; the casts in stateFlow rely on that
     * pairing.
     */
    public final Object holder;

    public BannerItem(MuteStore muteStore) {
        super("update");
        this.kind = 1;
        // Throws NullPointerException on a null store before it is kept.
        muteStore.getClass();
        this.holder = muteStore;
    }

    @Override
    public final Flow stateFlow() {
        int i = this.kind;
        Object obj = this.holder;
        switch (i) {
            case 0:
                Flow flow = ((CallSettings) obj).observe();
                AwaitCall awaitCall = new AwaitCall(2, null);
                int defaultValue = FlowUtils.defaultValue;
                return FlowUtils.transform(flow, new FlowOperator((Object) awaitCall, (CoroutineContinuation) null, 1));
            default:
                StateSource state = ((MuteStore) obj).state;
                return new SuspendDispatcher2(state, 27);
        }
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                View viewInflate = layoutInflater.inflate(R.layout.main_banner_network, viewGroup, false);
                viewInflate.getClass();
                return viewInflate;
            default:
                LinearLayout linearLayoutB = CallSession2.inflate(layoutInflater, viewGroup).getRoot();
                linearLayoutB.getClass();
                return linearLayoutB;
        }
    }

    @Override
    public final void bindView(View view, CoroutineScope scope) {
        int i = this.kind;
        scope.getClass();
        switch (i) {
            case 0: {
                Job e = this.job;
                if (e != null) {
                    e.cancel(null);
                }
                // The network layout's root view must be a TextView for this cast to succeed.
                TextView textView = (TextView) view;
                this.job = CoroutineLauncher.launch(scope, null, null, new SuspendTaskLambda(this, textView, null, 14), 3);
                break;
            }
            default: {
                CallSession2 binding = CallSession2.bind(view);
                Job e = this.job;
                if (e != null) {
                    e.cancel(null);
                }
                BannerUpdateLambda update = new BannerUpdateLambda(this, binding, null, 2);
                (this.job = CoroutineLauncher.launch(scope, null, CoroutineStart.LAZY, update, 1)).start();
                break;
            }
        }
    }

    @Override
    public final void unbindView() {
        switch (this.kind) {
            case 0:
                Job e = this.job;
                if (e != null) {
                    e.cancel(null);
                }
                // Cleared so that a later bindView finds nothing stale to cancel.
                this.job = null;
                break;
            default:
                Job e2 = this.job;
                if (e2 != null) {
                    e2.cancel(null);
                }
                this.job = null;
                break;
        }
    }

    public BannerItem(CallSettings callSettings) {
        super("network", 100);
        this.kind = 0;
        this.holder = callSettings;
    }
}
