package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvivel.messenger.coreui.view.theme.MessengerButton;

/**
 * View binding over R.layout.onboarding_success (the onboarding success screen, OnboardingFragment),
 * as OnboardingSuccessInflater builds it: the root, the bot's two message blocks (bot_messages, and
 * bot_secondary_messages as message: the block the screen puts its last message in), the toolbar
 * (peer: back button, title), the validate button and the garvivel_id text. Field names are the
 * ones the screen reads.
 */
public final class OnboardingBinding implements ViewBinding {
    public final LinearLayout root;
    public final BotMessageBinding botMessages;
    public final BotMessageBinding message;
    public final VideoCallPeerBinding peer;
    public final MessengerButton button;
    public final TextView garvivelId;

    public OnboardingBinding(LinearLayout root, BotMessageBinding botMessages, BotMessageBinding message,
            VideoCallPeerBinding peer, MessengerButton button, TextView garvivelId) {
        this.root = root;
        this.botMessages = botMessages;
        this.message = message;
        this.peer = peer;
        this.button = button;
        this.garvivelId = garvivelId;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
