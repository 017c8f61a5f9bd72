package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvivel.messenger.attachments.AttachmentActivity;
import com.garvivel.messenger.main.debug.DeveloperActivity;
import com.garvivel.messenger.main.locked.LockedActivity;

/**
 * Hilt's inject-on-context listener of the activities that add it under this name (R8 merged the
 * OnContextAvailableListener that each generated Hilt activity adds into one class; the kind is
 * the activity). When the activity's context becomes available it injects the activity's fields
 * from its activity component, once. Kind 0: AttachmentActivity. Kind 6: DeveloperActivity.
 * Kind 7: LockedActivity.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0: {
                AttachmentActivity attachmentActivity = (AttachmentActivity) this.activity;
                if (!attachmentActivity.injected) {
                    attachmentActivity.injected = true;
                    ActivityComponentImpl component = (ActivityComponentImpl) attachmentActivity.generatedComponent();
                    attachmentActivity.analytics = (AnalyticsTracker) component.singletonComponent.analyticsProvider.get();
                }
                return;
            }
            case 6: {
                DeveloperActivity developerActivity = (DeveloperActivity) this.activity;
                if (!developerActivity.injected) {
                    developerActivity.injected = true;
                    ActivityComponentImpl component = (ActivityComponentImpl) developerActivity.generatedComponent();
                    // The account dialogs' web service (the graph's ApiClient binding) and the system
                    // notifier that getNotifier hands out (no binding holds one: a Notifier over the app
                    // context, as AppNotifier makes them). The other ten notifier fields are read by
                    // nothing.
                    developerActivity.api = (ApiClient) component.singletonComponent.apiClientProvider.get();
                    developerActivity.notifier = new Notifier(component.singletonComponent.contextHolder.context);
                }
                return;
            }
            case 7: {
                LockedActivity lockedActivity = (LockedActivity) this.activity;
                if (!lockedActivity.initialized) {
                    lockedActivity.initialized = true;
                    // The activity has no injected fields: inject only builds its component.
                    lockedActivity.generatedComponent();
                }
                return;
            }
            default:
                throw new IllegalStateException("ContextAvailableListener kind " + this.kind);
        }
    }
}
