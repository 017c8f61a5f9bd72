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
        // branch.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    PeerRepository repo = (PeerRepository) holder;
                    ButtonHolder buttonHolder = (ButtonHolder) fragment;
                    CoroutineScope scope = (CoroutineScope) session;
                    VoipViewModel viewModel = (VoipViewModel) callback;
                    repo.clear();
                    ((MaterialButton) buttonHolder.binding.button).setEnabled(false);
                    int flags = FlowUtils.NO_FLAGS;
                    VoipCallCoroutine launchCall = new VoipCallCoroutine(viewModel, buttonHolder, null, 10);
                    // UNDISPATCHED starts the coroutine in the current thread up to its first
                    // suspension.
                    CoroutineLauncher.launchWithOptions(scope, null, CoroutineStart.UNDISPATCHED, launchCall, 1);
                    return;
                }
                androidx.fragment.app.Fragment fr = (androidx.fragment.app.Fragment) holder;
                ChatItem chat = (ChatItem) fragment;
                String lastPhone = (String) session;
                PhoneNumberHelper callbackHandler = (PhoneNumberHelper) callback;
                String title = chat.title;
                AppUiHelpers.showDefaultAlert(fr, new ComposeLambda4(null, title, lastPhone, callbackHandler));
                return;
            }
            PanelHolder panelHolder = (PanelHolder) holder;
            Player metricMarker = (Player) fragment;
            IndexSelectionSource source = (IndexSelectionSource) session;
            IndexedRef ref = (IndexedRef) callback;
            PlayerController controller = (PlayerController) metricMarker;
            // Without support for command 29 the click does nothing.
            if (controller.supports(29)) {
                PlaylistItem item = (PlaylistItem) controller.getCurrent();
                PlaylistEditor editor = new PlaylistEditor(item);
                editor.addOverride(new IndexSelection(source, ColumnFactory.create(ref.trackIndex)));
                editor.applyTag(ref.entry.trackGroup.type, false);
                controller.apply(editor.build());
                String newLabel = ref.tag;
                // Only mode 0 updates the label, but the dialog is dismissed whatever the mode.
                switch (panelHolder.mode) {
                    case 0:
                        panelHolder.owner.labels.values[1] = newLabel;
                        break;
                }
                panelHolder.host.dialog.dismiss();
                return;
            }
            return;
        }
        ChoicesHolder choicesHolder = (ChoicesHolder) holder;
        BotChoicesFragment botChoicesFragment = (BotChoicesFragment) fragment;
        Session session2 = (Session) session;
        ChoiceCallback choiceCallback = (ChoiceCallback) callback;
        choicesHolder.pager.setCurrentItem(0);
        ContinuationOwner5 viewModel2 = botChoicesFragment.getMessagesViewModel();
        long choiceIndex = ((IdentifiedSession) session2).id;
        MutableStateFlow stateFlow = viewModel2.stateFlow;
        Long chatId = viewModel2.chatIdValue;
        ScopedResource dependency = ScopeFactory.create(viewModel2);
        MainDispatchers dispatcher = MainDispatcherHolder.DISPATCHER;
        CoroutineDispatcher dispatcher1 = MainDispatchers2.MAIN;
        // Nothing is launched while a load is already shown, so repeated taps do not start
        // duplicate updates.
        if (!((UiState) stateFlow.getValue() instanceof LoadingState)) {
            // compareAndSet(null, ...) only swaps the state in when the current value is null.
            stateFlow.compareAndSet(null, new LoadingState(chatId));
            VoiceMessageUpdater listener = new VoiceMessageUpdater(stateFlow, chatId, null, viewModel2, choiceIndex, choiceCallback, 0);
            CoroutineLauncher.launch(dependency, dispatcher1, CoroutineStart.DEFAULT, listener);
        }
    }
}
