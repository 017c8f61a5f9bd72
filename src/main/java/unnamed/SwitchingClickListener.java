package unnamed;

import androidx.media3.common.Player;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One listener type serves four click actions chosen by caseIndex, and the four generic fields are
 * cast differently in each case.
 */
public final class SwitchingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object extraTwo;

    public SwitchingClickListener(Object target, Object payload, int caseIndex, Object extra, Object extraTwo) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }

    @Override
    public final void onClick(View view) {
        int index = this.caseIndex;
        Object callback = this.extraTwo;
        Object session = this.extra;
        Object fragment = this.payload;
        Object holder = this.target;
        // Cases 0, 1 and 2 are handled in turn, and any other index falls through to the call
        // branch. Case 0 is the bot chat's choice; cases 1 and 2 are set aside
        // (SwitchingClickListenerSetAside) and throw here.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    PeerRepository repo = (PeerRepository) holder;
                    ButtonHolder buttonHolder = (ButtonHolder) fragment;
                    CoroutineScope scope = (CoroutineScope) session;
                    VoipViewModel viewModel = (VoipViewModel) callback;
                    repo.rearmControlsTimer();
                    ((MaterialButton) buttonHolder.binding.button).setEnabled(false);
                    int flags = FlowUtils.NO_FLAGS;
                    VoipCallCoroutine launchCall = new VoipCallCoroutine(viewModel, buttonHolder, null, 10);
                    // UNDISPATCHED starts the coroutine in the current thread up to its first
                    // suspension.
                    CoroutineLauncher.launchWithOptions(scope, null, CoroutineStart.UNDISPATCHED, launchCall, 1);
                    return;
                }
            }
        }
        if (index == 0) {
            // A choice of the bot chat's answer area (BotChoicesFragment.bindChoices, made as
            // (binding, fragment, 0, mode, choice)): sent to the chat's bot.
            BotAnswers.sendChoice((BotChoicesFragment) fragment, (com.garvivel.messenger.bots.Choice) callback);
            return;
        }
        throw new IllegalStateException("SwitchingClickListener kind " + index);
    }
}
