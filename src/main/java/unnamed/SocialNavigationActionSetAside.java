package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import kotlin.Unit;

/*
 * SocialNavigationAction's set-aside kind, set aside; its lines stand here
 * unchanged, and this file stays out of the build. The only file that creates
 * SocialNavigationAction is ParentNotifications, with kind 0. Nothing creates the former default
 * body (kind 1), and it needs MultiRoleHelper, DeepLinkTargets, ArgsBuilder, DefaultKeys, whose
 * content nothing shows. SocialNavigationAction now throws IllegalStateException for it.
 */
final class SocialNavigationActionSetAside {
    long id;
    int kind;
    Args3 source;

    public final Object invoke(Object receiver) {
        switch (this.kind) {
            default:
                NotificationBuilder builder2 = (NotificationBuilder) receiver;
                Unit result2 = Unit.INSTANCE;
                long reqId = this.id;
                Args3 args = this.source;
                builder2.getClass();
                builder2.category = "social";
                MultiRoleHelper appBootstrap = ((AppNotifier) args).channelConfig;
                MultiTypeHolder deepLinkHelper = MultiRoleHelper.buildNavGraph(((AppNotifier) args).context, null, DefaultKeys.ALT_GRAPH);
                String requestsRoute = ContactRoutes2.REQUESTS_ROUTE;
                DeepLinkTargets requestTargets = (DeepLinkTargets) deepLinkHelper.targets;
                ArgsBuilder extras = new ArgsBuilder();
                extras.addLong(ChatRelationType.requestIdKey, reqId);
                Bundle requestBundle = deepLinkHelper.createArguments(extras.args, requestsRoute);
                ArrayList requestDestinations = (ArrayList) requestTargets.destinations;
                // Same hashing rule as the first branch, applied to the requests route.
                int requestRouteId = "android-app://androidx.navigation/".concat(requestsRoute).hashCode();
                requestDestinations.add(new DeepLinkDestination(requestRouteId, requestBundle));
                if (requestTargets.graph != null) {
                    requestTargets.verifyDestinations();
                }
                builder2.destination = deepLinkHelper.getPendingIntent();
                return result2;
        }
        return null;
    }
}
