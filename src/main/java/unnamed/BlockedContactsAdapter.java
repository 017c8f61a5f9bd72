/*
 * Shows blocked people and blocked bots in one list, each kind with its own row layout. createView
 * inflates the layout for view type 1 (contact) or 2 (bot). It checks that every required child
 * view exists and wraps the binding in a DelegatingSession tied to the given lifecycle.
 * onBindViewHolder picks the row kind from the item's class, fills in the name, birth date, family
 * icon and avatar, and wires taps to the item-click or unblock callback. The avatar factory and
 * bot manager supply avatars and bot instances at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBinding;

import bots.BotInstance;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.xavatar.ui.XavatarHeadView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class BlockedContactsAdapter extends BaseListAdapter {

    /**
     * Gives the avatar value for a contact's child id at bind time.
     */
    public final ResourceHolder avatarFactory;
    /**
     * Resolves a bot row's chat id to its BotInstance, which supplies the screen name and xavatar.
     */
    public final BotManager profileSource;
    /**
     * Called with the contact entry when a contact row is tapped.
     */
    public final Function1 onItemClick;
    /**
     * Called with the bot entry when a bot row is tapped.
     */
    public final Function1 onUnblock;

    public BlockedContactsAdapter(Lifecycle localeProvider, ResourceHolder avatarFactory, BotManager profileSource, Function1 onItemClick, Function1 onUnblock2) {
        super(localeProvider);
        this.avatarFactory = avatarFactory;
        this.profileSource = profileSource;
        this.onItemClick = onItemClick;
        this.onUnblock = onUnblock2;
    }

    @Override
    public final ViewHolder createView(LayoutInflater layoutInflater, ViewGroup parent, int itemType, Lifecycle localeProvider) {
        boolean parent2 = false;
        // Null check on the lifecycle, which every DelegatingSession built here receives.
        localeProvider.getClass();
        if (itemType == 1) {
            View view = layoutInflater.inflate(R.layout.contacts_blocked_contact_item, parent, false);
            // i always holds the id of the view being looked up, so a failed lookup names the
            // first missing view. For example, the message names screen_name if date_of_birth and
            // family were found.
            int i = R.id.date_of_birth;
            TextView textView = (TextView) ViewFinder.find(view, i);
            if (textView != null) {
                ImageView imageView = (ImageView) ViewFinder.find(view, R.id.family);
                if (imageView != null) {
                    TextView textView2 = (TextView) ViewFinder.find(view, R.id.screen_name);
                    if (textView2 != null) {
                        XavatarHeadView xavatarHeadView = (XavatarHeadView) ViewFinder.find(view, R.id.xavatar);
                        if (xavatarHeadView != null) {
                            return new DelegatingSession(new BlockedContactItemBinding((ConstraintLayout) view, textView, imageView, textView2, xavatarHeadView), localeProvider);
                        }
                        i = R.id.xavatar;
                    } else {
                        i = R.id.screen_name;
                    }
                } else {
                    i = R.id.family;
                }
            }
            // Reached only when a required child is absent; the message uses the resource name of
            // i.
            BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            return null;
        } else if (itemType == 2) {
            View inflate = layoutInflater.inflate(R.layout.contacts_blocked_bot_item, parent, (boolean) parent2);
            // The bot row follows the same pattern: screen_name, then xavatar, then the id text
            // view. i2 ends on the first one that is missing.
            int i2 = R.id.screen_name;
            TextView textView3 = (TextView) ViewFinder.find(inflate, i2);
            if (textView3 != null) {
                i2 = R.id.xavatar;
                XavatarHeadView xavatarHeadView2 = (XavatarHeadView) ViewFinder.find(inflate, i2);
                if (xavatarHeadView2 != null) {
                    int i3 = R.id.garvivel_id;
                    // The garvivel_id view must exist, though the binding does not keep it.
                    if (((TextView) ViewFinder.find(inflate, i3)) != null) {
                        return new DelegatingSession(new BlockedBotItemBinding((ConstraintLayout) inflate, textView3, xavatarHeadView2), localeProvider);
                    }
                    i2 = i3;
                }
            }
            BindingErrors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            return null;
        } else {
            // Any view type other than 1 or 2 is rejected.
            Preconditions2.fail("Unsupported view type");
            return null;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The casts below assume the holder was made by createView for the same item kind as this
        // position. A mismatch fails with a ClassCastException.
        DelegatingSession delegatingSession = (DelegatingSession) holder;
        ViewBinding remove = delegatingSession.binding;
        OrderedItem remove2 = (OrderedItem) getItem(position);
        if (remove2 instanceof BlockedContactEntry) {
            BlockedContactEntry contactItem = (BlockedContactEntry) remove2;
            ResourceHolder avatarFactory2 = this.avatarFactory;
            // These getClass calls only null-check the fields, and they fail before any view is
            // touched.
            avatarFactory2.getClass();
            Function1 dispatchFunction7 = this.onItemClick;
            dispatchFunction7.getClass();
            BlockedContactItemBinding binding = (BlockedContactItemBinding) remove;
            TextView textView = binding.screenName;
            CallTarget callTarget = contactItem.contact;
            ChildInfo2 child = callTarget.user;
            textView.setText(Contacts.displayName(child));
            TextView textView2 = binding.dateOfBirth;
            LocalDate localDate = child.birthDate;
            FormatStyle formatStyle = FormatStyle.LONG;
            localDate.getClass();
            formatStyle.getClass();
            // Formats with the default locale's long date style. For example, 2010-01-05 becomes
            // January 5, 2010 under US English.
            String format = localDate.format(DateTimeFormatter.ofLocalizedDate(formatStyle));
            format.getClass();
            textView2.setText(format);
            ImageView imageView = binding.family;
            ContactInfoRecord profile = callTarget.contact;
            // 0 and 8 are View.VISIBLE and View.GONE; the family icon takes up no space for
            // profiles that are not family. The Contact row's isFamily column is kept as
            // ContactInfoRecord.isFavorite (its columns in constructor order).
            imageView.setVisibility(profile.isFavorite ? 0 : 8);
            // The avatar is bound through the session under the key xavatar, with an updater built
            // on this binding.
            delegatingSession.bind("xavatar", avatarFactory2.get(child.id), new UiStateUpdater(4, binding));
            // Tapping anywhere on the row passes this entry to onItemClick.
            binding.root.setOnClickListener(new ActionClickListener(4, dispatchFunction7, contactItem));
        } else if (remove2 instanceof BaseRendererWrapper) {
            BotManager profileSource2 = this.profileSource;
            profileSource2.getClass();
            Function1 dispatchFunction72 = this.onUnblock;
            dispatchFunction72.getClass();
            BlockedBotItemBinding botBinding = (BlockedBotItemBinding) remove;
            // The bot's screen name and xavatar are its instance's (the bot manager keeps one per
            // bot); a tap hands the row to the screen's unblock callback.
            BlockedBotEntry botEntry = (BlockedBotEntry) remove2;
            // The bot's id serves as the chat id for the lookup.
            BotInstance instance = profileSource2.getByChatId(botEntry.bot.id);
            botBinding.screenName.setText(instance.screenName);
            // The lambda sets the value it receives on the xavatar view and ignores its second
            // argument.
            delegatingSession.bind("xavatar", instance.xavatar(), (value, next) -> {
                botBinding.xavatar.setXavatar((Xavatar) value);
                return Unit.INSTANCE;
            });
            botBinding.getRoot().setOnClickListener(v -> dispatchFunction72.invoke(botEntry));
        } else {
            // Items of any other class are not expected here.
            Unreachable.fail();
        }
    }
}
