package unnamed;

import androidx.media3.common.Player;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/*
 * Note: the bot chat's choice (kind 0, made by BotChoicesFragment.bindChoices) stands
 * in SwitchingClickListener again, sending the choice through BotAnswers.sendChoice (Loading(chatId)
 * while it is on its way, as the lines below do). The lines below stay here: the send coroutine
 * they launch (VoiceMessageUpdater kind 0), ChoicesHolder's pager and IdentifiedSession are shown
 * in no file.
 */
/*
 * SwitchingClickListener's set-aside kinds 0, 1 and 2. This file stays out of the build.
 * SwitchingClickListener is R8's merge of four small click listeners; kind 3 (CallUiCoroutine
 * kind 5, the call screen's secondary button) is created by live code and stays.
 * - Kind 0: returns with its screen: BotChoicesFragment. Its only creator is BotChoicesFragment,
 *   which nothing creates (no route, no constructor call; see ComponentFactory2SetAside and
 *   DispatchActionSetAside). It needs ChoicesHolder, Session, ChoiceCallback, IdentifiedSession,
 *   MainDispatchers/MainDispatcherHolder and BotChoicesFragment.getMessagesViewModel.
 * - Kinds 1 and 2: nothing creates them (grep of "SwitchingClickListener(" over src and stubs,
 *   Java and Kotlin: only kinds 0 and 3 are built). Kind 1 (the player's track choice) needs
 *   PanelHolder, IndexSelectionSource, PlayerController, PlaylistItem, PlaylistEditor,
 *   IndexSelection, ColumnFactory and IndexedRef's fields (media3 UI internals); kind 2 (the
 *   chat's call alert) needs ChatItem.title, PhoneNumberHelper and ComposeLambda4.
 * The lines below are onClick's own, unchanged; onClick now throws for these kinds.
 */
final class SwitchingClickListenerSetAside {
    private SwitchingClickListenerSetAside() {
    }

    static void setAside(SwitchingClickListener self, int index, Object holder, Object fragment, Object session, Object callback) {
        if (index == 2) {
                androidx.fragment.app.Fragment fr = (androidx.fragment.app.Fragment) holder;
                ChatItem chat = (ChatItem) fragment;
                String lastPhone = (String) session;
                PhoneNumberHelper callbackHandler = (PhoneNumberHelper) callback;
                String title = chat.title;
                AppUiHelpers.showDefaultAlert(fr, new ComposeLambda4(null, title, lastPhone, callbackHandler));
                return;
        }
        if (index == 1) {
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
        if (index == 0) {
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
            stateFlow.setValue(new LoadingState(chatId));
            VoiceMessageUpdater listener = new VoiceMessageUpdater(stateFlow, chatId, null, viewModel2, choiceIndex, choiceCallback, 0);
            CoroutineLauncher.launch(dependency, dispatcher1, CoroutineStart.DEFAULT, listener);
        }
        }
    }
}
