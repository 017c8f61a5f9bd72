package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import kotlin.uuid.Uuid;
import kotlin.Unit;

/**
 * One lambda class serving several call sites; caseIndex, fixed by the constructor used, picks
 * which branch invoke runs and how the three Object fields are cast.
 */
public final class LambdaAdapter2 implements SuspendFunction2 {
    public final Object primary;
    public final Object secondary;
    public final int count;
    public final boolean video;
    public final int caseIndex;
    public final Object tertiary;

    /**
     * Selects case 3, an action row call; the int is passed on as the changed-flags argument.
     */
    public LambdaAdapter2(Callback2 outer, boolean video, Modifier secondary, ComposableLambda tertiary, int count) {
        this.caseIndex = 3;
        this.primary = outer;
        this.video = video;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Each case must cast primary, secondary and tertiary to exactly the types its constructor
        // stored, or invoke throws ClassCastException.
        switch (this.caseIndex) {
            case 0: {
                ItemList list = (ItemList) this.primary;
                ChatInfo2 chat = (ChatInfo2) this.secondary;
                Uuid uuid = (Uuid) this.tertiary;
                ChatMessagesFragment messagesFragment = (ChatMessagesFragment) o1;
                DialogViewBinder dialog = (DialogViewBinder) o2;
                messagesFragment.getClass();
                dialog.getClass();
                if (this.video) {
                    dialog.setTitleRes(R.string.chat_group_call_too_many_contacts_title_video);
                } else {
                    dialog.setTitleRes(R.string.chat_group_call_too_many_contacts_title_voice);
                }
                // Voice calls, or video calls with more than 11 items, only get an OK button;
                // smaller video groups get a fallback action plus cancel.
                if (!this.video || list.size > 11) {
                    // The count shown is count + 1, so a count of 7 displays 8.
                    String message = messagesFragment.getString(R.string.chat_group_call_too_many_contacts_message, count + 1);
                    message.getClass();
                    dialog.setMessage(message);
                    dialog.addPositiveButton(R.string.ok, new SnackbarAction(4), false);
                } else {
                    String message = messagesFragment.getString(R.string.chat_group_call_too_many_contacts_message_fallback, 6);
                    message.getClass();
                    dialog.setMessage(message);
                    dialog.addPositiveButton(R.string.chat_group_call_too_many_contacts_fallback, new SuspendTask6(messagesFragment, chat, 5, uuid), false);
                    dialog.addCancelButton();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SuspendAction6 action = (SuspendAction6) this.secondary;
                Callback2 callback = (Callback2) this.tertiary;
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
                SuspendFunction3 function3 = (SuspendFunction3) this.secondary;
                Modifier modifier = (Modifier) this.tertiary;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int flags = IntUtil.updateChangedFlags(count | 1);
                GenderSelection.GenderSelector(gender, function3, video, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Callback2 callback = (Callback2) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                ComposableLambda modifier2 = (ComposableLambda) this.tertiary;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int flags = IntUtil.updateChangedFlags(count | 1);
                ActionComponents.ActionRow(callback, video, modifier, modifier2, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                SuspendAction6 action = (SuspendAction6) this.primary;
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
                SuspendAction6 action = (SuspendAction6) this.secondary;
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
        }
    }

    /**
     * Arguments are stored crosswise: the first goes to secondary, the second to tertiary, the
     * third to primary, matching the casts in case 1.
     */
    public LambdaAdapter2(SuspendAction6 primary, Callback2 secondary, ItemList tertiary, boolean flag, int count) {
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
    public LambdaAdapter2(Object outer, ActivityHandler delegate, boolean simplified, Modifier modifier, int barSize, int dimResource) {
        this.caseIndex = dimResource;
        this.primary = outer;
        this.secondary = delegate;
        this.video = simplified;
        this.tertiary = modifier;
        this.count = barSize;
    }

    public LambdaAdapter2(boolean flag, SuspendAction6 primary, Modifier secondary, ComposableLambda tertiary, int count) {
        this.caseIndex = 4;
        this.video = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.count = count;
    }

    /**
     * Selects the group-call limit dialog in case 0.
     */
    public LambdaAdapter2(boolean video, ItemList primary, int count, ChatInfo2 secondary, Uuid tertiary) {
        this.caseIndex = 0;
        this.video = video;
        this.primary = primary;
        this.count = count;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
