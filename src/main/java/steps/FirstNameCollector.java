package steps;

import com.garvivel.messenger.onboarding.databinding.FirstNameBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import onboarding.OnboardingHost;

import unnamed.Xavatar;

/**
 * The classic first-name step's collectors (handed to FlowCollection.collect, called with each
 * value and a continuation), by kind:
 * 0 - the bot's xavatar (BotInstance.updates()): drawn beside its messages;
 * 1 - the host's onboarding step (OnboardingHost.events()): the name field takes input only while
 *     the onboarding is at the sign-up, whose graph the step belongs to.
 */
public final class FirstNameCollector implements Function2<Object, Object, Object> {
    public final FirstNameBinding binding;
    public final int kind;

    public FirstNameCollector(FirstNameBinding binding, Object completion, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 0:
                this.binding.botMessages.avatar.setXavatar((Xavatar) value);
                return Unit.INSTANCE;
            case 1:
                this.binding.firstNameLayout.setEnabled(OnboardingHost.isSignUp(value));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FirstNameCollector kind " + this.kind);
        }
    }
}
