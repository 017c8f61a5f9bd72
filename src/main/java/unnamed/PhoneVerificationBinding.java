package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.phone_verification (PhoneVerificationFragment's screen): the root,
 * the toolbar header (VideoCallPeerBinding's toolbar kind: back icon, privacy-policy text button,
 * title), the bot's message block (bot_messages: Lucy's avatar, which the screen's bot collector,
 * CoroutineTask4 kind 4, keeps up to date), the phone field and the submit button.
 */
public final class PhoneVerificationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final VideoCallPeerBinding header;
    public final BotMessageBinding botMessages;
    public final EditText phoneInput;
    public final View submitButton;

    public PhoneVerificationBinding(LinearLayout rootView, VideoCallPeerBinding header, BotMessageBinding botMessages,
            EditText phoneInput, View submitButton) {
        this.rootView = rootView;
        this.header = header;
        this.botMessages = botMessages;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PhoneVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.phone_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static PhoneVerificationBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            VideoCallPeerBinding header = VideoCallPeerBinding.bind2(headerView);
            if (header == null) {
                break missingId;
            }
            id = R.id.bot_messages;
            View botMessagesView = ViewBindings.findChildViewById(rootView, id);
            if (botMessagesView == null) {
                break missingId;
            }
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.phone_input;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.submit_button;
            View submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new PhoneVerificationBinding((LinearLayout) rootView, header, botMessages, phoneInput, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
