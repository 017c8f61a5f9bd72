/*
 * One click listener shared by several screens: kind, fixed at construction, selects the branch,
 * and each branch casts target to the type that screen passes in. A kind paired with a target of
 * another type fails with ClassCastException on click, and a kind with no branch throws
 * IllegalStateException. Most branches make a single call on the target; kind 11 also guards
 * against starting a second print job while one is loading.
 */
package unnamed;

import androidx.media3.common.Player;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity;
import com.garvivel.messenger.coreui.view.IssuesView;

import java.util.Collection;

import kotlin.uuid.Uuid;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Object source = this.target;
        switch(this.kind) {
            case 3:
                // The bot chat's bottom button (BotChoicesFragment): back to the newest message,
                // the list's position 0.
                ((BotChoicesBinding)source).messages.scrollToPosition(0);
                break;
            // The event passed to trackEvent here is null.
            case 6:
                ((VoipHost)source).trackEvent(null);
                break;
            case 7:
                ContextMenuActivity menuActivity = (ContextMenuActivity)source;
                int stability = ContextMenuActivity.NO_ACTION;
                // Closes the activity, running its return transition when one is set up, instead
                // of finishing at once.
                menuActivity.finishAfterTransition();
                break;
            case 9:
                LabeledSequence sequence = (LabeledSequence)source;
                int defaultState = IssuesView.DEFAULT_STATE;
                sequence.action.invoke();
                break;
            // The member card's print button (ProfileCardFragment): the card's PDF is fetched, then printed.
            case 11:
                ProfileCardFragment cardFragment = (ProfileCardFragment)source;
                BusinessCardProvider cardProvider = (BusinessCardProvider)cardFragment.viewModelProvider$delegate.getValue();
                MutableStateFlow cardState = cardProvider.secondaryStateSource;
                CoroutineScope scope = ViewModelScopes.scopeOf(cardProvider);
                kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                // Repeated taps are harmless: a second tap while the first print job runs sees
                // Loading, launches nothing, and only logs the telemetry event.
                if(!((RequestState)cardState.getValue() instanceof Loading)) {
                    // Loading is set before the launch, so the guard holds even if the coroutine
                    // has not started yet.
                    cardState.setValue(new Loading(UnitValue.VALUE));
                    CardPrintJob printJob = new CardPrintJob(cardState, null, cardProvider, 0);
                    CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, printJob);
                }

                // Sits outside the guard, so every tap is logged, including ones that start no
                // job.
                AnchorTypes.logEvent(cardProvider.getTelemetry(), "Invite", "printCard", false, 12);
                break;
            // Kinds 21 and 24 both emit null to a FriendRequestViewModel but reach it through
            // different fragment types and properties.
            case 21:
                ((FriendRequestViewModel)((DualViewModelFragment)source).pageLazy.getValue()).emit(null);
                break;
            case 22:
                Navigation.popBack((ComposeFragment2)source);
                break;
            case 24:
                ((FriendRequestViewModel)((ViewModelBindingFragment)source).viewModel.getValue()).emit(null);
                break;
            case 25:
                ((MenuActionProvider)source).listener.invoke();
                break;
            case 26:
                ((OnboardingFragment)source).close();
                break;
            default:
                // Nothing live creates the other kinds (0-2, 4, 5, 8, 10, 12-20, 23, 27-29); their bodies,
                // the old default branch among them, stand in ClickHandlerSetAside.
                throw new IllegalStateException("ClickHandler kind " + this.kind);
        }

    }
}
