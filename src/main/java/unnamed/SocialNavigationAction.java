package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * kind picks the deep link: 0 opens ROUTE_NAME with ARG_ID, and any other value opens the requests
 * route with requestIdKey.
 */
public final class SocialNavigationAction implements SuspendAction6 {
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

                // Both branches tag the notification as "social".
                builder.category = "social";
                MultiRoleHelper channelConfig = ((AppNotifier) ctx).channelConfig;
                MultiTypeHolder navController = MultiRoleHelper.buildNavGraph(((AppNotifier) ctx).context, null, DefaultKeys.DEFAULT_GRAPH);
                String route = NavKeys.ROUTE_NAME;
                DeepLinkTargets targets = (DeepLinkTargets) navController.targets;
                ArgsBuilder argBuilder = new ArgsBuilder();
                argBuilder.addLong(NavKeys.ARG_ID, id);
                Bundle bundle = navController.createArguments(argBuilder.args, route);
                ArrayList destinations = (ArrayList) targets.destinations;
                // destination id is the hash of the route's deep link uri
                int routeId = "android-app://androidx.navigation/".concat(route).hashCode();
                destinations.add(new DeepLinkDestination(routeId, bundle));
                // Destinations are only checked once a graph is attached.
                if (targets.graph != null) {
                    targets.verifyDestinations();
                }
                // The pending intent is built after the destination is added, so it carries the id
                // argument.
                builder.destination = navController.getPendingIntent();

                return result1;

            default: {
                throw new IllegalStateException("SocialNavigationAction kind " + this.kind);
            }
        }
    }
}
