/*
 * Holds three unrelated static helpers and a SwitchFunction constant built with 0. They share no
 * state and need no call order. One hashes text while ignoring case, one queues a delayed
 * user-item refresh that needs a connected network, and one adds the wishlist detail fragment to a
 * navigation graph that is being built.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavDestinationBuilder;

import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.NetworkType;

import androidx.work.ExistingWorkPolicy;

import androidx.work.Constraints;

import android.content.Context;
import android.graphics.Path;
import android.os.Build;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.xavatar.useritems.RefreshUserItemWorker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;

public abstract class AppHelpers2 {
    public static final SwitchFunction EMPTY_STATE = new SwitchFunction(0);

    /**
     * Applies h = 31 * h + c to each character after Character.toLowerCase, so strings that differ
     * only in case hash alike; "Ab" gives 97 * 31 + 98 = 3105, an empty string gives 0, and long
     * input wraps on int overflow.
     */
    public static int hashIgnoreCase(String str) {
        int i2 = 0;
        for (int i3 = 0; i3 < str.length(); i3++) {
            i2 = (31 * i2) + Character.toLowerCase(str.charAt(i3));
        }
        return i2;
    }

    public static final void scheduleRefresh(Context context, long initialDelay) {
        DiskCacheEditorHandle builder = new DiskCacheEditorHandle(RefreshUserItemWorker.class);
        LinkedHashSet tags = WorkTags.addTag((Set) builder.tags, "com.garvivel.messenger");

        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        // The last Constraints argument is a copy of the tag set on API 24 and later, and an empty
        // set below it; the remaining flags and the two -1L values are passed as they stand.
        Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionHelpers.toSet(tags) : EmptySet.INSTANCE;
        Constraints constraints = new Constraints(
                networkRequest,
                NetworkType.CONNECTED,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                triggers);
        ((WorkSpec) builder.workSpec).constraints = constraints;

        // The delay is set before build(), so the built request carries it when it is registered
        // under the unique name with ExistingWorkPolicy.APPEND_OR_REPLACE.
        WorkRequestDelay.setInitialDelay(builder, initialDelay);
        OneTimeWorkRequest request = builder.build();
        ReflectionUtils.registerListener(context, "xavatar.useritems.refresh", ExistingWorkPolicy.APPEND_OR_REPLACE, request);
    }

    public static void declareFragment(RouteDeclarer c) {
        String route = WishlistRoute.ROUTE;
        // A DialogFragment subclass is refused through ArgumentErrors.fail. Any other class gets a
        // destination with the two owner keys as required arguments and the child flag defaulting
        // to false.
        if (!DialogFragment.class.isAssignableFrom(ChildWishlistDetailFragment.class)) {
            GraphBuilder graph = c.getBuilder();
            NavDestinationBuilder metadataBuilder = c.destination(ClassRefs.get(ChildWishlistDetailFragment.class), route);
            Context context = c.getContext();
            metadataBuilder.setLabel(context.getText(R.string.store_wishlist_title));
            RouteArguments.requiredArgument(metadataBuilder, ChildAttributeKeys.OWNER_KEY);
            RouteArguments.requiredArgument(metadataBuilder, ChildAttributeKeys.OWNER_NAME_KEY);
            RouteArguments.argumentWithDefault(metadataBuilder, ChildAttributeKeys.IS_CHILD_KEY, Boolean.FALSE);
            graph.destinations.add(metadataBuilder.build());
            return;
        }
        ArgumentErrors.fail(LayoutUtils.buildStringWithValue(ClassRefs.get(ChildWishlistDetailFragment.class), "Trying to declare a fragment using the dialog class: "));
    }
}
