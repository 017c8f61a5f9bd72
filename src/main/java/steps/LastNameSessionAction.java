package steps;

import app.messenger.core.ui.BotMessagesKt;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.onboarding.classic.LastName;

import databinding.LastNameBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The classic last-name step's action on each change of the session's name (SessionField.NAME,
 * the first name the sign-up saved): the bot asks for the last name, greeting the user by the
 * first name once it is known.
 */
public final class LastNameSessionAction implements Function2<Object, Object, Object> {
    public final LastName fragment;
    public final LastNameBinding binding;

    public LastNameSessionAction(LastName fragment, LastNameBinding binding, Object completion) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object firstName, Object continuation) {
        String ask = this.fragment.getString(R.string.onboarding_classic_lastname_message_1);
        if (firstName == null) {
            BotMessagesKt.setMessages(this.binding.botMessages, new CharSequence[] {ask});
        } else {
            String greeting = this.fragment.getString(R.string.onboarding_classic_lastname_message_2, firstName);
            BotMessagesKt.setMessages(this.binding.botMessages, new CharSequence[] {ask, greeting});
        }
        return Unit.INSTANCE;
    }
}
