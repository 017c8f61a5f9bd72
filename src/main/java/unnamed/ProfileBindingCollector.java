package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.coreui.xavatar.XavatarView;

/**
 * caseIndex picks which collected flow this instance writes to the binding; any other index is a
 * member count.
 */
public final class ProfileBindingCollector implements ValueCollector {
    public final int caseIndex;
    public final ContactDialogBinding binding;

    public ProfileBindingCollector(CoroutineScope scope, ContactDialogBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        switch (this.caseIndex) {
            case 0:
                BotUserRecord bot = (BotUserRecord) value;

                // A bot's name fills both the dialog title and the card.
                this.binding.screenName.setText(bot.name);
                ProfileSectionBinding card = this.binding.profileSection;

                card.nameView.setText(bot.name);

                TextView infoView = card.infoView;

                Context cardContext = ((LinearLayout) card.container).getContext();

                infoView.setText(cardContext.getString(R.string.contact_bot_info));
                AnalyticsLogger.setActions(card, null, null);
                AnalyticsLogger.setIconsVisibility(card, false, false);
                kotlin.Unit done = VoidResult.INSTANCE;
                return done;

            case 1:
                ExpandedState html = (ExpandedState) value;
                ((XavatarView) this.binding.profileSection.avatarView).setXavatar((html != null) ?
                        new ExpandedState(html.source, html.gender, false) :
                        null);
                return VoidResult.INSTANCE;

            case 2:
                ExpandedState html2 = (ExpandedState) value;
                ((XavatarView) this.binding.profileSection.avatarView).setXavatar((html2 != null) ?
                        new ExpandedState(html2.source, html2.gender, false) :
                        null);
                return VoidResult.INSTANCE;

            default:
                int count = ((Number) value).intValue();
                ((MessengerButton) this.binding.profileSection.actionButton).setEnabled(count > 1);
                return VoidResult.INSTANCE;
        }
    }
}
