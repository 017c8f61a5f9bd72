package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivel.android.messenger.R;

/*
 * ProfileBindingCollector's case 0 (the bot card), set aside; this file stays
 * out of the build. Nothing creates case 0: the only creator, MultiStepSuspendLambda 5 (VoipHost's
 * contact stream), builds case 2. It needs AnalyticsLogger.setActions, whose content nothing shows,
 * and reads BotUserRecord.name, which the record keeps as screenName. The lines are
 * ProfileBindingCollector's own, unchanged.
 */
final class ProfileBindingCollectorSetAside {
    final ContactDialogBinding binding;
    final ProfileBindingCollector collector;

    ProfileBindingCollectorSetAside(ProfileBindingCollector collector) {
        this.collector = collector;
        this.binding = collector.binding;
    }

    Object emitBot(Object value) {
        switch (collector.caseIndex) {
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

            default:
                throw new IllegalStateException("ProfileBindingCollector kind " + collector.caseIndex);
        }
    }
}
