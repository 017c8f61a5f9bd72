/*
 * A banner controller keyed "push.permissions". Its show state joins the notification states of
 * the owner's lazily created model with messenger preferences through shouldShowBanner, and
 * FlowTransforms.distinct is applied to that combined flow. The view is inflated from
 * banner_message. bind launches a job in the given scope that feeds the same notification states
 * into the bound views. bind and unbind both pass any earlier job to q(null), and unbind also
 * clears the field.
 */
package unnamed;

import com.garvivel.messenger.core.util.NotificationStatusHelper$Model;
import kotlinx.coroutines.flow.Flow;
import kotlin.Lazy;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivel.android.messenger.R;
import kotlinx.coroutines.CoroutineScope;

public final class PushPermissionBanner extends BannerController {
    public final Context context;
    public final CatalogResult owner;
    /**
     * At most one job is tracked: each bind replaces it, and unbind sets it to null.
     */
    public jy6 job;

    public PushPermissionBanner(CatalogResult asyncTask, Context context) {
        super("push.permissions");
        this.owner = asyncTask;
        this.context = context;
    }

    @Override
    public final Flow createState() {
        // getValue on the Lazy creates the model on first access, so reading the state may trigger
        // that creation.
        Flow flow = ((NotificationStatusHelper$Model) ((Lazy) this.owner.getSecond()).getValue()).monitor.states;
        SuspendingInvoker messengerPrefs = s68.a(this.context).messengerPreferences();
        BoundMethodReference shouldShowBanner = new BoundMethodReference(3, this, PushPermissionBanner.class, "shouldShowBanner", "shouldShowBanner(Lcom/garvivel/messenger/coreui/utils/NotificationState;Lcom/garvivel/messenger/core/MessengerPreferences$Data;)Z", 4, 0);
        return FlowTransforms.distinct(new SuspendFlowSink(flow, messengerPrefs, shouldShowBanner, 1));
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ConstraintLayout root = DialogViews.bind(layoutInflater.inflate(R.layout.banner_message, viewGroup, false)).root;
        root.getClass();
        return root;
    }

    @Override
    public final void bind(View view, CoroutineScope scope) {
        scope.getClass();
        // The earlier job is handed to q(null) before a new one is launched against the rebound
        // view.
        jy6 job = this.job;
        if (job != null) {
            job.q(null);
        }
        DialogViews views = DialogViews.bind(view);
        SuspendFlowAlt jobFlow = new SuspendFlowAlt(((NotificationStatusHelper$Model) ((Lazy) this.owner.getSecond()).getValue()).monitor.states, new OnboardingCoroutine2(this, views, null, 2), 3);
        // The job is tied to the caller's scope and kept so that unbind or the next bind can reach
        // it.
        this.job = DeleteHelper.launchIn(jobFlow, scope);
    }

    @Override
    public final void unbind() {
        jy6 job = this.job;
        if (job != null) {
            job.q(null);
        }
        this.job = null;
    }
}
