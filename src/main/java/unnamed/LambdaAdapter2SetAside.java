package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Function;

/*
 * LambdaAdapter2's set-aside kinds 1 to 6, with the constructors only they use.
 * This file stays out of the build; the lines are LambdaAdapter2's own, unchanged (the switch arms read
 * caseIndex, primary, secondary, tertiary, count and video as LambdaAdapter2's). LambdaAdapter2 is R8's
 * merge of small lambdas; the chat screen creates kind 0 (ChatMessagesFragment.checkAndStartCall: the group
 * call's too-many-callees dialog), which stays. The others are restart lambdas of composables:
 *  2  MediaHelpers.ParentPickerContent's restart (its only creator); the arm names the function
 *     GenderSelection.GenderSelector, which is MediaHelpers.ParentPickerContent (same parameters). No file
 *     calls ParentPickerContent, so nothing live creates kind 2; MediaHelpers does not compile (54 errors).
 *  1, 3, 4, 5, 6 (the former default): no file creates them (grep of "LambdaAdapter2(" over src and stubs);
 *     they need CountryPickerComponents.CountryPicker (not declared in that shape), ActionComponents,
 *     SubscriptionInfo, SubscriptionComponents, AvatarComponents (shown nowhere) and
 *     SideSheetOffsetCalculator.DropdownMenu (34 errors).
 * LambdaAdapter2.invoke now throws for these kinds (its new default).
 */
final class LambdaAdapter2SetAside {
    // The switch arms, as they stood in invoke(Object o1, Object o2).
    /*
            case 1: {
                Function1 action = (Function1) this.secondary;
                Function0 callback = (Function0) this.tertiary;
                ItemList list = (ItemList) this.primary;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Setting bit 0 of count marks the call as forced when the restart re-enters the
                // composable with the original flags.
                int flags = IntUtil.updateChangedFlags(count | 1);
                CountryPickerComponents.CountryPicker(action, callback, list, video, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Gender gender = (Gender) this.primary;
                Function3 function3 = (Function3) this.secondary;
                Modifier modifier = (Modifier) this.tertiary;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int flags = IntUtil.updateChangedFlags(count | 1);
                GenderSelection.GenderSelector(gender, function3, video, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 callback = (Function0) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                ComposableLambda modifier2 = (ComposableLambda) this.tertiary;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int flags = IntUtil.updateChangedFlags(count | 1);
                ActionComponents.ActionRow(callback, video, modifier, modifier2, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 action = (Function1) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                ComposableLambda modifier2 = (ComposableLambda) this.tertiary;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int flags = IntUtil.updateChangedFlags(count | 1);
                SideSheetOffsetCalculator.DropdownMenu(video, action, modifier, modifier2, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                SubscriptionInfo subscription = (SubscriptionInfo) this.primary;
                Function1 action = (Function1) this.secondary;
                Modifier modifier = (Modifier) this.tertiary;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int flags = IntUtil.updateChangedFlags(count | 1);
                SubscriptionComponents.SubscriptionRow(subscription, action, video, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                ResponseInfo params = (ResponseInfo) this.primary;
                ApiXavatarColors colors = (ApiXavatarColors) this.secondary;
                Modifier modifier = (Modifier) this.tertiary;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int flags = IntUtil.updateChangedFlags(count | 1);
                AvatarComponents.Avatar(params, colors, modifier, video, composer, flags);
                return Unit.INSTANCE;
            }
    */

    /**
     * Selects case 3, an action row call; the int is passed on as the changed-flags argument.
     */
    public LambdaAdapter2(Function0 outer, boolean video, Modifier secondary, ComposableLambda tertiary, int count) {
        this.caseIndex = 3;
        this.primary = outer;
        this.video = video;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.count = count;
    }

    /**
     * Arguments are stored crosswise: the first goes to secondary, the second to tertiary, the
     * third to primary, matching the casts in case 1.
     */
    public LambdaAdapter2(Function1 primary, Function0 secondary, ItemList tertiary, boolean flag, int count) {
        this.caseIndex = 1;
        this.secondary = primary;
        this.tertiary = secondary;
        this.primary = tertiary;
        this.video = flag;
        this.count = count;
    }

    public LambdaAdapter2(ResponseInfo primary, ApiXavatarColors secondary, Modifier tertiary, boolean flag, int count) {
        // No explicit case 6 exists, so this value falls to the default avatar branch.
        this.caseIndex = 6;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.video = flag;
        this.count = count;
    }

    /**
     * The branch is chosen by the last argument, so any value other than 0 to 5 also lands in the
     * default branch.
     */
    public LambdaAdapter2(Object outer, Function delegate, boolean simplified, Modifier modifier, int barSize, int dimResource) {
        this.caseIndex = dimResource;
        this.primary = outer;
        this.secondary = delegate;
        this.video = simplified;
        this.tertiary = modifier;
        this.count = barSize;
    }

    public LambdaAdapter2(boolean flag, Function1 primary, Modifier secondary, ComposableLambda tertiary, int count) {
        this.caseIndex = 4;
        this.video = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.count = count;
    }
}
