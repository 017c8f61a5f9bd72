package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.material.button.MaterialButton;
import com.garvivel.messenger.chats.messages.MessageField;
import java.time.LocalDate;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.MainCoroutineDispatcher;

/*
 * CompositeClickListener's set-aside kinds 0, 1, 5, 6, 7, 8, 9 and 10. This file stays out of the
 * build.
 * CompositeClickListener is R8's merge of many small click listeners; app code creates kinds 2
 * (ActionCoroutine variant 4's RingtoneClickListener(section, binding, 2, ringtone)), 3 and 4
 * (AudioMessageAdapter: BaseContact4(this, message, 3|4, ..)) and 11 (CallUiCoroutine kind 5).
 * Nothing creates the kinds below (grep of every 4-argument constructor call with a kind number
 * over src and stubs, Java and Kotlin, and of each kind's target type: ChatInputFragment,
 * Navigator, BiCallback, ChatInputHolder, PopupController, OptionsState, PeerItem, PeerRow,
 * PeerListAdapter, DeviceOption are named nowhere else), and
 * each needs more than small mends, missing classes whose content nothing shows:
 *  0: ChatInputHolder, ChatScreen, ChatRef (the chat input's send of a reply).
 *  1: BiCallback, SelectedItem.
 *  5: BiCallback, ConversationInfo.
 *  6: ChatInputFragment, InputBinding, ChatContext (ChatInputViewModel.sendMessage of an emotion).
 *  7: Navigator, ContactCard.
 *  8: PopupController, OptionsState, PopupMenuHelper, DeviceOption, OptionsMenu, OptionIcons (an
 *     audio device popup).
 *  9: PeerItem, PeerListAdapter, PeerRow, ActiveState.
 * 10: ViewHolderBase, ItemBinding (its controller), MediaItem/MediaEntry, HostActivity,
 *     PlaybackController.setPending.
 * The lines below are CompositeClickListener.onClick's own branches for these kinds, unchanged;
 * CompositeClickListener now throws for these kinds. Put them back into its switch to restore one.
 */
final class CompositeClickListenerSetAside {
    private CompositeClickListenerSetAside() {
    }

    static void onClick(CompositeClickListener listener, View view) {
        int kind = listener.kind;
        Object extra = listener.extra;
        Object payload = listener.payload;
        Object target = listener.target;
        switch (kind) {
            case 0: {
                ChatInputHolder state = (ChatInputHolder) target;
                ChatScreen screen = (ChatScreen) payload;
                ChatRef chat = (ChatRef) extra;
                Editable text = state.input.getText();
                CharSequence trimmed;
                String message;
                // Null or blank text after trimming sends nothing.
                if (text != null && (trimmed = TextHelpers.trim(text)) != null) {
                    message = trimmed.toString();
                } else {
                    message = null;
                }
                if (message != null && message.length() != 0) {
                    // Scroll to the newest message before sending, with position 0 as the list
                    // head.
                    state.list.scrollToPosition(0);
                    ChatViewModel core = screen.getViewModel();
                    long chatId = ((ChatIdRef) chat).id;
                    MutableStateFlow tracked = core.sendState;
                    Long meId = core.userId;
                    CoroutineScope sessionScope = ViewModelScopes.scopeOf(core);
                    MainCoroutineDispatcher dispatcher = MainDispatcherHolder.main;
                    EmptyCoroutineContext start = EmptyContext.INSTANCE;
                    // Only one send may run at a time.
                    if (!((SendState) tracked.getValue() instanceof SendingState)) {
                        // The state is set to sending before the task launches, so a second tap
                        // while this one is queued is also rejected.
                        tracked.updateState(null, new SendingState(meId));
                        SendMessageTask task = new SendMessageTask(tracked, meId, null, core, chatId, message, 1);
                        Launcher.launch(sessionScope, start, CoroutineStart.DEFAULT, task);
                    }
                }
                return;
            }
            case 1: {
                ((BiCallback) target).invoke((Uuid) payload, ((SelectedItem) extra).value);
                return;
            }
            case 5: {
                BiCallback callback = (BiCallback) target;
                ConversationInfo info = (ConversationInfo) payload;
                DownloadRef ref = (DownloadRef) extra;
                callback.invoke(info.id, ref);
                return;
            }
            case 6: {
                ChatInputFragment fragment = (ChatInputFragment) target;
                MessageField field = ((InputBinding) payload).messageField;
                ChatContext chatContext = (ChatContext) extra;
                ConversationRef conversation = chatContext.conversation;
                // Send every selected emotion as its own message.
                for (EmotionItem emotion : (List<EmotionItem>) fragment.getViewModel().selectedEmotions.getValue()) {
                    String code = emotion.code;
                    ChatInputViewModel model = fragment.getViewModel();
                    conversation.getClass();
                    ChatInputViewModel.sendMessage(model, conversation.chat.id, code, "emotion", null, null, 24);
                }
                MutableStateFlow selected = fragment.getViewModel().selectedEmotions;
                selected.getClass();
                // Selection is cleared even if no text follows.
                selected.updateState(null, NoItems.INSTANCE);
                Editable text = field.getText();
                CharSequence trimmed;
                String message;
                if (text != null && (trimmed = TextHelpers.trim(text)) != null) {
                    message = trimmed.toString();
                } else {
                    message = null;
                }
                Collection attachments = (List) fragment.getViewModel().attachments.items.getValue();
                // Send when there is non-empty text or at least one attachment; text may be null
                // when only attachments exist.
                if (message != null && message.length() > 0 || !attachments.isEmpty()) {
                    Uuid editing = (Uuid) fragment.getViewModel().editingId.getValue();
                    Uuid uuid = editing != null ? editing : null;
                    ChatInputViewModel model = fragment.getViewModel();
                    conversation.getClass();
                    long chatId = conversation.chat.id;
                    ReplyTarget reply = chatContext.reply;
                    ChatInputViewModel.sendMessage(model, chatId, message, null, uuid, reply != null ? Long.valueOf(reply.message.id) : null, 4);
                    // Reset and clear edit mode only after a send, so an empty tap keeps an
                    // ongoing edit.
                    ChatInputViewModel.resetInput(fragment.getViewModel());
                    MutableStateFlow editingState = fragment.getViewModel().editingId;
                    if ((Uuid) editingState.getValue() != null) {
                        editingState.setValue(null);
                    }
                    field.setText("");
                }
                return;
            }
            case 7: {
                Navigator navigator = (Navigator) target;
                Uuid uuid = (Uuid) payload;
                String label = ((ContactCard) extra).label;
                uuid.getClass();
                label.getClass();
                Navigation.navigate(navigator, ChatRoute.INSTANCE, new ChatArgs(label, uuid, false), null, 4);
                return;
            }
            case 8: {
                PopupController sessionManager = (PopupController) target;
                OptionsState options = (OptionsState) payload;
                MaterialButton button = (MaterialButton) extra;
                // Close any open popup before showing a new one so only one is visible.
                sessionManager.dismiss();
                PopupMenuHelper popupMenu = new PopupMenuHelper(view.getContext(), view);
                popupMenu.prepare();
                popupMenu.listener = new MenuItemClickHandler(sessionManager, options, 10, button);
                Iterator iterator = options.options.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index went negative on int overflow, meaning more than Integer.MAX_VALUE
                    // options.
                    if (index < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    DeviceOption option = (DeviceOption) next;
                    // The item id is the option's position, which the click handler can use to
                    // find the option.
                    OptionsMenuItem menuItem = ((OptionsMenu) popupMenu.menu).add(0, index, 0, option.getName());
                    menuItem.setTitle(option.getName());
                    menuItem.setIcon(OptionIcons.iconFor(option));
                    menuItem.setChecked(option.equals(options.selected));
                    index = nextIndex;
                }
                popupMenu.show();
                return;
            }
            case 9: {
                PeerItem peerListItem = (PeerItem) target;
                PeerListAdapter binder = (PeerListAdapter) payload;
                PeerRow row = (PeerRow) extra;
                // Clicks on peers that are not in the active state are ignored.
                if (peerListItem.state instanceof ActiveState) {
                    binder.onPeerClick(row, peerListItem);
                }
                return;
            }
            case 10: {
                ViewHolderBase section = (ViewHolderBase) target;
                ItemBinding binding = (ItemBinding) payload;
                MediaItem item = (MediaItem) extra;
                View itemView = section.itemView;
                itemView.getClass();
                Context context = itemView.getContext();
                HostActivity host;
                // Walk up the context wrappers to the hosting activity.
                while (true) {
                    // Stops at null or any non-wrapper context, leaving host null and the click a
                    // no-op.
                    if (!(context instanceof ContextWrapper)) {
                        host = null;
                        break;
                    }
                    if (context instanceof HostActivity) {
                        host = (HostActivity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (host != null) {
                    PlaybackController controller = (PlaybackController) binding.controller;
                    MediaEntry entry = (MediaEntry) item;
                    int active = entry.active ? 1 : 0;
                    controller.getClass();
                    MediaSource source = (MediaSource) entry.source.value;
                    // Passes the toggled flag: 0 becomes 1, 1 becomes 0.
                    Launcher.launchWithDefaults(LifecycleScopes.scopeOf(host.lifecycleHandle()), null, null, new CaptureCoroutine(controller, active ^ 1, source, host, null, 5), 3);
                    // Marks pending only when starting from inactive.
                    if (active == 0) {
                        controller.setPending(true);
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("CompositeClickListener kind " + kind);
        }
    }
}
