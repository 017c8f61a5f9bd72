/*
 * Configures a notification builder. Kind 0 tags the notification as "social" and sets its content
 * intent to a deep link that opens `NavKeys.ROUTE_NAME` with this `id` as the argument. Any other
 * kind throws `IllegalStateException`. For kind 0, `source` must be an `AppNotifier`; otherwise
 * the casts throw `ClassCastException`.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDeepLinkBuilder;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SocialNavigationAction implements Function1 {
    public final long id;
    public final int kind;
    public final Args3 source;

    public SocialNavigationAction(Args3 context, long id, int kind) {
        this.kind = kind;
        this.source = context;
        this.id = id;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                NotificationBuilder builder = (NotificationBuilder) receiver;
                Unit result1 = Unit.INSTANCE;
                long id = this.id;
                Args3 ctx = this.source;

                builder.getClass();

                builder.category = "social";
                MultiRoleHelper channelConfig = ((AppNotifier) ctx).channelConfig;
                // The deep link starts from `Routes.DEFAULT` and uses the notifier's `Context`.
                NavDeepLinkBuilder navController = MultiRoleHelper.Companion.createDeepLink(((AppNotifier) ctx).context, null, Routes.DEFAULT);
                String route = NavKeys.ROUTE_NAME;
                Bundle bundle = new Bundle();
                ((BundleValueType) NavKeys.ARG_ID.type).put(bundle, (String) NavKeys.ARG_ID.name, id);
                // The destination is added over the start route, with the id as its argument.
                navController.addDestination(route, bundle);
                // The pending intent is created only after the destination is added, so that
                // destination is part of the link.
                builder.contentIntent = navController.createPendingIntent();

                return result1;

            default: {
                throw new IllegalStateException("SocialNavigationAction kind " + this.kind);
            }
        }
    }
}
