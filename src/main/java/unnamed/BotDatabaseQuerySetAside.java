package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import android.content.Context;
import android.content.pm.PackageManager;
import kotlin.Unit;

/**
 * BotDatabaseQuery's set-aside kinds: 0, 1, 2, 4, 11, 12, 13, 18, 19. This file stays out
 * of the build: its lines are BotDatabaseQuery.invoke's branches for these kinds as they stood (put
 * them back into its switch to restore a kind).
 *
 * Nothing creates these kinds: BotDatabaseQuery is built with 6, 7, 8, 9, 10, 14, 15
 * (ObservedQueryLambda, as DelayPolicy), 5 (BotMetadataFiles) and 28 (TableObserverContinuation);
 * kind 2 only by DispatcherHolder2, which nothing reads. Each needs more than small mends, names
 * whose content nothing shows: 0, 1 CanvasScope; 2 ContextProvider, ResourcesKey, DefaultScrollBehaviors,
 * LeanbackScrollBehaviors; 4 ItemSource2.getItems(); 11, 12 the applyDefaults(SemanticsPropertyReceiver,
 * int) they call; 13 EmptyBody; 18, 19 AvatarRecord.
 * BotDatabaseQuery's switch now throws for these kinds (its default stays).
 */
final class BotDatabaseQuerySetAside {
    static Object invokeSetAside(BotDatabaseQuery self, Object obj) {
            Unit unit = Unit.INSTANCE;
            switch (self.kind) {
                case 0:
                    CanvasScope canvasScope = (CanvasScope) obj;
                    return unit;
                case 1:
                    CanvasScope canvasScope2 = (CanvasScope) obj;
                    return unit;
                case 2:
                    ContextProvider contextProvider = (ContextProvider) obj;
                    Object contextObject = contextProvider.get(ResourcesKey.CONTEXT);
                    PackageManager packageManager = ((Context) contextObject).getPackageManager();
                    // Devices reporting the leanback feature get LeanbackScrollBehaviors; every
                    // other device, including one where the feature is simply absent, gets the
                    // defaults.
                    return !packageManager.hasSystemFeature("android.software.leanback") ? DefaultScrollBehaviors.INSTANCE : LeanbackScrollBehaviors.INSTANCE;
                case 4:
                    ItemSource2 itemSource2 = (ItemSource2) obj;
                    return itemSource2.getItems();
                case 11:
                    SemanticsPropertyReceiver mutableData = (SemanticsPropertyReceiver) obj;
                    DataUtils.applyDefaults(mutableData, 0);
                    return unit;
                case 12:
                    SemanticsPropertyReceiver mutableData2 = (SemanticsPropertyReceiver) obj;
                    DataUtils.applyDefaults(mutableData2, 0);
                    return unit;
                case 13:
                    EmptyBody emptyBody = (EmptyBody) obj;
                    return Integer.valueOf(emptyBody.content.length());
                case 18:
                    AvatarRecord avatarRecord = (AvatarRecord) obj;
                    return LayoutUtils.buildStringWithLong(avatarRecord.getId(), "xavatar:");
                case 19:
                    AvatarRecord avatarRecord2 = (AvatarRecord) obj;
                    return "xavatar";
            }
            throw new IllegalStateException("BotDatabaseQuery kind " + self.kind);
    }
}
