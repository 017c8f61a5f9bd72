package steps;

import android.view.View;

import com.google.i18n.phonenumbers.Phonenumber;

import databinding.ParentPhoneBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import onboarding.OnboardingHost;

import unnamed.Xavatar;

/**
 * The classic parent-phone step's collectors (handed to FlowCollection.collect, called with each
 * value and a continuation), by kind:
 * 0 - the model's validated number (usable or null): the send button shows only while a usable
 *     number is held, as the other version's ParentFragment shows its send button;
 * 1 - the bot's xavatar (BotInstance.updates()): drawn beside its messages;
 * 2 - the host's onboarding step (OnboardingHost.events()): the phone field takes input only while
 *     the onboarding is at the sign-up, whose graph the step belongs to.
 */
public final class ParentPhoneCollector implements Function2<Object, Object, Object> {
    public final ParentPhoneBinding binding;
    public final int kind;

    public ParentPhoneCollector(ParentPhoneBinding binding, Object completion, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 0: {
                Phonenumber.PhoneNumber number = (Phonenumber.PhoneNumber) value;
                this.binding.send.getRoot().setVisibility(number != null ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            case 1:
                this.binding.botMessages.avatar.setXavatar((Xavatar) value);
                return Unit.INSTANCE;
            case 2:
                this.binding.phoneLayout.setEnabled(OnboardingHost.isSignUp(value));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ParentPhoneCollector kind " + this.kind);
        }
    }
}
