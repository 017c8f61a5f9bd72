/*
 * Collects flow values into an onboarding date-of-birth screen, with kind choosing the behaviour.
 * Kind 0 treats each value as a first name and shows a two-part bot message. Any other kind treats
 * values as a nullable LocalDate and switches between the input view and an answer bubble. The
 * fragment supplies the strings and the binding supplies the views.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class DateOfBirthLambda implements FlowCollector {
    public final DateOfBirthFragment resources;
    public final DateOfBirthBinding binding;
    public final int kind;

    /**
     * The scope argument is not stored; only binding, resources and kind are kept.
     */
    public DateOfBirthLambda(CoroutineScope scope, DateOfBirthBinding binding, DateOfBirthFragment resources, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.resources = resources;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    String firstName = (String) value;
                    OnboardingUtils utils = OnboardingUtils.INSTANCE;
                    Context context = this.binding.root.getContext();
                    // The getClass calls in this method only null-check, so a missing context or
                    // string throws before any view changes.
                    context.getClass();
                    // COPPA regions get a different second line; the first line always includes
                    // the collected name.
                    int messageRes = OnboardingUtils.isCoppaRegion(context) ? R.string.onboarding_classic_date_of_birth_message_2_coppa
                            : R.string.onboarding_classic_date_of_birth_message_2;
                    BotMessageBinding messageView = this.binding.messageText;
                    String intro = this.resources.getString(R.string.onboarding_classic_date_of_birth_message_1, firstName);
                    intro.getClass();
                    CharSequence message = this.resources.getText(messageRes);
                    message.getClass();
                    TextHelper.showMessages(messageView, intro, message);
                    return unit;
                }
            default:
                {
                    LocalDate date = (LocalDate) value;
                    View inputView = this.binding.inputView;
                    Group answerGroup = this.binding.answerGroup;
                    // A null date means none is chosen yet: the answer is hidden and the input
                    // shown again, so clearing the value reverts the screen.
                    if (date == null) {
                        answerGroup.setVisibility(View.GONE);
                        inputView.setVisibility(View.VISIBLE);
                    } else {
                        inputView.setVisibility(View.GONE);
                        Context context = this.binding.root.getContext();
                        context.getClass();
                        String formatted = DateFormatter.format(context, date);
                        BotMessageBinding answerView = this.binding.answerText;
                        // Fills the answer template with the great string as its first argument
                        // and the DateFormatter text as its second.
                        String answer = this.resources.getString(R.string.onboarding_classic_date_of_birth_answer,
                                this.resources.getString(R.string.onboarding_classic_date_of_birth_great), formatted);
                        answer.getClass();
                        TextHelper.showMessages(answerView, answer);
                        // The group is made visible only after its text has been set.
                        answerGroup.setVisibility(View.VISIBLE);
                    }
                    return unit;
                }
        }
    }
}
