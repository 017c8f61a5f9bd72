/*
 * Configures a NotificationBuilder for one of several notification kinds, chosen by the variant
 * fixed at construction, and returns Unit. Every branch reads the context of the AppNotifier
 * target, builds a PendingIntent and stores it as the content intent, and most branches also set
 * the social category. Variants 0 and 1 deep-link to the section route with a parent_consent value
 * and add an ask-parent-consent action. Variants 3 to 6 deep-link to the section with children,
 * and 2, 7 and 8 open the default route. Any other variant opens OnboardingActivity.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.onboarding.OnboardingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParentConsentLauncher implements Function1 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 8 falls through to the
     * onboarding branch.
     */
    public final int variant;
    /**
     * Every branch casts this to AppNotifier, so any other Args3 subtype fails with a
     * ClassCastException when invoke runs.
     */
    public final Args3 target;

    public ParentConsentLauncher(Args3 args3, int i) {
        this.variant = i;
        this.target = args3;
    }

    @Override
    public final Object invoke(Object argument) {
        int variant = this.variant;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Args3 target = this.target;
        // The argument must be a NotificationBuilder, or this cast throws before any branch runs.
        NotificationBuilder builder = (NotificationBuilder) argument;
        switch (variant) {
            case 0: {
                // getClass() acts as a null check here, throwing a NullPointerException before any
                // builder field is written.
                builder.getClass();
                builder.category = "social";
                MultiRoleHelper client = ((AppNotifier) target).channelConfig;
                Context appContext = ((AppNotifier) target).context;
                String route = Routes.SECTION;
                // These getClass() calls null-check the static route and section key, failing
                // before any Bundle is built.
                route.getClass();
                RequestContext sectionKey = Config.sectionKey;
                sectionKey.getClass();
                Bundle bundle = new Bundle();
                // The section key's name becomes the Bundle key, and its BundleValueType writes
                // the value under that key.
                String key = (String) sectionKey.name;
                // The value is written only when the key is absent. If it is present,
                // Preconditions2.fail is called and the branch returns null instead of Unit.
                if (!bundle.containsKey(key)) {
                    ((BundleValueType) sectionKey.type).put(bundle, key, "parent_consent");
                    // The assignment inside the argument list stores the section deep link as the
                    // content intent and also passes it as the action's intent, so tapping the
                    // body or the button opens the same screen.
                    builder.addAction(0,
                            appContext.getString(R.string.ask_parent_consent),
                            builder.contentIntent = MultiRoleHelper.Companion.createDeepLink(appContext, bundle, route)
                                    .createPendingIntent());
                    result = unit;
                } else {
                    Preconditions2.fail("Check failed.");
                }
                // Returns Unit on success and null only on the failed-check path.
                return result;
            }
            case 1: {
                builder.getClass();
                MultiRoleHelper client = ((AppNotifier) target).channelConfig;
                Context appContext = ((AppNotifier) target).context;
                String route = Routes.SECTION;
                route.getClass();
                RequestContext sectionKey = Config.sectionKey;
                sectionKey.getClass();
                Bundle bundle = new Bundle();
                String key = (String) sectionKey.name;
                if (!bundle.containsKey(key)) {
                    ((BundleValueType) sectionKey.type).put(bundle, key, "parent_consent");
                    // Gives the same result as variant 0 with the steps written in order: one
                    // PendingIntent is built first and then reused for both the content intent and
                    // the action.
                    PendingIntent pendingIntent = MultiRoleHelper.Companion.createDeepLink(appContext, bundle, route)
                            .createPendingIntent();
                    builder.category = "social";
                    builder.contentIntent = pendingIntent;
                    builder.addAction(0, appContext.getString(R.string.ask_parent_consent), pendingIntent);
                    result = unit;
                } else {
                    Preconditions2.fail("Check failed.");
                }
                return result;
            }
            case 2: {
                builder.getClass();
                builder.category = "social";
                MultiRoleHelper client = ((AppNotifier) target).channelConfig;
                // A null bundle sends the deep link to Routes.DEFAULT without the section
                // argument; variants 7 and 8 repeat this branch exactly.
                builder.contentIntent = MultiRoleHelper.Companion.createDeepLink(((AppNotifier) target).context, null,
                        Routes.DEFAULT).createPendingIntent();
                return unit;
            }
            case 3: {
                builder.getClass();
                builder.category = "social";
                MultiRoleHelper client = ((AppNotifier) target).channelConfig;
                Context appContext = ((AppNotifier) target).context;
                String route = Routes.SECTION;
                route.getClass();
                RequestContext sectionKey = Config.sectionKey;
                sectionKey.getClass();
                Bundle bundle = new Bundle();
                String key = (String) sectionKey.name;
                if (!bundle.containsKey(key)) {
                    ((BundleValueType) sectionKey.type).put(bundle, key, "children");
                    // Unlike variants 0 and 1, the bundle carries children and no action button is
                    // added, so only tapping the notification opens the section.
                    builder.contentIntent = MultiRoleHelper.Companion.createDeepLink(appContext, bundle, route)
                            .createPendingIntent();
                    result = unit;
                } else {
                    Preconditions2.fail("Check failed.");
                }
                return result;
            }
            // Variants 4, 5 and 6 repeat variant 3 step for step.
            case 4: {
                builder.getClass();
                builder.category = "social";
                MultiRoleHelper client = ((AppNotifier) target).channelConfig;
                Context appContext = ((AppNotifier) target).context;
                String route = Routes.SECTION;
                route.getClass();
                RequestContext sectionKey = Config.sectionKey;
                sectionKey.getClass();
                Bundle bundle = new Bundle();
                String key = (String) sectionKey.name;
                if (!bundle.containsKey(key)) {
                    ((BundleValueType) sectionKey.type).put(bundle, key, "children");
                    builder.contentIntent = MultiRoleHelper.Companion.createDeepLink(appContext, bundle, route)
                            .createPendingIntent();
                    result = unit;
                } else {
                    Preconditions2.fail("Check failed.");
                }
                return result;
            }
            case 5: {
                builder.getClass();
                builder.category = "social";
                MultiRoleHelper client = ((AppNotifier) target).channelConfig;
                Context appContext = ((AppNotifier) target).context;
                String route = Routes.SECTION;
                route.getClass();
                RequestContext sectionKey = Config.sectionKey;
                sectionKey.getClass();
                Bundle bundle = new Bundle();
                String key = (String) sectionKey.name;
                if (!bundle.containsKey(key)) {
                    ((BundleValueType) sectionKey.type).put(bundle, key, "children");
                    builder.contentIntent = MultiRoleHelper.Companion.createDeepLink(appContext, bundle, route)
                            .createPendingIntent();
                    result = unit;
                } else {
                    Preconditions2.fail("Check failed.");
                }
                return result;
            }
            case 6: {
                builder.getClass();
                builder.category = "social";
                MultiRoleHelper client = ((AppNotifier) target).channelConfig;
                Context appContext = ((AppNotifier) target).context;
                String route = Routes.SECTION;
                route.getClass();
                RequestContext sectionKey = Config.sectionKey;
                sectionKey.getClass();
                Bundle bundle = new Bundle();
                String key = (String) sectionKey.name;
                if (!bundle.containsKey(key)) {
                    ((BundleValueType) sectionKey.type).put(bundle, key, "children");
                    builder.contentIntent = MultiRoleHelper.Companion.createDeepLink(appContext, bundle, route)
                            .createPendingIntent();
                    result = unit;
                } else {
                    Preconditions2.fail("Check failed.");
                }
                return result;
            }
            case 7: {
                builder.getClass();
                builder.category = "social";
                MultiRoleHelper client = ((AppNotifier) target).channelConfig;
                builder.contentIntent = MultiRoleHelper.Companion.createDeepLink(((AppNotifier) target).context, null,
                        Routes.DEFAULT).createPendingIntent();
                return unit;
            }
            case 8: {
                builder.getClass();
                builder.category = "social";
                MultiRoleHelper client = ((AppNotifier) target).channelConfig;
                builder.contentIntent = MultiRoleHelper.Companion.createDeepLink(((AppNotifier) target).context, null,
                        Routes.DEFAULT).createPendingIntent();
                return unit;
            }
            default: {
                builder.getClass();
                // Falls back to a plain activity PendingIntent for OnboardingActivity with request
                // code 2, and this branch sets no category.
                builder.contentIntent = PendingIntent.getActivity(((AppNotifier) target).context, 2,
                        new Intent(((AppNotifier) target).context, OnboardingActivity.class), 201326592);
                return unit;
            }
        }
    }
}
