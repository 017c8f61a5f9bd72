/*
 * A banner controller keyed "voip.permissions". Its show state joins the process lifecycle state
 * with messenger preferences through shouldShowBanner, and FlowTransforms.distinct is applied to
 * that combined flow. createView inflates banner_message. If the owner reports the permission as
 * not granted, the view gets a message, a video-chat icon, and Later and Allow buttons. Otherwise
 * it launches a SuspendAction in the application scope and returns the bare root.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.ProcessLifecycleOwner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivel.android.messenger.R;

import java.util.Objects;
import kotlinx.coroutines.flow.StateFlow;

public final class VoipPermissionBanner extends BannerController {
    public final Context context;
    public boolean dismissed;
    public final CatalogResult owner;

    public VoipPermissionBanner(CatalogResult asyncTask, Context context) {
        super("voip.permissions");
        this.owner = asyncTask;
        this.context = context;
    }

    @Override
    public final Flow createState() {
        // Uses the process-wide lifecycle, so the state follows the app as a whole rather than one
        // screen.
        StateFlow lifecycle = SvgRenderKt.toFlow(ProcessLifecycleOwner.Companion.get().getLifecycle().getCurrentStateFlow());
        SuspendingInvoker messengerPrefs = s68.a(this.context).messengerPreferences();
        return FlowTransforms.distinct(new SuspendFlowSink(lifecycle, messengerPrefs, new BoundMethodReference(3, this, VoipPermissionBanner.class, "shouldShowBanner", "shouldShowBanner(Landroidx/lifecycle/Lifecycle$State;Lcom/garvivel/messenger/core/MessengerPreferences$Data;)Z", 4, 1), 1));
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DialogViews views = DialogViews.bind(layoutInflater.inflate(R.layout.banner_message, viewGroup, false));
        View root = views.root;
        Context context = root.getContext();
        context.getClass();
        if (!this.owner.isGranted()) {
            CharSequence text = context.getText(R.string.voip_permissions_message);
            text.getClass();
            // Later routes to VoipBannerClick mode 0 and Allow to mode 1, both bound to this
            // banner.
            AvatarCatalogItems.bindConfirmDialog(views, text, R.drawable.ic_video_chat, 0, new MultiTypeHolder(14, Objects.requireNonNull(context.getText(R.string.later)), new VoipBannerClick(this, 0)), new MultiTypeHolder(14, Objects.requireNonNull(context.getText(R.string.allow)), new VoipBannerClick(this, 1)));
        } else {
            // Launched in ApplicationScope, so the action is not tied to this view's lifetime.
            CoroutineLauncher.launch(ApplicationScope.INSTANCE, null, null, new SuspendAction(this, null, 8), 3);
        }
        root.getClass();
        return root;
    }
}
